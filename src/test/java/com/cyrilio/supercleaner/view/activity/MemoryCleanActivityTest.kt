/*
 * Robolectric test of the memory boost. boost() starts MemoryCleanActivity through its start
 * helper, with 1000 and 4000, from a blank activity. It builds the started intent, advances the
 * clock five seconds and returns the text of the single ResultFragment, whose view is a TextView.
 * The first boost kills the other package rather than this app's own and stores last_boost. A
 * second boost right after shows "Memory already boosted", and the recorded background package
 * stays the earlier one, so nothing else is killed.
 */
package com.cyrilio.supercleaner.view.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.cyrilio.base_module.utils.SpUtils
import com.cyrilio.supercleaner.view.fragment.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoryCleanActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val am get() = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    private fun process(pkg: String) = ActivityManager.RunningAppProcessInfo(pkg, 1, arrayOf(pkg)).apply { importance = 400 }

    private fun boost(): String {
        val tools = Robolectric.buildActivity(Activity::class.java).setup().get()
        MemoryCleanActivity.start(tools, 1000, 4000)
        val activity = Robolectric.buildActivity(MemoryCleanActivity::class.java, shadowOf(tools).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // single() fails unless exactly one ResultFragment is attached after the five seconds.
        return (activity.supportFragmentManager.fragments.single { it is ResultFragment }.view as TextView).text.toString()
    }

    @Test
    fun boostKillsTheOtherProcessesAndWithin60sShowsTheResultAtOnce() {
        shadowOf(am).setProcesses(listOf(process("com.other.app"), process(app.packageName)))
        assertTrue(boost().startsWith("Freed "))
        assertEquals("com.other.app", shadowOf(am).backgroundPackage)
        assertTrue(SpUtils.getLong(app, "last_boost") > 0)

        shadowOf(am).setProcesses(listOf(process("com.second.app")))
        assertEquals("Memory already boosted", boost())
        assertEquals("com.other.app", shadowOf(am).backgroundPackage)
    }
}
