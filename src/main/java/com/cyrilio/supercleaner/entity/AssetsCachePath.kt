package com.cyrilio.supercleaner.entity

/** The asset cache_path.json: the cache paths of the popular apps. */
class AssetsCachePath(val popup_app_cache: List<PopularAppCache> = emptyList())

/** One app's cache paths: its roots, the id-folder pattern and the files under them. */
class PopularAppCache(
    val app_name: String = "",
    val root_path: String = "",
    val inner_root_path: String = "",
    val extra_root_path: List<String> = listOf("", ""),
    val extra_inner_root_path: String = "",
    val file_regex: String = "",
    val regex_private_files: List<PrivateFile> = emptyList(),
    val non_regex_private_files: List<PrivateFile> = emptyList(),
    val public_files: List<PublicFile> = emptyList()
)

/** A path below one of an app's roots. */
class PrivateFile(val file_short_path: String = "", val file_description: String = "", val safe_deleted: Boolean = true)

/** An absolute path of an app's files. */
class PublicFile(val file_path: String = "", val file_description: String = "", val safe_deleted: Boolean = true)

/** A file or folder an app keeps, what it holds and whether it can be deleted without loss. */
data class CacheFileInfo(val cacheFile: java.io.File, val fileDescription: String, val safeDeleted: Boolean)

/** A row of app_cache_info_encrypted.db: a cache path joined with its app. */
class ValidateDatabaseJoinedInfo(
    val cacheId: Int, val type: Int, val info: String, val pkgId: Int,
    val path: String, val packageName: String, val appName: String
)
