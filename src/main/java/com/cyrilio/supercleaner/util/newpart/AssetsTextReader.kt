package com.cyrilio.supercleaner.util.newpart

import android.content.Context
import com.cyrilio.supercleaner.entity.CacheFileInfo

/** Reads a text file of the app's assets. */
object AssetsTextReader {
    fun readAssetText(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }
}

/** The collected cache entries as the helper hands them out. */
fun MutableList<CacheFileInfo>.toResultList(): List<CacheFileInfo> = toList()
