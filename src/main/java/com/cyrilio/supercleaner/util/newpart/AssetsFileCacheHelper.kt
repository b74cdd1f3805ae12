/*
 * Builds lists of cache files for a few chat and social apps from a bundled JSON description of
 * their cache paths. The private property reads and parses that asset on every access. Before
 * parsing, it rewrites the default shared storage prefix to the device's real external storage
 * directory. Each public getter looks up its app entry by lowercased name and resolves relative
 * private paths under whichever configured root directories exist. It then adds the absolute
 * public paths. Nothing is cached, so each property access inside a getter reads and parses the
 * asset again.
 */
package com.cyrilio.supercleaner.util.newpart

import com.audion.fo.FoHelper
import com.cyrilio.supercleaner.BaseApplication
import com.cyrilio.supercleaner.entity.AssetsCachePath
import com.cyrilio.supercleaner.entity.CacheFileInfo
import com.cyrilio.supercleaner.entity.PopularAppCache
import com.cyrilio.supercleaner.entity.PrivateFile
import com.cyrilio.supercleaner.entity.PublicFile
import android.os.Environment
import java.io.File
import java.util.Locale

object AssetsFileCacheHelper {
    /**
     * Resolves the entry's relative path against the given root and keeps its description and
     * deletion flag. Only the QQ/TIM getter uses this; the other getters build the same object
     * inline.
     */
    private fun toCacheFileInfo(root: File, item: PrivateFile) =
        CacheFileInfo(
            File(root, item.file_short_path),
            item.file_description,
            item.safe_deleted
        )

    /**
     * Parsed on every use, so its paths follow the current shared storage root.
     */
    private val assetsFileCacheList: AssetsCachePath get() = run {
        val context = BaseApplication.getContext()
        // The prefix replacement runs on the whole text before parsing, so every path field in the
        // JSON is rewritten, not only the root paths.
        val assetsList =
            AssetsTextReader.readAssetText(context, "cache_path.json")
        // The asset may be stored encoded; decode it unless it is already plain JSON
        GsonParseUtils.getGson().fromJson(
            (if (!GsonParseUtils.isJsonLike(assetsList)) FoHelper.fo(assetsList) else assetsList)
                .replace("/storage/emulated/0", Environment.getExternalStorageDirectory().absolutePath),
            AssetsCachePath::class.java
        )
    }

    /**
     * QQ entries come first, then TIM entries are appended to the same list. Each app's relative
     * private entries are repeated under every root that exists, so one entry can appear several
     * times with different parents.
     */
    fun getQqCacheFiles():List<CacheFileInfo>{
        val files = mutableListOf<CacheFileInfo>()
        // Reading the property here parses the asset, and the TIM lookup below parses it a second
        // time.
        val qqItem =
            assetsFileCacheList.popup_app_cache.find { it.app_name.lowercase(Locale.getDefault()) == "qq" }
        if (qqItem != null) {
            val root = File(qqItem.root_path)
            if (root.exists() && root.isDirectory) {
                qqItem.non_regex_private_files.forEach {
                    files.add(toCacheFileInfo(root, it))
                }
            }

            val innerRoot = File(qqItem.inner_root_path)
            if (innerRoot.exists() && innerRoot.isDirectory) {
                qqItem.non_regex_private_files.forEach {
                    files.add(toCacheFileInfo(innerRoot, it))
                }
            }

            // If the first extra path exists, it is used and the second is never read. Otherwise
            // the second is taken without a check, so the list needs at least two entries whenever
            // the first path is absent.
            val extraRoot =
                File(qqItem.extra_root_path[0]).let { if (it.exists()) it else File(qqItem.extra_root_path[1]) }
            if (extraRoot.exists() && extraRoot.isDirectory) {
                qqItem.non_regex_private_files.forEach {
                    files.add(toCacheFileInfo(extraRoot, it))
                }
            }

            // Public paths are absolute and are added even if no root exists, with no check that
            // the file is present.
            qqItem.public_files.forEach {
                files.add(CacheFileInfo(File(it.file_path),it.file_description,it.safe_deleted))
            }
        }

        // TIM has no inner root, so its private entries are resolved under at most two
        // directories.
        val timItem =
            assetsFileCacheList.popup_app_cache.find { it.app_name.lowercase(Locale.getDefault()) == "tim" }
        if (timItem != null) {
            val root = File(timItem.root_path)
            if (root.exists() && root.isDirectory) {
                timItem.non_regex_private_files.forEach {
                    files.add(toCacheFileInfo(root, it))
                }
            }


            val extraRoot =
                File(timItem.extra_root_path[0]).let { if (it.exists()) it else File(timItem.extra_root_path[1]) }
            if (extraRoot.exists() && extraRoot.isDirectory) {
                timItem.non_regex_private_files.forEach {
                    files.add(toCacheFileInfo(extraRoot, it))
                }
            }

            timItem.public_files.forEach {
                files.add(CacheFileInfo(File(it.file_path),it.file_description,it.safe_deleted))
            }
        }
        // Returns a read-only copy, so later changes to the working list cannot reach callers.
        return files.toList()
    }

    /**
     * Unlike QQ, Weibo adds its public files only when the root directory exists.
     */
    fun getWeiboCacheFiles():List<CacheFileInfo>{
        val files = mutableListOf<CacheFileInfo>()

        val weiboItem =
            assetsFileCacheList.popup_app_cache.find { it.app_name.lowercase(Locale.getDefault()) == "weibo" }
        if (weiboItem != null) {
            val root = File(weiboItem.root_path)
            if (root.exists() && root.isDirectory) {
                weiboItem.non_regex_private_files.forEach {
                    files.add(CacheFileInfo(File(root,it.file_short_path),it.file_description,it.safe_deleted))
                }
                weiboItem.public_files.forEach {
                    files.add(CacheFileInfo(File(it.file_path),it.file_description,it.safe_deleted))
                }
            }
        }
        return files.toList()
    }

