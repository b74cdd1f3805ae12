/*
 * Drives the app's start and its main screens through Robolectric: the splash with its consent
 * dialog, the host's three tabs, the settings rows and the home and tools entries. Each test
 * builds its activities with the helpers below. It idles the main looper after every action so
 * that posted work and navigation run. It reads started activities from the application's queue of
 * started intents.
 */
package com.cyrilio.cleanercnv2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.cleanercnv2.databinding.FragmentHomeBinding
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.main.MainFragment
import com.cyrilio.cleanercnv2.ui.splash.SplashActivity
import com.cyrilio.cleanercnv2.ui.web.WebDetailActivity
import com.demo.kuky.thirdadpart.AdAgreePrivacyStrategySettingsActivity
import com.mera.supercleaner.R
import config.LinkConfig
import config.WebUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AppSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Read anew on each use, so it is always the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        Screens.storage()
    }

    /**
     * Runs every task already due on the main looper, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the oldest started intent off the queue, so each call sees the next start and returns
     * null once none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Idling after setup lets the splash show its consent dialog before the test looks for it.
     */
    private fun splash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    private fun host(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get().also { idle() }

    /**
     * The tab screen is the nav host's primary navigation fragment; the cast fails if another
     * destination is on top.
     */
    private fun main(host: HostActivity) = (host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /**
     * Pressing back returns to the tab screen, so the next entry is tapped from there and not from
     * the destination just checked.
     */
    private fun assertDestination(host: HostActivity, destination: Int) {
        idle()
        assertEquals(destination, currentDestination(host))
        host.onBackPressed()
        idle()
    }

    /**
     * The list must be the root's first child; any other layout throws a ClassCastException here.
     */
    private fun list(root: View) = (root as ViewGroup).getChildAt(0) as RecyclerView

    private fun currentDestination(host: HostActivity) =
        (host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun firstLaunchAsksConsentThenLoadsPackagesAndOpensTheHost() {
        val splash = splash()
        // Window 0 is the activity's decor view, so index 1 is the first dialog shown above it.
        Screens.windows(splash)[1].findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        idle()
        assertTrue(AppSettings.privacyAccepted)
        // Packages load off the main thread: this polls up to 100 times, 20 ms apart, about 2 s in
        // all, and idles after each sleep so that results posted back are delivered.
        repeat(100) { if (CleanerApplication.packageList.isEmpty()) { Thread.sleep(20); idle() } }
        assertTrue(CleanerApplication.packageNames.contains(app.packageName))
        // Consent alone, without the host, must start the host and finish the splash.
        assertEquals(HostActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)

        val main = main(host())
        // All three tab titles are checked in order; the pager starts on the first.
        assertEquals(listOf("首页", "工具", "设置"), (0 until 3).map { main.binding.tabs.getTabAt(it)!!.text })
        assertEquals(0, main.binding.pager.currentItem)

        // A later launch skips the dialog.
        val again = splash()
        // Only the activity's own window is present, so no consent dialog was shown.
        assertEquals(1, Screens.windows(again).size)
        assertEquals(HostActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun disagreeLeavesTheFlagFalseAndGoesOn() {
        val splash = splash()
        // Declining still starts the host, but the stored consent flag stays false.
        Screens.windows(splash)[1].findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        idle()
        assertFalse(AppSettings.privacyAccepted)
        assertEquals(HostActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun consentLinksOpenTheirPages() {
        val links = Screens.windows(splash())[1].findViewById<TextView>(R.id.dialog_links)!!
        val text = links.text as Spanned
        // Each clickable span is clicked in the order it appears in the text, and each click must
        // start exactly one page, whose URL extra is collected.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(links)
            nextStarted()!!.let { intent ->
                assertEquals(WebDetailActivity::class.java.name, intent.component!!.className)
                intent.getStringExtra(WebDetailActivity.EXTRA_URL)
            }
        }
        // The order of the links in the dialog text must match this list.
        assertEquals(listOf(LinkConfig.getPrivacyPolicyLink(), LinkConfig.getAppInformations(), LinkConfig.getServiceClause()), urls)
    }

    @Test
    fun settingsRowsOpenTheirPagesAndTheAdSwitchStoresItsValue() {
        val rows = list(main(host()).settingsFragment.binding.root)
        // Each row's click must start one activity; a web page is identified by its URL extra, any
        // other screen by its class name. A row that is not laid out makes
        // findViewHolderForAdapterPosition return null and fails the test.
        val opened = (0 until rows.adapter!!.itemCount).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            nextStarted()!!.let { intent -> intent.getStringExtra(WebDetailActivity.EXTRA_URL) ?: intent.component!!.className }
        }
        assertEquals(listOf(WebUrls.privacyUrl(), WebUrls.serviceUrl(), WebUrls.infoUrl(),
            AdAgreePrivacyStrategySettingsActivity::class.java.name, WebUrls.contactUrl(), "https://beian.miit.gov.cn/#/home"), opened)

        // The switch starts checked. After one click, a freshly built activity shows it unchecked,
        // so the value is stored and not only held by the view.
        val adSwitch = Robolectric.buildActivity(AdAgreePrivacyStrategySettingsActivity::class.java).setup().get()
            .findViewById<Switch>(R.id.ad_switch)!!
        assertTrue(adSwitch.isChecked)
        adSwitch.performClick()
        val reopened = Robolectric.buildActivity(AdAgreePrivacyStrategySettingsActivity::class.java).setup().get()
        assertFalse(reopened.findViewById<Switch>(R.id.ad_switch)!!.isChecked)
    }

    @Test
    fun homeAndToolsEntriesNavigate() {
        // The media permissions are granted before the host is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        val host = host()
        val home = main(host).homeFragment.binding
        // With the package for the first entry not installed, tapping the entry only shows a toast
        // and stays on the tab screen, as does the second entry.
        home.navItemLast.root.performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        home.navItemSpare.root.performClick()
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainFragment, currentDestination(host))

        // Once the package com.tencent.mm is installed, the first entry navigates instead of
        // showing a toast.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // Each entry is a function of the binding rather than a view, so it is read afresh after
        // every back press.
        val homeEntries: List<Pair<(FragmentHomeBinding) -> View, Int>> = listOf({ b: FragmentHomeBinding -> b.navItemLast.root } to R.id.wxQQCleanFragment,
            { b: FragmentHomeBinding -> b.navItemTop.root } to R.id.antiVirusFragment, { b: FragmentHomeBinding -> b.navItemMiddle.root } to R.id.cpuCoolFragment,
            { b: FragmentHomeBinding -> b.navItemApps.root } to R.id.fileManagerFragment, { b: FragmentHomeBinding -> b.navItemExtra.root } to R.id.fullScanFragment)
        for ((entry, destination) in homeEntries) {
            entry(main(host).homeFragment.binding).performClick()
            assertDestination(host, destination)
        }
        // The orb is drawn once into a bitmap of its own size, and then an ACTION_UP is sent at
        // its centre. A zero width or height would make createBitmap throw.
        val orb = main(host).homeFragment.binding.releaseMemoryView
        orb.draw(Canvas(Bitmap.createBitmap(orb.width, orb.height, Bitmap.Config.ARGB_8888)))
        orb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, orb.width / 2f, orb.height / 2f, 0))
        // Advancing the clock 3 s lets delayed work posted by the tap run before the destination
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertDestination(host, R.id.diskRuleCleanFragment)

        // Maps tool-list adapter positions to destinations; positions not listed here are not
        // tapped.
        val toolRows = mapOf(1 to R.id.wxQQDeepCleanFragment, 4 to R.id.memoryBoostFragment, 5 to R.id.videoManageFragment,
            6 to R.id.appManagerFragment, 7 to R.id.audioManageFragment, 8 to R.id.documentsManageFragment)
        for ((position, destination) in toolRows) {
            list(main(host).toolsFragment.binding().root).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            assertDestination(host, destination)
        }
    }
}
