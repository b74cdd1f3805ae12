/*
 * Lets background scans show progress by switching to the main dispatcher before any view is
 * updated.
 */
package com.cyrilio.supercleaner.view.newclean

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CleanActivity.updateScanningFile(file: File) {
    withContext(Dispatchers.Main) {
        showScanningFile(file)
    }
}
