/*
 * Puts the screen into its finished state by revealing the clean-all text, filling it with the
 * adapter's cache size, then flagging the adapter as finished.
 */
package com.cyrilio.supercleaner.view.newclean

import android.view.View
import android.widget.TextView
import com.cyrilio.supercleaner.R

/**
 * Sets view properties directly, so it must run on the main thread.
 */
internal suspend fun CleanActivity.showScanFinished() {
    findViewById<TextView>(R.id.clean_all_caches).visibility = View.VISIBLE
    // 更新扫描文本
    findViewById<TextView>(R.id.clean_scanning_file).text = "扫描完成"
    // 展示可清理数据
    findViewById<TextView>(R.id.clean_all_caches).text =
        String.format(getString(com.mera.supercleaner.R.string.clean_all_cache), adapter.getCacheSizeText())

    adapter.setScanFinished(true)
}
