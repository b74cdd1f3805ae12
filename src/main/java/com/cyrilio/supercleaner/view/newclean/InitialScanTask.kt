/*
 * Runs the first full scan. It starts a media-scan job and six per-app cache scans at the same
 * time on the IO dispatcher, all in the activity's coroutine scope. It waits for the six scans,
 * then cancels the media job and calls updateScanResult on the main dispatcher.
 */
package com.cyrilio.supercleaner.view.newclean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

internal class InitialScanTask(private val activity: CleanActivity) {
    suspend fun run() {
        // Started first so it runs alongside the cache scans. Its result is never awaited; it is
        // only cancelled below.
        val scanning = activity.async(Dispatchers.IO) {
            MediaScanner.scanningDeferred(activity)
        }

        val wxTask = activity.async(Dispatchers.IO) {
            WeChatCacheScanner.scanWxTask(activity)
        }

        val qqTask = activity.async(Dispatchers.IO) {
            QQCacheScanner.scanQqTask(activity)
        }

        val wbTask = activity.async(Dispatchers.IO) {
            SinaWeiBoCacheScanner.scanWbTask(activity)
        }

        val appTask = activity.async(Dispatchers.IO) {
            OtherAppCacheScanner.scanAppTask(activity)
        }

        val cacheTask = activity.async(Dispatchers.IO) {
            RunningCacheScanner.scanCacheTask(activity)
        }

        val apkTask = activity.async(Dispatchers.IO) {
            ApkCacheScanner.scanApkTask(activity)
        }

        // The media job is left out of this array, so waiting on the array does not depend on that
        // job finishing.
        val tasks = listOf(wxTask, qqTask, wbTask, appTask, cacheTask, apkTask).toTypedArray()

        activity.awaitDeferredListStatic(tasks)

        // Stop the scanning task once all scans have finished.
        scanning.cancelAndJoin()

        activity.run {
            // Runs on the main dispatcher, and only after cancelAndJoin has waited for the media
            // job to finish cancelling.
            withContext(Dispatchers.Main) {
                updateScanResult(this@InitialScanTask.activity)
            }
        }
    }
}
