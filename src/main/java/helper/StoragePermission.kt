package helper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permission.allFilesAccessIntent
import permission.launchOnce

/**
 * All-files access. On API 30+ opens this app's page in Settings (unless already granted) and, on
 * return, reports Environment.isExternalStorageManager(); below 30 reports the storage permission.
 */
fun Fragment.requestStoragePermission(onResult: (Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT < 30) {
        onResult(
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        )
        return
    }
    if (Environment.isExternalStorageManager()) {
        onResult(true)
        return
    }
    requireActivity().activityResultRegistry.launchOnce(
        ActivityResultContracts.StartActivityForResult(),
        allFilesAccessIntent(requireContext())
    ) {
        onResult(Environment.isExternalStorageManager())
    }
}