    /**
     * Up to four roots are scanned, in this order: root, inner root, extra root, and extra inner
     * root. Each root is handled in two steps. Every child whose name fully matches file_regex
     * receives all regex private entries. For example, two matching children and three regex
     * entries give six results. Non-regex entries are then resolved under the root itself.
     */
    fun getWechatCacheFiles():List<CacheFileInfo>{
        val files = mutableListOf<CacheFileInfo>()

        val wechatItem =
            assetsFileCacheList.popup_app_cache.find { it.app_name.lowercase(Locale.getDefault()) == "wechat" }
        if (wechatItem != null) {
            val root = File(wechatItem.root_path)
            if (root.exists() && root.isDirectory) {
                // listFiles returns null when the directory cannot be read, and the null check
                // then skips the regex entries for this root. The filter tests names only, so
                // plain files whose names match are treated like directories.
                val weChatRandomIdDir = root.listFiles()?.filter { dir ->
                    val dirName = dir.name
                    // matches needs the whole name to fit the pattern. The Regex is compiled again
                    // for each child.
                    dirName.matches(Regex(wechatItem.file_regex))
                }

                weChatRandomIdDir?.let { weChatRandomDirs ->
                    weChatRandomDirs.forEach { weChatRandomDir ->
                        wechatItem.regex_private_files.forEach { wechatItemFile ->
                            files.add(CacheFileInfo(File(weChatRandomDir,wechatItemFile.file_short_path),
                                wechatItemFile.file_description,wechatItemFile.safe_deleted
                            ))
                        }
                    }
                }

                wechatItem.non_regex_private_files.forEach {
                    files.add(CacheFileInfo(File(root,it.file_short_path),it.file_description,it.safe_deleted))
                }
            }

            // The inner root is handled the same way as the main root.
            val innerRoot = File(wechatItem.inner_root_path)
            if (innerRoot.exists() && innerRoot.isDirectory){
                val weChatRandomIdDir = innerRoot.listFiles()?.filter { dir ->
                    val dirName = dir.name
                    dirName.matches(Regex(wechatItem.file_regex))
                }

                weChatRandomIdDir?.let { weChatRandomDirs ->
                    weChatRandomDirs.forEach { weChatRandomDir ->
                        wechatItem.regex_private_files.forEach { wechatItemFile ->
                            files.add(CacheFileInfo(File(weChatRandomDir,wechatItemFile.file_short_path),
                                wechatItemFile.file_description,wechatItemFile.safe_deleted
                            ))
                        }
                    }
                }


                wechatItem.non_regex_private_files.forEach {
                    files.add(CacheFileInfo(File(innerRoot,it.file_short_path),it.file_description,it.safe_deleted))
                }
            }


            // The same two-path fallback as QQ applies, with the same need for a second entry when
            // the first path is missing.
            val extraRoot =
                File(wechatItem.extra_root_path[0]).let { if (it.exists()) it else File(wechatItem.extra_root_path[1]) }
            if (extraRoot.exists() && extraRoot.isDirectory){
                val weChatRandomIdDir = extraRoot.listFiles()?.filter { dir ->
                    val dirName = dir.name
                    dirName.matches(Regex(wechatItem.file_regex))
                }

                weChatRandomIdDir?.let { weChatRandomDirs ->
                    weChatRandomDirs.forEach { weChatRandomDir ->
                        wechatItem.regex_private_files.forEach { wechatItemFile ->
                            files.add(CacheFileInfo(File(weChatRandomDir,wechatItemFile.file_short_path),
                                wechatItemFile.file_description,wechatItemFile.safe_deleted
                            ))
                        }
                    }
                }

                wechatItem.non_regex_private_files.forEach {
                    files.add(CacheFileInfo(File(extraRoot,it.file_short_path),it.file_description,it.safe_deleted))
                }
            }

            // The extra inner root has no fallback path. It is used only if it exists as a
            // directory.
            val extraInnerRoot = File(wechatItem.extra_inner_root_path)
            if (extraInnerRoot.exists() && extraInnerRoot.isDirectory){
                val weChatRandomIdDir = extraInnerRoot.listFiles()?.filter { dir ->
                    val dirName = dir.name
                    dirName.matches(Regex(wechatItem.file_regex))
                }

                weChatRandomIdDir?.let { weChatRandomDirs ->
                    weChatRandomDirs.forEach { weChatRandomDir ->
                        wechatItem.regex_private_files.forEach { wechatItemFile ->
                            files.add(CacheFileInfo(File(weChatRandomDir,wechatItemFile.file_short_path),
                                wechatItemFile.file_description,wechatItemFile.safe_deleted
                            ))
                        }
                    }
                }
                wechatItem.non_regex_private_files.forEach {
                    files.add(CacheFileInfo(File(extraInnerRoot,it.file_short_path),it.file_description,it.safe_deleted))
                }
            }

            // Only WeChat drops public paths that do not exist; the other getters keep them
            // regardless.
            wechatItem.public_files.filter {
                val path =  it.file_path
                val file = File(path)
                file.exists()
            }.forEach {
                files.add(CacheFileInfo(File(it.file_path),it.file_description,it.safe_deleted))
            }
        }

        return files.toList()
    }
}
