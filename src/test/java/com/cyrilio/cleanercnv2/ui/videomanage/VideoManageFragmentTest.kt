/*
 * Inserts four videos under different paths and opens the video screen. It checks that the screen
 * groups the videos by the app folder their path belongs to, leaving the camera video out. The
 * test then collapses the first group, checks it as a whole and clears it.
 */
package com.cyrilio.cleanercnv2.ui.videomanage

import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import com.cyrilio.cleanercnv2.MediaRows
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoManageFragmentTest {

    @Test
    fun groupsTheAppsVideosAndDeletesACollapsedCheckedGroup() {
        Screens.storage()
        val provider = MediaRows.install()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        for ((path, size) in listOf("Android/data/com.ss.android.ugc.aweme/a.mp4" to 1024, "DCIM/douyin/b.mp4" to 2048,
                "Android/data/com.smile.gifmaker/c.mp4" to 4096, "DCIM/Camera/d.mp4" to 8192)) {
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", "/storage/emulated/0/$path"); put("_display_name", path.substringAfterLast('/')); put("_size", size)
            })
        }
        val screen = ToolScreens.open<VideoManageFragment>(R.id.videoManageFragment)
        ToolScreens.until { screen.adapter.itemCount > 0 }
        val texts = Screens.texts(screen.requireActivity())
        // drop(1) skips the first text on screen; a.mp4 and b.mp4 fall in one group, c.mp4 in the
        // other and d.mp4 in none.
        assertEquals(listOf("抖音", "a.mp4", "1.0 KB", "b.mp4", "2.0 KB", "快手", "c.mp4", "4.0 KB", "清理(0 B)"), texts.drop(1))

        val group = { screen.binding.list.findViewHolderForAdapterPosition(0)!!.itemView }
        group().performClick()
        ToolScreens.idle()
        // Collapsing the first group hides its two file rows, so 5 rows fall to 3: the two headers
        // and c.mp4.
        assertEquals(3, screen.adapter.itemCount)
        group().findViewById<View>(R.id.checked)!!.performClick()
        // Checking the collapsed group selects both its videos: 1024 + 2048 = 3072 B, shown as 3.0
        // KB.
        assertEquals("清理(3.0 KB)", screen.binding.clearButton.text)
        screen.binding.clearButton.performClick()
        // The whole first group goes, leaving the second header and c.mp4.
        ToolScreens.until { screen.adapter.itemCount == 2 }
        // The provider keeps c.mp4 and d.mp4; d.mp4 was never listed.
        assertEquals(listOf("c.mp4", "d.mp4"), provider.names())
        assertEquals("清理(0 B)", screen.binding.clearButton.text)
    }
}
