/*
 * Pushes the Weibo cache scan results into adapter group 2, the third header that
 * CleanItemsInitializer builds.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.supercleaner.entity.AppGroupCache

internal class SinaWeiBoCacheUpdater(private val activity: CleanActivity, private val subItems: List<AppGroupCache>) {
    suspend fun run() {
        activity.run {
            getAdapter(this@SinaWeiBoCacheUpdater.activity).updateGroup(2, subItems)
        }
    }
}
