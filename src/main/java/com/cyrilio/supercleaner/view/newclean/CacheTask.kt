/*
 * Suspending CleanActivity step whose only work is calling scanRunningCaches.
 */
package com.cyrilio.supercleaner.view.newclean

internal suspend fun CleanActivity.cacheTask() {
    scanRunningCaches()
}
