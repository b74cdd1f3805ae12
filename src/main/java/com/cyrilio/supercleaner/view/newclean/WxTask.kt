package com.cyrilio.supercleaner.view.newclean

// * 微信清理任务
internal suspend fun CleanActivity.wxTask() {
    // 微信扫描业务
    scanWeChatCache()
}
