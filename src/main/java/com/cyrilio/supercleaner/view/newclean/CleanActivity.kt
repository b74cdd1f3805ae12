/*
 * Scans external storage for cache, temporary, log and APK files and lists them as expandable app
 * groups, then hands the user's selection to a cleaning fragment. initActivity starts six scan
 * coroutines on the IO dispatcher. Each scan walks directories or looks up known paths, groups the
 * files it finds into AppGroupCache items, adds their sizes to the shared AtomicLong total, and
 * appends its groups to the adapter on the main thread. The clean button copies the adapter's
 * selected paths into BaseApplication.safeDeletePaths and then slides in CachesCleanFragment.
 * showResultFragment swaps that container to ResultFragment.
 */
package com.cyrilio.supercleaner.view.newclean

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyrilio.base_module.utils.ToastUtils
import com.cyrilio.supercleaner.BaseApplication
import com.cyrilio.supercleaner.entity.AppFileCache
import com.cyrilio.supercleaner.entity.AppGroupCache
import com.cyrilio.supercleaner.newbase.BaseActivity
import com.cyrilio.supercleaner.newbase.safeLaunch
import com.cyrilio.supercleaner.util.AppIconHelper
import com.cyrilio.supercleaner.util.newpart.AssetsFileCacheHelper
import com.cyrilio.supercleaner.util.FileSizeFormatter
import com.cyrilio.supercleaner.util.newpart.addFragment
import com.cyrilio.supercleaner.util.newpart.getFileSize
import com.cyrilio.supercleaner.util.newpart.map as mapList
import com.cyrilio.supercleaner.util.newpart.setupToolbar
import com.cyrilio.supercleaner.util.newpart.sqlite.DatabaseManager
import com.cyrilio.supercleaner.util.newpart.toLowerCase as toLowerCaseCompat
import com.cyrilio.supercleaner.view.fragment.ResultFragment
import com.cyrilio.supercleaner.view.newfilemanager.FileManagerActivity
import com.cyrilio.supercleaner.widget.WaveHelper
import com.cyrilio.cleanercnv2.widget.WaveView
import com.mera.supercleaner.R
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class CleanActivity(private val layoutId: Int = R.layout.activity_clean) : BaseActivity() {

    companion object

    /**
     * Running total in bytes across all scans. It is atomic because the six scan coroutines add to
     * it concurrently from IO threads.
     */
    private val totalSize = AtomicLong()//总的缓存大小
    private var currentFragment: Fragment? = null

    private val adapterLazy: AppCacheAdapter by lazy {
        AppCacheAdapter().also {
            // Only AppFileCache rows open the file manager on their path; group headers fall
            // through the when and do nothing on click.
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)
                when (item) {
                    is AppFileCache -> {
                        FileManagerActivity.start(this, item.cacheFile.absolutePath)
                    }
                }
            }
            // The adapter reports the formatted size of the current selection, and the button
            // label is rewritten with it each time the selection changes.
            it.selectionListener = { selectedSize: String ->
                findViewById<TextView>(R.id.clean_all_caches).text =
                    "点击清理（${selectedSize}）"
            }
        }
    }

    private val waveHelperLazy: WaveHelper by lazy {
        WaveHelper(findViewById<WaveView>(R.id.clean_wave))
    }

    /**
     * Starts empty and is handed to the adapter in initActivity; the scans then append to it
     * through addData.
     */
    private val cleanItemsLazy: MutableList<MultiItemEntity> by lazy { ArrayList<MultiItemEntity>() }


    private val rightInAnimationLazy: Animation by lazy {
        AnimationUtils.loadAnimation(
        this,
        R.anim.anim_right_trans_in_with_alpha
        ).also {  it.duration=500
            // 动画开始时显示结果容器
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The result container becomes visible only when the slide-in starts, so it
                    // does not appear before it animates in.
                    findViewById<FrameLayout>(R.id.result_fragment_container).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * 点击按钮事件
     */
    @SuppressLint("SetTextI18n")
    private fun clickCleanAll(v: View) {
        // The selection is published on the shared BaseApplication field before the cleaning
        // fragment is created, so that field holds the current choice when the fragment is added.
        BaseApplication.safeDeletePaths = adapterLazy.getSafeDeletePaths()
        // With nothing selected the method returns after the toast, so no animation runs and no
        // fragment is added.
        if (BaseApplication.safeDeletePaths.isEmpty()) {
            ToastUtils.show(this, "未选中任何文件")
            return
        }
        findViewById<FrameLayout>(R.id.result_fragment_container).startAnimation(rightInAnimationLazy)


        currentFragment = CachesCleanFragment.newInstance()
        //开始清理
        addFragment(
            this,
            R.id.result_fragment_container,
            currentFragment!!
        )
    }

    // 依次等待所有任务完成
    private suspend fun deferredListOnWait(vararg deferredList: Deferred<*>) {
        // Awaits in the order given. Since every Deferred was already started, the total wait is
        // that of the slowest task. If one task throws, await rethrows and the later ones are not
        // awaited here.
        deferredList.forEach {
            it.await()
        }
    }

    //添加缓存文件大小
    private suspend fun addCacheSize(addSize: Long) {
        // addAndGet keeps the total correct under concurrent calls. The text is then set from a
        // fresh get(), so whichever update lands last shows the latest sum.
        totalSize.addAndGet(addSize)
        withContext(Dispatchers.Main) {
            findViewById<TextView>(R.id.clean_cache_size).text = FileSizeFormatter.format(totalSize.get())
        }
    }

    private suspend fun scanApkFiles() {
        val activity=this@CleanActivity
        val apkFiles = ArrayList<AppFileCache>().apply {
            // Walks the whole of external storage for names ending in ".apk". autoTick is false,
            // so APK entries start unselected.
            treeDirectoryBySuffix(
                activity,
                Environment.getExternalStorageDirectory(),
                "apk",
                this,
                false
            )
        }
        val hasInstalled = ArrayList<AppFileCache>()
        val hasNotInstalled = ArrayList<AppFileCache>()
        apkFiles.forEach {
            val absolutePath = it.cacheFile.absolutePath
            //已安装的
            if (AppIconHelper.isInstalled(
                    activity,
                    AppIconHelper.getApkPackageName(activity, absolutePath)
                )
            ) {
                hasInstalled.add(it)
            } else {//未安装的
                hasNotInstalled.add(it)
            }
        }
        val apkItems = ArrayList<MultiItemEntity>()
        // Both APK groups are added even when empty, unlike the other scans, which drop groups
        // whose totalGroupSize is zero. Sizes of both groups count toward the total whether or not
        // they are selected.
        AppGroupCache(
            "已安装",
            ContextCompat.getDrawable(activity, R.drawable.ic_has_installed)
        ).apply {
            hasInstalled.forEach {
                addCacheSize(getFileSize(it.cacheFile))
            }
            subItems = hasInstalled
            apkItems.add(this)
        }
        AppGroupCache(
            "未安装",
            ContextCompat.getDrawable(activity, R.drawable.ic_not_installed)
        ).apply {
            hasNotInstalled.forEach {
                addCacheSize(getFileSize(it.cacheFile))
            }
            subItems = hasNotInstalled
            apkItems.add(this)
        }

        withContext(Dispatchers.Main) {
            adapterLazy.addData(apkItems)
        }
    }

    private suspend fun scanOtherPopAppCache() {
        val activity=this
        val appCacheGroupItems = ArrayList<MultiItemEntity>()
        // Rows from the database are kept only if their package is installed and their path, taken
        // relative to external storage, exists.
        DatabaseManager
            .queryJoinedInfo()
            .filter {
                AppIconHelper.isInstalled(activity, it.packageName)
            }
            .filter {
                File(Environment.getExternalStorageDirectory(), it.path).exists()
            }
            .groupBy {
                it.appName
            }
            .forEach { (appName, joinedInfos) ->
                val appGroupCache = AppGroupCache(
                    appName,
                    AppIconHelper.getAppIcon(activity, joinedInfos[0].packageName)
                )
                joinedInfos
                    .mapNotNull {
                        val file = File(Environment.getExternalStorageDirectory(), it.path)
                        // Zero-size paths are dropped. For example, rows for app A with paths of
                        // 10 bytes and 0 bytes yield one child, and the total grows by 10.
                        if (getFileSize(file) > 0L) {
                            AppFileCache(
                                file,
                                true,
                                AppIconHelper.getAppIcon(activity, it.packageName)
                            )
                        } else {
                            null
                        }
                    }
                    .apply {
                        forEach {
                            addCacheSize(getFileSize(it.cacheFile))
                        }
                        appGroupCache.subItems = this
                        // A group is listed only if its remaining children add up to more than
                        // zero bytes.
                        if (appGroupCache.totalGroupSize() > 0L)
                            appCacheGroupItems.add(appGroupCache)
                    }
            }
        withContext(Dispatchers.Main) {
            adapterLazy.addData(appCacheGroupItems)
        }
    }

    private suspend fun scanQQTimCache() {
        val activity=this
        val qqCacheItemEntity = ArrayList<MultiItemEntity>()
        // The helper supplies predefined cache locations with descriptions. Empty ones are
        // filtered out, and the rest are grouped by description, one AppGroupCache per
        // description.
        AssetsFileCacheHelper
            .getQqCacheFiles()
            .filter {
                getFileSize(it.cacheFile) > 0L
            }
            .groupBy {
                it.fileDescription
            }
            .forEach { (description, infos) ->
                AppGroupCache(
                    description,
                    AppIconHelper.getAppIcon(
                        activity,
                        "com.tencent.mobileqq"
                    ) ?: ContextCompat.getDrawable(activity, R.drawable.ic_tencent_qq)
                ).apply {
                    // Each child is rebuilt as an AppFileCache with autoTick true and the bundled
                    // icon, so the items start selected.
                    infos.mapList {
                        AppFileCache(
                            it.cacheFile,
                            true,
                            ContextCompat.getDrawable(activity, R.drawable.ic_tencent_qq)
                        )
                    }.apply {
                        forEach {
                            addCacheSize(getFileSize(it.cacheFile))
                        }
                    }.apply {
                        subItems = this
                    }
                    qqCacheItemEntity.add(this)
                }
            }
        withContext(Dispatchers.Main) {
            adapterLazy.addData(qqCacheItemEntity)
        }
    }

    private suspend fun scanRunningCaches() {
        val activity=this
        // The three walks run in parallel on IO, each filling its own list, so no list is shared
        // between threads.
        val runningCachesDeferred = async(Dispatchers.IO) {
            val runningCaches = ArrayList<AppFileCache>()
            // Collects every entry named "cache" under Android/data.
            treeCaches(
                activity,
                File(Environment.getExternalStorageDirectory(), "/Android/data"),
                runningCaches
            )
            runningCaches
        }
        val tempFilesDeferred = async(Dispatchers.IO) {
            val tempFiles = ArrayList<AppFileCache>()
            // Temporary files are searched across all of external storage and start unselected,
            // because autoTick is false.
            treeDirectoryBySuffix(
                activity,
                Environment.getExternalStorageDirectory(),
                "tmp",
                tempFiles,
                false
            )
            tempFiles
        }
        val logFilesDeferred = async(Dispatchers.IO) {
            val logFiles = ArrayList<AppFileCache>()
            // Log files are searched only under Android/data and use the default autoTick of true.
            treeDirectoryBySuffix(
                activity,
                File(Environment.getExternalStorageDirectory(), "/Android/data"),
                "log",
                logFiles
            )
            logFiles
        }
        // All three lists must be complete before the groups are built, because each group's size
        // check needs its full list.
        val runningCaches = runningCachesDeferred.await()
        val tempFiles = tempFilesDeferred.await()
        val logFiles = logFilesDeferred.await()

        val runningCachesList = ArrayList<MultiItemEntity>()
        //应用运行缓存
        AppGroupCache(
            "软件缓存",
            ContextCompat.getDrawable(activity, R.drawable.ic_file_folder_outline)
        ).apply {
            runningCaches.forEach {
                addCacheSize(getFileSize(it.cacheFile))
            }
            subItems = runningCaches
            // Each of the three groups is added only when its files total more than zero bytes, so
            // empty categories never reach the adapter.
            if (this.totalGroupSize() > 0L)
                runningCachesList.add(this)
        }
        //临时文件
        AppGroupCache(
            "临时文件",
            ContextCompat.getDrawable(activity, R.drawable.ic_file_folder_outline)
        ).apply {
            tempFiles.forEach {
                addCacheSize(getFileSize(it.cacheFile))
            }
            subItems = tempFiles
            if (this.totalGroupSize() > 0L) runningCachesList.add(this)
        }
        //日志文件
        AppGroupCache(
            "日志文件",
            ContextCompat.getDrawable(activity, R.drawable.ic_file_folder_outline)
        ).apply {
            logFiles.forEach {
                addCacheSize(getFileSize(it.cacheFile))
            }
            subItems = logFiles
            if (this.totalGroupSize() > 0L) runningCachesList.add(this)
        }
        withContext(Dispatchers.Main) {
            adapterLazy.addData(runningCachesList)
        }
    }

    private suspend fun scanSinaWeiBoCache() {
        val activity=this
        val sinaCacheItemEntity = ArrayList<MultiItemEntity>()
        // Same flow as the other known-path scans: drop empty paths, group by description, and
        // give each child the bundled icon with autoTick true.
        AssetsFileCacheHelper
            .getWeiboCacheFiles()
            .filter { getFileSize(it.cacheFile) > 0L }
            .groupBy { it.fileDescription }
            .forEach { (description, infos) ->
                AppGroupCache(
                    description,
                    AppIconHelper.getAppIcon(activity, "com.sina.weibo")
                        ?: ContextCompat.getDrawable(activity, R.drawable.ic_sina_wb)
                ).apply {
                    infos.mapList {
                        AppFileCache(
                            it.cacheFile,
                            true,
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_sina_wb
                            )
                        )
                    }.apply {
                        forEach {
                            addCacheSize(getFileSize(it.cacheFile))
                        }
                    }.apply {
                        subItems = this
                    }
                    sinaCacheItemEntity.add(this)
                }
            }
        withContext(Dispatchers.Main) {
            adapterLazy.addData(sinaCacheItemEntity)
        }
    }

    /**
     * 微信缓存
     */
    private suspend fun scanWeChatCache() {
        val activity=this
        val wxItemEntity = ArrayList<MultiItemEntity>()
        // Same flow again, with its own helper list and fallback icon. The groups are appended to
        // the adapter on the main thread.
        AssetsFileCacheHelper
            .getWechatCacheFiles()
            .filter { getFileSize(it.cacheFile) > 0L }
            .groupBy { it.fileDescription }
            .forEach { (description, infos) ->
                AppGroupCache(
                    description,
                    AppIconHelper.getAppIcon(activity, "com.tencent.mm")
                        ?: ContextCompat.getDrawable(activity, R.drawable.ic_tencent_wx)
                ).apply {
                    infos.mapList {
                        AppFileCache(
                            it.cacheFile,
                            true,
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_tencent_wx
                            )
                        )
                    }.apply {
                        forEach {
                            addCacheSize(getFileSize(it.cacheFile))
                        }
                    }.apply {
                        subItems = this
                    }
                    wxItemEntity.add(this)
                }
            }
        withContext(Dispatchers.Main) {
            adapterLazy.addData(wxItemEntity)
        }
    }


    private suspend fun treeCaches(
        context: Context,
        file: File,
        appCacheList: MutableList<AppFileCache>
    ) {
        // listFiles returns null for plain files and unreadable directories, so the safe call
        // makes those a no-op and ends the recursion.
        file.listFiles()?.forEach {
            // An entry named "cache" in any letter case is taken whole and not descended into.
            // Every other entry, file or directory, is recursed.
            if (it.name.toLowerCase(Locale.getDefault()) == "cache") {
                // A matching "cache" entry is recorded only if its measured size is above zero.
                if (getFileSize(it) > 0L) {
                    appCacheList.add(
                        AppFileCache(
                            it,
                            true,
                            ContextCompat.getDrawable(
                                context,
                                if (it.isDirectory) R.drawable.ic_file_folder_outline else R.drawable.ic_file_file_outline
                            )
                        )
                    )
                }
            } else {
                treeCaches(context, it, appCacheList)
            }
        }
    }

    private suspend fun treeDirectoryBySuffix(
        context: Context,
        file: File,
        suffix: String,
        appCacheList: MutableList<AppFileCache>,
        autoTick: Boolean = true
    ) {
        // Recursively descends every directory and tests only plain files against the suffix.
        file.listFiles()?.forEach {
            if (it.isDirectory) {
                treeDirectoryBySuffix(context, it, suffix, appCacheList, autoTick)
            } else {
                // The match is case-sensitive and needs the dot: "a.apk" matches but "A.APK" and
                // "aapk" do not.
                if (it.name.endsWith(".$suffix")) {
                    appCacheList.add(
                        AppFileCache(
                            it,
                            autoTick,
                            if (suffix.toLowerCaseCompat() == "apk") AppIconHelper.getApkIcon(
                                this,
                                it.absolutePath
                            ) else ContextCompat.getDrawable(
                                context,
                                if (it.isDirectory) R.drawable.ic_file_folder_outline else R.drawable.ic_file_file_outline
                            )
                        )
                    )
                }
            }
        }
    }


    private suspend fun treeExternal(
        root: File,
        mapMethod: suspend (file: File) -> Unit
    ) {
        root.listFiles()?.forEach {
            if (it.isDirectory) {
                treeExternal(it, mapMethod)
            } else {
                mapMethod.invoke(it)
            }
        }
    }


    /**
     * 显示结果页面
     */
    fun showResultFragment(size: Long) {
        // Replaces whatever fragment the container holds with ResultFragment, which gets 0 and the
        // cleaned size. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, where commit would throw.
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.anim_right_trans_in_with_alpha,
            R.anim.anim_right_trans_out_with_alpha
        ).replace(
            R.id.result_fragment_container,
            ResultFragment.newInstance(0, size)
        ).commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    @SuppressLint("SetTextI18n")
    override fun initActivity(savedInstanceState: Bundle?) {
        setupToolbar(this, findViewById<Toolbar>(R.id.clean_toolbar))
        // The adapter has to be attached and seeded before the scans start, because each scan
        // calls addData on it when it finishes.
        findViewById<RecyclerView>(R.id.group_cleans).adapter = adapterLazy
        adapterLazy.setNewData(cleanItemsLazy)
        // The footer is inflated against the RecyclerView for layout params but is not attached
        // there, since attachToRoot is false; the adapter places it.
        adapterLazy.addFooterView(
            LayoutInflater.from(this)
                .inflate(
                    R.layout.recycler_deep_clean_footer,
                    findViewById<RecyclerView>(R.id.group_cleans),
                    false
                )
        )

        // Configures safeLaunch with the IO dispatcher, the scan block and an error handler that
        // only prints the stack trace.
        safeLaunch {
            initDispatcher = Dispatchers.IO
            // All six scans start at once. Each one appends its groups as soon as it finishes, so
            // the order on screen follows the order in which the scans complete, not the order of
            // this list.
            block = {
                deferredListOnWait(
                    async { scanRunningCaches() },
                    async { scanWeChatCache() },
                    async { scanQQTimCache() },
                    async { scanSinaWeiBoCache() },
                    async { scanOtherPopAppCache() },
                    async { scanApkFiles() }
                )
            }
            onError = { it.printStackTrace() }
        }
        // The click listener is registered right after the scans start, so a tap before they
        // finish only sees the items added so far.
        findViewById<TextView>(R.id.clean_all_caches).setOnClickListener {
            clickCleanAll(it)
        }


    }

    override fun onPause() {
        super.onPause()
        // The wave animation runs only while the activity is in the foreground. It is stopped here
        // and restarted in onResume.
        waveHelperLazy.stop()
    }

    override fun onResume() {
        super.onResume()
        waveHelperLazy.start()
    }

}
