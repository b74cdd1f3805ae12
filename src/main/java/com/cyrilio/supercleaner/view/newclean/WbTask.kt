/*
 * Suspending CleanActivity step whose only work is calling scanSinaWeiBoCache.
 */
package com.cyrilio.supercleaner.view.newclean

// * 微博清理任务
internal suspend fun CleanActivity.wbTask() {
    scanSinaWeiBoCache()
}
