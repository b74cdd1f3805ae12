/*
 * Lays out two image files and a video under MicroMsg, opens DeepCleanActivity with the "id" and
 * "scan" extras and checks each page's total. On the image page it selects files one by one and
 * through their folder's box, following selectedSize. It then deletes the selection.
 */
package com.cyrilio.supercleaner.view.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.supercleaner.OlderScreens.idle
import com.cyrilio.supercleaner.databinding.FragmentDeepCleanBinding
import com.cyrilio.supercleaner.util.FileSizeFormatter
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeepCleanActivityTest {
    /**
     * Places a file of the given size at MicroMsg/path under the given root, creating its folders.
     */
    private fun file(root: File, path: String, size: Int) =
        File(root, "tencent/MicroMsg/$path").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun pagesShowTheFilesAndTheButtonDeletesExactlyTheSelectedOnes() {
        val root = Screens.storage()
        val x = file(root, "a/x.jpg", 100)
        val y = file(root, "a/y.jpg", 50)
        file(root, "b/v.mp4", 300)
        val intent = Intent(RuntimeEnvironment.getApplication(), DeepCleanActivity::class.java)
            .putExtra("id", "weixin").putExtra("scan", true)
        val screen = Robolectric.buildActivity(DeepCleanActivity::class.java, intent).setup().get()
        idle()
        // pages[0] holds the images and pages[1] the video.
        val images = screen.pages[0]
        val size = { images.requireView().findViewById<TextView>(R.id.tv_size).text.toString() }
        // x at 100 B plus y at 50 B make 150 B.
        assertEquals(FileSizeFormatter.formatSize(150), size())
        assertEquals(FileSizeFormatter.formatSize(300),
            screen.pages[1].requireView().findViewById<TextView>(R.id.tv_size).text.toString())

        // Nothing selected: the button does nothing.
        val button = images.requireView().findViewById<View>(R.id.btn_action)
        button.performClick()
        assertTrue(x.exists() && y.exists())

        // Open the folder, select x, delete.
        val list = DataBindingUtil.getBinding<FragmentDeepCleanBinding>(images.requireView())!!.recyclerView
        // Position 0 is the folder row; tapping it opens the folder, so x and y get rows below it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Lays out again so the new rows get view holders.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Toggles the box at position 1, which the later asserts show to be x.
        val select = { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.cb_select).performClick() }
        select()
        // Only x, 100 B, is selected.
        assertEquals(100, images.selectedSize)
        // The folder's box counts only the files it changes: x once, then nothing.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val folder = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cb_all)
        folder.performClick()
        idle()
        // 100 + 50 = 150.
        assertEquals(150, images.selectedSize)
        folder.performClick()
        idle()
        // Unchecking the folder clears both files: 150 → 0.
        assertEquals(0, images.selectedSize)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        select()
        // x alone is selected again.
        assertEquals(100, images.selectedSize)
        button.performClick()
        idle()
        assertFalse(x.exists())
        assertTrue(y.exists())
        // The page total falls to y's 50 B.
        assertEquals(FileSizeFormatter.formatSize(50), size())
    }

}
