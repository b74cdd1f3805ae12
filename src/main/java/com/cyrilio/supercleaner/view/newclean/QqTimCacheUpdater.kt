/*
 * Pushes the QQ and TIM cache scan results into adapter group 1, the second header that
 * CleanItemsInitializer builds.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.supercleaner.entity.AppGroupCache

internal class QqTimCacheUpdater(private val activity: CleanActivity, private val subItems: List<AppGroupCache>) {
    suspend fun run() {
        activity.run {
            getAdapter(this@QqTimCacheUpdater.activity).updateGroup(1, subItems)
        }
    }
}
