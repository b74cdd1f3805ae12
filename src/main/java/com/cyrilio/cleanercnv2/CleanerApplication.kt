package com.cyrilio.cleanercnv2

import android.content.pm.PackageManager
import com.cyrilio.supercleaner.BaseApplication
import com.cyrilio.cleanercnv2.entity.FileTree
import com.cyrilio.cleanercnv2.entity.PackageList
import components.SingletonC
import dagger.hilt.android.internal.modules.ApplicationContextModule
import permission.PermissionManager

/** The application: builds the graph and holds what the screens share. */
class CleanerApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        PermissionManager.init(this)
        component = DaggerAppComponent.builder().appModule(ApplicationContextModule(this)).build()
        component.injectCleanerApplication(this)
    }

    /** Analytics keys; the channel comes from the manifest's meta-data. */
    class UmengConfig(val appKey: String, val channel: String, val pushSecret: String)

    /** Values read from the manifest's application meta-data. */
    class MetaData(val channel: String)

    companion object {
        lateinit var instance: CleanerApplication
        lateinit var component: SingletonC

        /** Set once the SDKs have been started in this process. */
        var isProcessInitialized = false

        val metaData: MetaData by lazy {
            val info = instance.packageManager.getApplicationInfo(instance.packageName, PackageManager.GET_META_DATA)
            MetaData(info.metaData?.getString("CHANNEL") ?: "official")
        }

        val umengConfig: UmengConfig by lazy { UmengConfig("", metaData.channel, "") }

        /** The file trees that the file manager has loaded, flat. */
        var fileCache: List<FileTree> = emptyList()

        var packageNames: List<String> = emptyList()
            private set
        var packageList: List<PackageList.PackageData> = emptyList()
            private set

        fun savePackageNames(names: List<String>) {
            packageNames = names
        }

        fun savePackageList(list: List<PackageList.PackageData>) {
            packageList = list
        }
    }
}
