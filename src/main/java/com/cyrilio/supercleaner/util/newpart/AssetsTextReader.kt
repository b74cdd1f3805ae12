package com.cyrilio.supercleaner.util.newpart

import android.content.Context

/** Reads a text file of the app's assets. */
object AssetsTextReader {
    fun readAssetText(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }
}
