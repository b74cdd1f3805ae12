package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * What one [askForPermissions] call asks for, and the callbacks for its outcome.
 */
class PermissionRequest {
    internal var permissions: List<String> = emptyList()
    internal var granted: () -> Unit = {}
    internal var denied: (List<String>) -> Unit = {}
    internal var finished: () -> Unit = {}

    fun permissions(list: List<String>) {
        permissions = list
    }

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onDenied(block: (List<String>) -> Unit) {
        denied = block
    }

    fun onFinished(block: () -> Unit) {
        finished = block
    }
}

/**
 * Requests runtime permissions. Exactly one callback fires: onFinished when the list is empty,
 * onGranted when every permission is held (asked or not), otherwise onDenied with the refused ones.
 */
fun FragmentActivity.askForPermissions(init: PermissionRequest.() -> Unit) {
    val request = PermissionRequest().apply(init)
    val wanted = request.permissions.distinct()
    if (wanted.isEmpty()) {
        request.finished()
        return
    }
    val missing = wanted.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        request.granted()
        return
    }
    activityResultRegistry.launchOnce(
        ActivityResultContracts.RequestMultiplePermissions(),
        missing.toTypedArray()
    ) { result ->
        val refused = missing.filter { result[it] != true }
        if (refused.isEmpty()) request.granted() else request.denied(refused)
    }
}

private val requestKeys = AtomicInteger()

/**
 * Launches [contract] through a one-off registration, which is dropped when its result comes. Unlike
 * registerForActivityResult it may be called at any time, e.g. from a click while resumed.
 */
internal fun <I, O> ActivityResultRegistry.launchOnce(
    contract: ActivityResultContract<I, O>,
    input: I,
    onResult: (O) -> Unit
) {
    var launcher: ActivityResultLauncher<I>? = null
    launcher = register("launchOnce#" + requestKeys.getAndIncrement(), contract) { result ->
        launcher?.unregister()
        onResult(result)
    }
    launcher.launch(input)
}
