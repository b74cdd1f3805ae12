package com.cyrilio.cleanercnv2.ui.diskclean

import android.content.Context
import android.os.Environment
import apps.AppInstallChecker
import com.cyrilio.supercleaner.util.AppIconHelper
import com.cyrilio.supercleaner.util.newpart.AssetsFileCacheHelper
import com.cyrilio.supercleaner.util.newpart.getFileSize
import com.cyrilio.supercleaner.util.newpart.sqlite.DatabaseManager
import java.io.File

/**
 * The cleaning rules of the older version's cache clean: the chat apps' paths of cache_path.json, the
 * other apps' cache paths of app_cache_info_encrypted.db, running caches, temp and log files, APKs.
 * Each rule gives its kinds of junk, by name, with their files.
 */
object JunkRules {
    private val storage: File get() = Environment.getExternalStorageDirectory()
    private val appData: File get() = File(storage, "/Android/data")

    /** The chat app's (WeChat when [wxTask], else QQ and TIM) entries that are safe to delete or not, by what they hold. */
    fun chatFiles(wxTask: Boolean, safe: Boolean): Map<String, List<File>> =
        (if (wxTask) AssetsFileCacheHelper.getWechatCacheFiles() else AssetsFileCacheHelper.getQqCacheFiles())
            .filter { it.safeDeleted == safe }
            .groupBy({ it.fileDescription }, { it.cacheFile })
            .mapValues { (_, files) -> files.distinct().filter { it.getFileSize() > 0L } }

    fun weiboCaches(): Map<String, List<File>> = AssetsFileCacheHelper.getWeiboCacheFiles()
        .groupBy({ it.fileDescription }, { it.cacheFile })
        .mapValues { (_, files) -> files.filter { it.getFileSize() > 0L } }

    /** Caches of the installed apps that the database knows, by app, then by what they hold (paths below the storage root). */
    fun appCaches(context: Context): Map<String, Map<String, List<File>>> = DatabaseManager.queryJoinedInfo()
        .filter { AppInstallChecker.isInstalled(context, it.packageName) && File(storage, it.path).getFileSize() > 0L }
        .groupBy { it.appName }
        .mapValues { (_, infos) -> infos.groupBy({ it.info }, { File(storage, it.path) }) }

    /** Folders named cache under Android/data, taken whole; temp files anywhere; log files under Android/data. */
    fun systemJunk(): Map<String, List<File>> = mapOf(
        "软件缓存" to runningCaches(appData),
        "临时文件" to suffixFiles(storage, "tmp"),
        "日志文件" to suffixFiles(appData, "log")
    )

    /** The APKs on storage, installed ones and others. */
    fun apks(context: Context): Map<String, List<File>> =
        suffixFiles(storage, "apk").groupBy { if (isInstalledApk(context, it)) "已安装" else "未安装" }

    private fun runningCaches(dir: File): List<File> = dir.listFiles().orEmpty().flatMap {
        if (it.name.equals("cache", true)) listOf(it).filter { cache -> cache.getFileSize() > 0L } else runningCaches(it)
    }

    /** Files whose name ends with the suffix (case-sensitive) below [root]. */
    private fun suffixFiles(root: File, suffix: String) = root.walk().filter { it.isFile && it.name.endsWith(".$suffix") }.toList()

    private fun isInstalledApk(context: Context, apk: File) =
        AppIconHelper.isInstalled(context, AppIconHelper.getApkPackageName(context, apk.path))

    /** The kind of junk a file met while walking storage is, by the same rules, or null when it is none. */
    fun kindOf(file: File): String? = when {
        file.name.endsWith(".tmp") -> "临时文件"
        file.name.endsWith(".apk") -> "安装包"
        !file.startsWith(appData) -> null
        file.name.endsWith(".log") -> "日志文件"
        file.relativeTo(appData).invariantSeparatorsPath.split('/').dropLast(1).any { it.equals("cache", true) } -> "软件缓存"
        else -> null
    }
}
