/*
 * Pushes the APK scan results into adapter group 5, the last header that CleanItemsInitializer
 * builds.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.supercleaner.entity.AppGroupCache

internal class ApkScanUpdater(private val activity: CleanActivity, private val subItems: List<AppGroupCache>) {
    suspend fun run() {
        activity.run {
            getAdapter(this@ApkScanUpdater.activity).updateGroup(5, subItems)
        }
    }
}
