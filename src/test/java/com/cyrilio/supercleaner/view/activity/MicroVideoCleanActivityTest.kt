/*
 * Robolectric tests of the short-video cleaner. start() binds a real VideosScanService instance
 * through the shadow application, so the screen's bind reaches that service's binder. It then
 * waits on ToolScreens.until until groupAdapters is set by the scan. Test files are written under
 * the root returned by Screens.storage(). The clean is triggered through the button that sits
 * beside the select-all box.
 */
package com.cyrilio.supercleaner.view.activity

import android.content.ComponentName
import android.content.Intent
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.cyrilio.supercleaner.service.VideosScanService
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MicroVideoCleanActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the screen with its service bound and waits for the scan's groups. */
    private fun start(): MicroVideoCleanActivity {
        val service = Robolectric.setupService(VideosScanService::class.java)
        // Registers the service's binder under its component name; a bindService call for that
        // component receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VideosScanService::class.java), service.onBind(null))
        val screen = Robolectric.buildActivity(MicroVideoCleanActivity::class.java,
            Intent(app, MicroVideoCleanActivity::class.java)).setup().get()
        // The scan finishes asynchronously, so the screen is only returned once its group adapters
        // exist.
        ToolScreens.until { screen.groupAdapters != null }
        return screen
    }

    /** Taps the clean button beside the select-all box. */
    private fun clean(screen: MicroVideoCleanActivity) =
        (screen.findViewById<CheckBox>(R.id.cb_select_all).parent as ViewGroup).getChildAt(1).performClick()

    @Test
    fun theAppsVideosShowInItsGroupAndCleanDeletesTheSelected() {
        val folder = File(Screens.storage(), "Android/data/com.smile.gifmaker/cache").apply { mkdirs() }
        // Two 2048-byte videos give 4096 bytes, shown as "4.0 KB". The one-byte config.txt is not
        // counted, so only video files join the group.
        val videos = listOf("a.mp4", "b.mp4").map { File(folder, it).apply { writeBytes(ByteArray(2048)) } }
        File(folder, "config.txt").writeText("x")
        val screen = start()
        val group = screen.findViewById<LinearLayout>(R.id.group_container).getChildAt(0)
        assertEquals(1, screen.findViewById<LinearLayout>(R.id.group_container).childCount)
        assertEquals("快手", group.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("4.0 KB", group.findViewById<TextView>(R.id.tv_size).text.toString())
        // A group's box starts checked, so the clean below deletes its videos without any tap.
        assertTrue(group.findViewById<CheckBox>(R.id.cb_all).isChecked)

        clean(screen)
        videos.forEach { assertFalse(it.exists()) }
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        // After the clean, the group's size text drops to "0 B".
        assertEquals("0 B", group.findViewById<TextView>(R.id.tv_size).text.toString())
    }

    @Test
    fun cleanWithNothingSelectedDeletesNothing() {
        val video = File(Screens.storage(), "douyin/v.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        val screen = start()
        // Select-all starts checked, so one tap clears every selection and the clean has nothing
        // to delete.
        screen.findViewById<CheckBox>(R.id.cb_select_all).performClick()
        clean(screen)
        assertTrue(video.exists())
        assertEquals("请选择需要清理的视频", ShadowToast.getTextOfLatestToast())
    }
}
