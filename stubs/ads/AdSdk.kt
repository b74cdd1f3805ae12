// Ad service stand-in: initialisation and preloading do nothing.
package ads

import android.content.Context

object AdSdk {
    fun init(context: Context) {}

    fun preload(context: Context, vararg adPos: String) {}

    fun initAppAds(
        context: Context,
        appId: String,
        appKey: String,
        channel: String,
        allowCacheTopOn: Boolean = true,
        cacheSplash: Boolean = true,
    ) {}
}
