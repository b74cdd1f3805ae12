/*
 * Lists installed applications on the IO dispatcher of the caller's scope, then hands the list to
 * a callback on the main dispatcher. Both public loaders run one private load and differ only in
 * whether entries get labels. The companion builds one shared instance lazily.
 */
package apps

import android.content.Context
import android.content.pm.ApplicationInfo
import com.cyrilio.cleanercnv2.entity.PackageList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the installed packages off the main thread and hands them back on it. */
class PackageRepository private constructor() {

    /** Every installed package, by name only. */
    fun loadPackageNames(context: Context, scope: CoroutineScope, callback: (List<PackageList.PackageData>) -> Unit) =
        load(context, scope, false, callback)

    /** Every installed package with its label. */
    fun loadPackageList(context: Context, scope: CoroutineScope, callback: (List<PackageList.PackageData>) -> Unit) =
        load(context, scope, true, callback)

    /**
     * With withLabels false, each label is the empty string, which skips a label lookup for every
     * app.
     */
    private fun load(
        context: Context,
        scope: CoroutineScope,
        withLabels: Boolean,
        callback: (List<PackageList.PackageData>) -> Unit
    ) {
        // Read before the launch so the coroutine captures only the package manager, not the
        // caller's context.
        val pm = context.applicationContext.packageManager
        scope.launch(Dispatchers.IO) {
            val list = pm.getInstalledApplications(0).map {
                PackageList.PackageData(
                    it.packageName,
                    if (withLabels) pm.getApplicationLabel(it).toString() else "",
                    it.flags and ApplicationInfo.FLAG_SYSTEM != 0
                )
            }
            // If the scope is cancelled before this switch, the callback does not run.
            withContext(Dispatchers.Main) { callback(list) }
        }
    }

    companion object {
        private val repository by lazy { PackageRepository() }

        @JvmStatic
        fun getInstance(): PackageRepository = repository
    }
}
