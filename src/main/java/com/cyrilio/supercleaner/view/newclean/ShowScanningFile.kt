/*
 * Writes the given file's absolute path into the scanning-status text; it touches a view, so it
 * must run on the main thread.
 */
package com.cyrilio.supercleaner.view.newclean

import android.widget.TextView
import com.cyrilio.supercleaner.R
import java.io.File

internal suspend fun CleanActivity.showScanningFile(file: File) {
    findViewById<TextView>(R.id.clean_scanning_file).apply {
        // *更新文件扫描文字编辑
        text = "正在扫描: ${file.absolutePath}"
    }
}
