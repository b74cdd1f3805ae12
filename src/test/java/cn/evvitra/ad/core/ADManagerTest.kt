/*
 * Robolectric tests of the ad manager. The first checks that init starts TTAdSdk only when the id
 * is non-empty and the flag is false. The second opens the game page from the intent that getJsAD
 * starts with no network, then checks retry, page loading, and how banner requests and their
 * outcomes reach the page's JavaScript.
 */
package cn.evvitra.ad.core

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import cn.evvitra.ad.R
import cn.evvitra.ad.utils.EvvitraBannerManager
import cn.evvitra.ad.utils.EvvitraJsActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ADManagerTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun initStartsPangleOnlyWithAnIdAndNotAdded() {
        val manager = ADManager.getInstance()
        // An empty id, then a true flag: neither call starts the SDK, yet the id from the second
        // call is stored.
        manager.init(app, "", false)
        manager.init(app, "5001", true)
        assertFalse(TTAdSdk.isInitSuccess())
        assertEquals("5001", manager.ttId)
        manager.init(app, "5001", false)
        assertTrue(TTAdSdk.isInitSuccess())
        assertFalse(manager.isAdd)
    }

    @Test
    fun offlinePageShowsRetryAndABannerRequestEndsInTheFailureEvent() {
        // With no active network, the page opens offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ADManager.getInstance().getJsAD(Robolectric.buildActivity(Activity::class.java).setup().get(), "m1")
        val page = Robolectric.buildActivity(EvvitraJsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.evvitra_wb))
        val retry = page.findViewById<View>(R.id.evvitra_retry)!!
        assertEquals(View.VISIBLE, retry.visibility)
        assertNull(web.lastLoadedUrl)
        retry.performClick()
        // Runs the main looper 100 ms ahead so the load queued by retry happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The URL carries the id given to getJsAD as vmedia.
        assertTrue(web.lastLoadedUrl.endsWith("gamelist.html?vmedia=m1"))

        val js = web.getJavascriptInterface("EvvitraAndroid") as EvvitraJsActivity.EvvitraJsInterface
        // Before any load callback is set, this request answers the page with the failure event.
        js.evvitraBannerShow("b1", false, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:EVVITRA_JSSDK_EVENT.onBannerShowFailed()", web.lastEvaluatedJavascript)

        // A host that loads banners itself gets the container; its relayed events reach the page.
        var loaded: Pair<View, String>? = null
        EvvitraBannerManager.init().setLoadAdCallBack { _, container, id -> loaded = container to id }
        js.evvitraBannerShow("b2", false, false)
        shadowOf(Looper.getMainLooper()).idle()
        // The container handed to the callback is the page's bottom banner view.
        assertSame(page.findViewById(R.id.evvitra_banner_bottom), loaded!!.first)
        assertEquals("b2", loaded!!.second)
        EvvitraBannerManager.init().onBannerShowSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:EVVITRA_JSSDK_EVENT.onBannerShowSuccess()", web.lastEvaluatedJavascript)
        EvvitraBannerManager.init().onDestroy()
    }
}
