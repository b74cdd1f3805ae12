/*
 * Copies a bundled SQLite asset into the app's database folder and reads the join of cache_path
 * with pack_info into a list of ValidateDatabaseJoinedInfo rows. The database is copied and opened
 * lazily on first access to validateDatabase, and the same handle serves all later queries.
 * queryJoinedInfo first stores its decode argument in decodePaths, and decodePath reads that flag
 * for every row, so the path column is passed through FoHelper.fo only when decode is true.
 * Because the flag lives on the object, the most recent call's argument stays in effect.
 */
package com.cyrilio.supercleaner.util.newpart.sqlite

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.audion.fo.FoHelper
import com.cyrilio.supercleaner.BaseApplication
import com.cyrilio.supercleaner.entity.ValidateDatabaseJoinedInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object DatabaseManager {

    /**
     * Stays false until the first queryJoinedInfo call; every later call overwrites it.
     */
    private var decodePaths: Boolean = false

    private fun decodePath(input: String): String {
        return if (decodePaths) FoHelper.fo(input) else input
    }

    @delegate:SuppressLint("StaticFieldLeak")
    private val databaseHelper by lazy {
        CacheDatabaseHelper(BaseApplication.getContext())
    }

    /**
     * The initializer runs on first access only. If the copy throws, no value is stored, so the
     * next access tries again.
     */
    private val validateDatabase by lazy {
        copyAssetAndOpen(BaseApplication.getContext(), "app_cache_info_encrypted.db")
    }

    private fun copyAssetAndOpen(context: Context, assetName: String): SQLiteDatabase {
        val assets = context.resources.assets
        // The app's database folder, made when missing: e.g.
        // "/data/data/<package>/databases/app_cache_info_encrypted.db".
        val targetDbName = context.getDatabasePath(assetName).also { it.parentFile?.mkdirs() }.path

        // Check whether the database exists
        val file = File(targetDbName)
        // An existing file is reused unchanged, so the asset is copied only while no file exists
        // at the target path.
        if (!file.exists()) {
            // Read and write streams
            val inputStream = assets.open(assetName)
            val fileOutputStream = FileOutputStream(targetDbName)
            // The asset is copied in 1024-byte chunks; read returns -1 at end of stream, which
            // ends the loop.
            val buffer = ByteArray(1024)

            // Copy the database file to internal storage. A copy that fails is removed, so the
            // next run copies again.
            try {
                while (true) {
                    val count = inputStream.read(buffer)
                    if (count == -1) break
                    fileOutputStream.write(buffer, 0, count)
                    fileOutputStream.flush()
                }
            } catch (e: IOException) {
                file.delete()
                throw e
            } finally {
                // Both streams are closed on success and on failure, after the catch has already
                // removed a partial file.
                fileOutputStream.close()
                inputStream.close()
            }
        }

        // The file exists at this point, so this opens the copied data read-write rather than
        // creating an empty database.
        return SQLiteDatabase.openOrCreateDatabase(targetDbName, null)
    }

    fun queryJoinedInfo(decode: Boolean = true): MutableList<ValidateDatabaseJoinedInfo> {
        decodePaths = decode

        val result = mutableListOf<ValidateDatabaseJoinedInfo>()

        val db = validateDatabase
        // With a left join, cache_path rows without a matching pack_info row are still returned,
        // with null package_name and app_name.
        val cursor = db.rawQuery("select * from cache_path left join pack_info on cache_path.pkg_id = pack_info.pack_id", null)

        while (cursor.moveToNext()) {
            val cacheId = cursor.getInt(cursor.getColumnIndex("cache_id"))
            val type = cursor.getInt(cursor.getColumnIndex("type"))
            // Null text columns become empty strings, so no field of the result is null.
            val info = cursor.getString(cursor.getColumnIndex("info")) ?: ""
            // A NULL pkg_id reads as 0 from the cursor.
            val pkgId = cursor.getInt(cursor.getColumnIndex("pkg_id"))
            val rawPath = cursor.getString(cursor.getColumnIndex("path")) ?: ""
            val path = decodePath(rawPath)
            val packageName = cursor.getString(cursor.getColumnIndex("package_name")) ?: ""
            val appName = cursor.getString(cursor.getColumnIndex("app_name")) ?: ""

            result.add(ValidateDatabaseJoinedInfo(
                cacheId,
                type,
                info,
                pkgId,
                path,
                packageName,
                appName
            ))
        }

        // Only the cursor is closed; the database stays open for later calls.
        cursor.close()

        return result
    }

}
