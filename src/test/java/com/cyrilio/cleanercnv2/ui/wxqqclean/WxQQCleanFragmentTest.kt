/*
 * Builds a chat-account folder under Android/data holding three files and opens the chat clean
 * screen. It checks the listed total and that the clean deletes the right files. It also checks
 * the scan result shared through AppHostViewModel and the link from the result to the deep clean
 * screen.
 */
package com.cyrilio.cleanercnv2.ui.wxqqclean

import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.cyrilio.cleanercnv2.ui.host.AppHostViewModel
import com.mera.supercleaner.R
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WxQQCleanFragmentTest {

    @Test
    fun weChatCachesShowWithTheirTotalAreCleanedAndTheResultLeadsToTheDeepClean() {
        val id = File(Screens.storage().apply { deleteRecursively(); mkdirs() }, "Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef")
        val sns = File(id, "sns/1").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1024)) }
        val avatar = File(id, "avatar/2").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(512)) }
        val image = File(id, "image2/3.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }

        val page = ToolScreens.open<WxQQCleanFragment>(R.id.wxQQCleanFragment)
        ToolScreens.until { page.adapter.itemCount == 2 }
        // sns/1 at 1024 B plus avatar/2 at 512 B make 1536 B, shown as 1.5 KB; image2/3.jpg is not
        // in the total.
        assertEquals("1.5 KB", page.binding.sizeText.text.toString())

        page.binding.cleanButton.performClick()
        ToolScreens.until { page.binding.resultContainer.childCount > 0 }
        assertFalse(sns.exists() || avatar.exists())
        // The file under image2 is kept.
        assertTrue(image.exists())
        // The view model is scoped to the activity, so this is the same instance the fragment
        // filled.
        val found by page.activityViewModels<AppHostViewModel>()
        // After the clean, every entry of the scan result has an empty file list.
        assertTrue(found.primaryChatScanResult().value!!.all { it.files.isEmpty() })

        page.binding.resultContainer.findViewById<android.view.View>(R.id.layout_progress)!!.performClick()
        ToolScreens.idle()
        // Tapping the progress view in the result navigates to the deep clean destination.
        assertEquals(R.id.wxQQDeepCleanFragment, page.findNavController().currentDestination!!.id)
    }
}
