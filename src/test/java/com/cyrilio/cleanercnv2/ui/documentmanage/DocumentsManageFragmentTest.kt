/*
 * Drives the document-management screen against a MediaStore filled through MediaRows. Four files
 * are inserted and the screen is opened through ToolScreens, then the test waits for its five
 * category tabs to load. It selects rows across two tabs, confirms the clear dialog and checks
 * which rows the provider still holds.
 */
package com.cyrilio.cleanercnv2.ui.documentmanage

import android.content.ContentValues
import android.content.DialogInterface
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.cyrilio.cleanercnv2.MediaRows
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DocumentsManageFragmentTest {

    @Test
    fun clearsTheSelectedOfEveryTabAfterTheConfirm() {
        Screens.storage()
        // Keeps the installed provider so the test can refuse deletes and read back the names that
        // remain.
        val provider = MediaRows.install()
        for ((name, mime, size) in listOf(Triple("a.txt", "text/plain", 1024), Triple("b.pdf", "application/pdf", 2048),
                Triple("c.pdf", "application/pdf", 4096), Triple("d.pdf", "application/pdf", 1024))) {
            RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_display_name", name); put("title", name); put("mime_type", mime); put("_size", size)
            })
        }
        val screen = ToolScreens.open<DocumentsManageFragment>(R.id.documentsManageFragment)
        val tabs = { screen.childFragmentManager.fragments.filterIsInstance<DocumentCategoryFragment>() }
        // Before any row is touched, tab 0 must hold only a.txt and tab 1 the three PDFs; the tabs
        // fill asynchronously, so the check is polled.
        ToolScreens.until { tabs().size == 5 && tabs()[0].adapter.itemCount == 1 && tabs()[1].adapter.itemCount == 3 }
        // Only the first tab's rows are on screen, so a.txt is the one file listed.
        assertEquals(listOf("文档管理", "TXT", "PDF", "WORD", "EXCEL", "PPT", "a.txt", "1.0 KB", "清理"), Screens.texts(screen.requireActivity()))
        assertFalse(screen.mBinding.clearButton.isEnabled)

        tabs()[0].binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tabs()[1].binding.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tabs()[1].binding.list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(screen.mBinding.clearButton.isEnabled)
        // The three selected rows are a.txt at 1024 B plus two PDFs totalling 5120 B, which only
        // c.pdf (4096 B) and d.pdf (1024 B) make: 6144 B, shown as 6.0 KB.
        assertEquals("清理(6.0 KB)", screen.mBinding.clearButton.text)
        // d.pdf is not the app's to delete: it stays, and the others go.
        provider.refused = setOf("4")
        screen.mBinding.clearButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ToolScreens.until { Screens.texts(screen.requireActivity()).contains("清理完成") }
        assertEquals(listOf("b.pdf", "d.pdf"), provider.names())
        // After the clean the label drops its size, because nothing is selected any more.
        assertEquals("清理", screen.mBinding.clearButton.text)
    }
}
