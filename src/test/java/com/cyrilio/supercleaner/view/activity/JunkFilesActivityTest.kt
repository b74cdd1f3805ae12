package com.cyrilio.supercleaner.view.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.supercleaner.OlderScreens
import com.cyrilio.supercleaner.service.CleanerService
import com.cyrilio.supercleaner.util.ByteFormatUtils
import com.cyrilio.supercleaner.view.fragment.ResultFragment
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
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkFilesActivityTest {
    @Before
    fun device() {
        Screens.storage()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(CleanerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CleanerService::class.java), service.onBind(null))
    }

    /** Starts the screen and lets the scan, the countdowns and the clean run until the result shows. */
    private fun result(): String {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*OlderScreens.storage)
        val junk = Robolectric.buildActivity(JunkFilesActivity::class.java, Intent(app, JunkFilesActivity::class.java)).setup().get()
        repeat(200) {
            junk.supportFragmentManager.fragments.firstOrNull { it is ResultFragment }?.view?.let { return (it as TextView).text.toString() }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // A phone draws each frame; the layout animations of the rows run in those draws.
            // (Robolectric's window has no surface, so its frame time stands still: set it as a display would.)
            val decor = junk.window.decorView
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        }
        throw AssertionError("no result")
    }

    @Test
    fun cleanDeletesTheInstalledAppsApkAndTheLogAndShowsTheirSize() {
        assertEquals("Cleaned " + ByteFormatUtils.format(0), result())

        val root = Environment.getExternalStorageDirectory()
        val apk = File(root, "Download/app.apk").apply { parentFile!!.mkdirs(); File("target/app.ap_").copyTo(this) }
        val log = File(root, "log/x.txt").apply { parentFile!!.mkdirs(); writeText("log line") }
        val size = apk.length() + log.length()
        assertEquals("Cleaned " + ByteFormatUtils.format(size), result())
        assertFalse(apk.exists() || log.exists())

        // Within the 30 s window of that clean a visit shows the result at once, without a scan.
        log.writeText("log line")
        assertEquals("Cleaned " + ByteFormatUtils.format(0), result())
        assertTrue(log.exists())
    }
}
