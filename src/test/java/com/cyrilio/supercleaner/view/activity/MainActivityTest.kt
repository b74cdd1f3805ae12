/*
 * Robolectric tests that drive the main screen, started through OlderScreens, with
 * Screens.storage() run before each test. They cover the storage-permission dialog and its three
 * tabs, permission results routed to the asking activity, and the rate prompt driven by launch
 * counts in SpUtils. They also cover the resume counter, the double-back exit, the intents behind
 * the tools rows, and the data bindings of the two tab fragments. App preferences and the latest
 * dialog or toast are read through Robolectric shadows, so each check follows the action that
 * produced it.
 */
package com.cyrilio.supercleaner.view.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.cyrilio.base_module.ActivityStack
import com.cyrilio.base_module.PermissionCallback
import com.cyrilio.base_module.utils.SpUtils
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.supercleaner.OlderScreens
import com.cyrilio.supercleaner.OlderScreens.idle
import com.cyrilio.supercleaner.databinding.FragmentHomeBinding
import com.cyrilio.supercleaner.databinding.FragmentSettingBinding
import com.cyrilio.supercleaner.view.fragment.HomeFragment
import com.cyrilio.supercleaner.view.fragment.SettingFragment
import com.google.android.material.tabs.TabLayout
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        Screens.storage()
    }

    /**
     * Presses a button on the most recently shown dialog, which must be an AlertDialog or the cast
     * fails, then runs idle() so that work posted by the click has happened before the next
     * assertion.
     */
    private fun click(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    /**
     * Moves the main looper's clock forward by the given seconds, running every task that falls
     * due, such as a prompt posted with a delay.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun tabs(main: MainActivity) = main.findViewById<TabLayout>(R.id.tab_layout)!!

    @Test
    fun storageDeniedShowsTheDialogAndGrantedTheThreeTabs() {
        // With granted = false, the activity starts without the storage permissions, so it asks
        // for them at once and records that request on its shadow.
        val controller = OlderScreens.main(granted = false)
        val main = controller.get()
        assertEquals(main, ActivityStack.getTop())
        // Answers the activity's own request as denied, one PERMISSION_DENIED per slot, so the
        // denial dialog appears and no tabs are built.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertEquals(0, tabs(main).tabCount)
        // Back leaves the choice standing.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Yes opens the app's settings; coming back asks again, and now it is granted.
        click(DialogInterface.BUTTON_POSITIVE)
        // Yes starts the app-details settings for result with request code 1001. The test then
        // grants the permissions on the shadow application and returns RESULT_CANCELED, so the
        // three tabs show that the screen re-checks the permission itself and ignores the result
        // code.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(1001, settings.requestCode)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.action)
        shadowOf(app).grantPermissions(*OlderScreens.storage)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(3, tabs(main).tabCount)
        (0 until 3).forEach { assertNotNull(tabs(main).getTabAt(it)!!.icon) }

        // Destroying the activity takes it off the top of ActivityStack.
        controller.destroy()
        assertNotEquals(main, ActivityStack.getTop())

        // No exits.
        val denied = OlderScreens.main(granted = false).get()
        // Calls the result handler directly with request code 1, without reading the recorded
        // request.
        denied.onRequestPermissionsResult(1, OlderScreens.storage, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // No on the denial dialog counts as an exit and leaves the activity finishing.
        assertTrue(OlderScreens.exits { click(DialogInterface.BUTTON_NEGATIVE) })
        assertTrue(denied.isFinishing)
    }

    @Test
    fun aRequestAndItsResultStayWithTheScreenThatAsks() {
        val main = OlderScreens.main().get()
        // A second main screen is started on top, so the request below is made by an activity that
        // is no longer the top one, yet its callback still fires.
        OlderScreens.main()
        var granted = false
        main.requestPermissions(arrayOf(Manifest.permission.CAMERA), object : PermissionCallback {
            override fun onGranted() { granted = true }
            override fun onDenied(paramsList: List<String>) {}
        })
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(granted)
    }

    @Test
    fun ratePromptOnTheThirdLaunch() {
        // A stored launch count of 3 makes the rate dialog appear about a second after start. Yes
        // stores has_rate = true and opens the market details URI for this package.
        SpUtils.put(app, "launcher_count", 3)
        val main = OlderScreens.main().get()
        idleFor(1)
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(SpUtils.getBoolean(app, "has_rate", false))
        assertEquals("market://details?id=" + app.packageName, shadowOf(main).nextStartedActivity.dataString)

        // A count of 13 prompts as well. checkActivities(true) makes starting an activity that
        // nothing resolves fail, so Yes ends in the no_market toast.
        SpUtils.put(app, "launcher_count", 13)
        SpUtils.put(app, "has_rate", false)
        shadowOf(app).checkActivities(true)
        OlderScreens.main()
        idleFor(1)
        click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.no_market), ShadowToast.getTextOfLatestToast())

        SpUtils.put(app, "has_rate", false)
        OlderScreens.main()
        idleFor(1)
        // No leaves has_rate false; the default of true in the read shows the key is still stored
        // as false.
        click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(SpUtils.getBoolean(app, "has_rate", true))
    }

    @Test
    fun everyResumeAfterAPauseIsCounted() {
        val controller = OlderScreens.main()
        // The first resume during setup leaves banner_count at 0. Each later pause-then-resume
        // adds one, so 4 cycles give 4.
        assertEquals(0, SpUtils.getInt(app, "banner_count"))
        repeat(4) { controller.pause().resume() }
        assertEquals(4, SpUtils.getInt(app, "banner_count"))
    }

    @Test
    fun backTwiceExitsAndOnceShowsTheToast() {
        val main = OlderScreens.main().get()
        // The same key-down event is sent twice: the first press only shows exit_toast, and the
        // second finishes the activity.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertFalse(OlderScreens.exits { main.onKeyDown(KeyEvent.KEYCODE_BACK, back) })
        assertEquals(app.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(OlderScreens.exits { main.onKeyDown(KeyEvent.KEYCODE_BACK, back) })
        assertTrue(main.isFinishing)
    }

    @Test
    fun toolsRowsOpenTheirScreens() {
        val main = OlderScreens.main().get()
        // Moving the pager to item 1 shows the tools rows that openTool clicks.
        main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        idle()
        // Row 0 starts nothing. Rows 1 and 2 open DeepCleanActivity with ids "weixin" and "qq",
        // row 4 passes total and avail, and rows 5 to 8 each open one screen. Row 3 is not
        // checked.
        assertNull(OlderScreens.openTool(main, 0))
        OlderScreens.openTool(main, 1)!!.let {
            assertEquals(DeepCleanActivity::class.java.name, it.component!!.className)
            assertEquals("weixin", it.getStringExtra("id"))
            assertTrue(it.getBooleanExtra("scan", false))
        }
        assertEquals("qq", OlderScreens.openTool(main, 2)!!.getStringExtra("id"))
        OlderScreens.openTool(main, 4)!!.let {
            assertEquals(MemoryCleanActivity::class.java.name, it.component!!.className)
            assertTrue(it.hasExtra("total") && it.hasExtra("avail"))
        }
        listOf(5 to JunkFilesActivity::class.java, 6 to BigFilesCleanActivity::class.java,
            7 to NotificationCleanerActivity::class.java, 8 to AppManageActivity::class.java).forEach { (row, screen) ->
            assertEquals(screen.name, OlderScreens.openTool(main, row)!!.component!!.className)
        }
    }

    @Test
    fun homeAndSettingTabsShowTheirLayouts() {
        // After setup both tab fragments are attached at once, so each can be found by type.
        val fragments = OlderScreens.main().get().supportFragmentManager.fragments
        val home = fragments.first { it is HomeFragment }
        val setting = fragments.first { it is SettingFragment }
        // The `is` check fails on null, so these asserts require that a binding exists for each
        // fragment's root view.
        assertTrue(DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView()) is FragmentHomeBinding)
        assertTrue(DataBindingUtil.getBinding<FragmentSettingBinding>(setting.requireView()) is FragmentSettingBinding)
    }
}
