/*
 * Maps one scanned cache file for package com.tencent.mobileqq to a list entry. The entry keeps
 * the file and its safe-delete flag and adds that app's icon.
 */
package com.cyrilio.supercleaner.view.newclean

import android.support.v4.content.ContextCompat
import com.cyrilio.supercleaner.entity.AppFileCache
import com.cyrilio.supercleaner.entity.CacheFileInfo
import com.cyrilio.supercleaner.util.newpart.AppIconHelper
import com.mera.supercleaner.R

internal class QqCacheConverter(private val activity: CleanActivity) : (CacheFileInfo) -> AppFileCache {
    /**
     * Uses the bundled ic_tencent_qq drawable when AppIconHelper returns null for the package.
     */
    override fun invoke(it: CacheFileInfo) =
            AppFileCache(it.cacheFile,
                    it.safeDeleted,
                    AppIconHelper.getAppIcon(activity, "com.tencent.mobileqq")
                            ?: ContextCompat.getDrawable(activity, R.drawable.ic_tencent_qq))
}
