/*
 * Walks external storage via treeExternal, handing each file it reports to updateScanningFile for
 * display.
 */
package com.cyrilio.supercleaner.view.newclean

import android.os.Environment

internal suspend fun CleanActivity.scanExternalStorage() {
    // *外部存储遍历
    val externalStorageDir = Environment.getExternalStorageDirectory()
    treeExternal(externalStorageDir) {
        updateScanningFile(it)
    }
}
