/*
 * Puts three 100 B images in one image2 folder of a chat account and opens the deep clean screen.
 * It selects two of them in its first category, deletes them and checks that only those two are
 * gone.
 */
package com.cyrilio.cleanercnv2.ui.wxqqdeepclean

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepImageItemBinding
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WxQQDeepCleanFragmentTest {

    @Test
    fun deletingSelectedImagesRemovesExactlyThose() {
        val folder = File(Screens.storage().apply { deleteRecursively(); mkdirs() }, "Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/image2/ab")
        val images = (1..3).map { File(folder, "$it.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) } }

        val deep = ToolScreens.open<WxQQDeepCleanFragment>(R.id.wxQQDeepCleanFragment)
        val list = deep.categories[0].binding.list
        // There are four rows for three images; the final asserts show that the images sit at
        // positions 1 to 3.
        ToolScreens.until { list.adapter!!.itemCount == 4 }
        ToolScreens.idle(1)
        (1..2).map { list.findViewHolderForAdapterPosition(it) as BaseRecyclerViewHolder }
            .forEach { it.b<RecyclerWxQqDeepImageItemBinding>()!!.checked.performClick() }
        // The clear button asks for confirmation, and the positive button starts the deletion.
        deep.binding.clearButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion is asynchronous; the list drops to the remaining image row plus the row at
        // position 0.
        ToolScreens.until { list.adapter!!.itemCount == 2 }
        // Only 1.jpg and 2.jpg, the rows at positions 1 and 2, are gone.
        assertEquals(listOf(false, false, true), images.map { it.exists() })
    }
}
