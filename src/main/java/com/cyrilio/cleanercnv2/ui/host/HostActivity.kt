package com.cyrilio.cleanercnv2.ui.host

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.cyrilio.cleanercnv2.databinding.ActivityHostBinding
import com.cyrilio.cleanercnv2.entity.PermissionItem
import com.cyrilio.cleanercnv2.ui.permission.PermissionGuideDialog
import com.cyrilio.cleanercnv2.ui.splash.BaseVmActivity
import com.cyrilio.cleanercnv2.ui.web.WebDetailActivity
import com.mera.supercleaner.R
import config.WebUrls
import dagger.hilt.android.AndroidEntryPoint
import permission.PermissionHelper
import permission.askForPermissions
import util.StorageAccessHelper

/**
 * Navigation host: holds the graph that starts at the main page, and the system actions that its
 * screens ask for (permissions, storage access, other apps, the running task).
 */
@AndroidEntryPoint
class HostActivity : BaseVmActivity<ActivityHostBinding>() {

    /** The destination of the task (scan or clean) that is running, 0 when none is. */
    var runningTaskDestination = 0

    override fun getLayoutId(): Int = R.layout.activity_host

    override fun initContent(savedInstanceState: Bundle?) {}

    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun isTaskRunning(): Boolean = runningTaskDestination != 0

    fun bringTaskToFront() {
        navController.navigate(runningTaskDestination)
    }

    fun resetTask() {
        runningTaskDestination = 0
    }

    fun isAppRunning(packageName: String): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses.orEmpty().any { it.processName == packageName }
    }

    fun openApp(packageName: String) {
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
    }

    fun needsStoragePermission(): Boolean = !PermissionHelper.isGranted()

    fun requestStoragePermission() {
        askForPermissions { permissions(PermissionHelper.storagePermissions) }
    }

    fun requestMediaStoragePermission() = requestStoragePermission()

    /** Shows the guide for the storage permission, then asks for it. */
    fun showPermissionDialog() {
        PermissionGuideDialog.show(supportFragmentManager, arrayListOf<PermissionItem>(), true,
            object : PermissionGuideDialog.PermissionCallback {
                override fun onGranted(ps: List<String>) = requestStoragePermission()
                override fun onCancel() {}
            })
    }

    /** Android/data of another app can only be read with its folder granted, on API 30 to 32. */
    fun needsAppDataAccess(packageName: String): Boolean =
        Build.VERSION.SDK_INT in 30..32 && !StorageAccessHelper.hasAccess(this)

    fun requestAppDataAccess(packageName: String) = requestStorageAccess()

    /** Asks the system file picker for access to Android/data, or to [packageName]'s folder in it. */
    fun requestStorageAccess(packageName: String? = null) {
        startActivityForResult(StorageAccessHelper.accessIntent(packageName), REQUEST_DATA_ACCESS)
    }

    fun openFeedback() {
        WebDetailActivity.start(this, getString(R.string.mine_contact_us), WebUrls.contactUrl())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DATA_ACCESS && resultCode == RESULT_OK) {
            data?.data?.let { StorageAccessHelper.saveAccess(this, it) }
        }
    }

    companion object {
        private const val REQUEST_DATA_ACCESS = 0x1001
    }
}
