/*
 * Suspending CleanActivity step whose only work is calling scanQQTimCache.
 */
package com.cyrilio.supercleaner.view.newclean

internal suspend fun CleanActivity.qqTask() {
    scanQQTimCache()
}
