package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the storage permissions the file screens need and tells whether they are held.
 */
object PermissionHelper {

    private var context: Context? = null

    /** The media permissions from API 33, the external storage ones before. */
    val storagePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= 33) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /** Whether every storage permission is held; false before the app context is known. */
    fun isGranted(): Boolean {
        val context = context ?: PermissionManager.application ?: return false
        return storagePermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks for the storage permissions from [fragment]'s activity. [onResult] gets true when a
     * refusal is permanent (the system will not show the prompt again), false otherwise.
     */
    fun request(fragment: Fragment, onResult: (Boolean) -> Unit) {
        val activity = fragment.requireActivity()
        context = activity.applicationContext
        activity.askForPermissions {
            permissions(storagePermissions)
            onGranted { onResult(false) }
            onDenied { refused ->
                onResult(refused.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
    }
}
