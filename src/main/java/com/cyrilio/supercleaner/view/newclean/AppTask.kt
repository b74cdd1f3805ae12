/*
 * Suspending CleanActivity step whose only work is calling scanOtherPopAppCache.
 */
package com.cyrilio.supercleaner.view.newclean

internal suspend fun CleanActivity.appTask() {
    scanOtherPopAppCache()
}
