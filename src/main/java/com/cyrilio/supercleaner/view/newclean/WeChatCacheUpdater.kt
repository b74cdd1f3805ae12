/*
 * Pushes the WeChat cache scan results into adapter group 0, the first header that
 * CleanItemsInitializer builds.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.supercleaner.entity.AppGroupCache

internal class WeChatCacheUpdater(private val activity: CleanActivity, private val subItems: List<AppGroupCache>) {
    suspend fun run() {
        activity.run {
            getAdapter(this@WeChatCacheUpdater.activity).updateGroup(0, subItems)
        }
    }
}
