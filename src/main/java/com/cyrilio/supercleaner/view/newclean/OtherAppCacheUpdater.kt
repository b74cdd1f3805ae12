/*
 * Pushes the other-app cache scan results into adapter group 3, the fourth header that
 * CleanItemsInitializer builds.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.supercleaner.entity.AppGroupCache

internal class OtherAppCacheUpdater(private val activity: CleanActivity, private val subItems: List<AppGroupCache>) {
    suspend fun run() {
        activity.run {
            getAdapter(this@OtherAppCacheUpdater.activity).updateGroup(3, subItems)
        }
    }
}
