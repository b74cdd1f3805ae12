/*
 * Pushes the running-cache scan results into adapter group 4, the fifth header that
 * CleanItemsInitializer builds.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.supercleaner.entity.AppGroupCache

internal class RunningCacheUpdater(private val activity: CleanActivity, private val subItems: List<AppGroupCache>) {
    suspend fun run() {
        activity.run {
            getAdapter(this@RunningCacheUpdater.activity).updateGroup(4, subItems)
        }
    }
}
