/*
 * Builds the fixed starting list for the clean screen: six expandable header groups, each with an
 * empty sub-item list that scan results fill later.
 */
package com.cyrilio.supercleaner.view.newclean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyrilio.supercleaner.entity.AppHeaderGroup

internal object CleanItemsInitializer : () -> List<MultiItemEntity> {
    override fun invoke(): List<MultiItemEntity> {
        // Order matters here: the updaters in this package pass group indices 0 to 5, in the same
        // order as these headers from first to last.
        return listOf<MultiItemEntity>(
                AppHeaderGroup("微信垃圾清理", true).apply {
                    // Each header gets its own ArrayList instance rather than sharing one list.
                    subItems = ArrayList()
                },
                AppHeaderGroup("QQ,TIM垃圾清理", true).apply {
                    subItems = ArrayList()
                },
                AppHeaderGroup("微博垃圾清理", true).apply {
                    subItems = ArrayList()
                },
                AppHeaderGroup("其他软件垃圾清理", true).apply {
                    subItems = ArrayList()
                },
                AppHeaderGroup("运行缓存清理", true).apply {
                    subItems = ArrayList()
                },
                AppHeaderGroup("安装文件清理", true).apply {
                    subItems = ArrayList()
                })
    }
}
