/*
 * Maps one scanned cache file for package com.sina.weibo to a list entry. The entry keeps the file
 * and its safe-delete flag and adds that app's icon.
 */
package com.cyrilio.supercleaner.view.newclean

import android.support.v4.content.ContextCompat
import com.cyrilio.supercleaner.entity.AppFileCache
import com.cyrilio.supercleaner.entity.CacheFileInfo
import com.cyrilio.supercleaner.util.newpart.AppIconHelper
import com.mera.supercleaner.R

internal class SinaWeiBoCacheConverter(private val activity: CleanActivity) : (CacheFileInfo) -> AppFileCache {
    /**
     * Uses the bundled ic_sina_wb drawable when AppIconHelper returns null for the package.
     */
    override fun invoke(it: CacheFileInfo) =
            AppFileCache(it.cacheFile,
                    it.safeDeleted,
                    AppIconHelper.getAppIcon(activity, "com.sina.weibo")
                            ?: ContextCompat.getDrawable(activity, R.drawable.ic_sina_wb))
}
