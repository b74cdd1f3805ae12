/*
 * Checks memory boost: with another app's process running, opening the screen must ask to kill
 * that package. After 3 s, the screen shows the rise in available memory.
 */
package com.cyrilio.cleanercnv2.ui.boost

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryBoostFragmentTest {

    @Test
    fun boostKillsTheOtherAppsAndShowsTheFreedMemory() {
        Screens.storage()
        val app = RuntimeEnvironment.getApplication()
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        // Two processes run: another package, and this app itself.
        am.setProcesses(listOf(RunningAppProcessInfo("com.other", 2, arrayOf("com.other")),
            RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))))
        // The available memory before the boost is 1 << 30 bytes, which is 1024 MB.
        am.setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 1L shl 30 })
        val boost = ToolScreens.open<MemoryBoostFragment>(R.id.memoryBoostFragment)
        // The last package passed to killBackgroundProcesses must be com.other.
        assertEquals("com.other", am.backgroundPackage)

        // 3 << 29 bytes is 1536 MB, so the freed amount is 1536 − 1024 = 512 MB.
        am.setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 3L shl 29 })
        ToolScreens.idle(3000)
        Screens.texts(boost.requireActivity()).let { assertTrue(it.toString(), it.contains("已释放内存 512.0 MB")) }
    }
}
