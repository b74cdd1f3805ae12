package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

/**
 * Opens this app's all-files access page in Settings (API 30+), unless the access is already held.
 */
fun Activity.askForAllFilesAccess() {
    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
        startActivity(allFilesAccessIntent(this))
    }
}

/** The Settings page where the user grants this app all-files access (API 30+). */
internal fun allFilesAccessIntent(context: Context): Intent =
    Intent(
        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
        Uri.parse("package:" + context.packageName)
    )
