/*
 * Checks rule-based disk cleaning on emptied shared storage holding four files: 1024 + 1024 + 512
 * + 512 bytes make a total of 3.0 KB. The preselected 2.5 KB leaves out one 512-byte file, d.apk,
 * which is the only file still present after the clean.
 */
package com.cyrilio.cleanercnv2.ui.diskclean

import android.content.pm.PackageInfo
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiskRuleCleanFragmentTest {

    @Test
    fun junkFoundByTheRulesIsListedWithItsTotalAndTheSelectedIsCleaned() {
        // Installs the package whose data folder holds file b.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.ss.android.ugc.aweme" })
        // Storage is emptied first, so only the four files below count toward the totals.
        val storage = Screens.storage().apply { deleteRecursively(); mkdirs() }
        val files = mapOf("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/sns/a" to 1024,
            "Android/data/com.ss.android.ugc.aweme/cache/video/b" to 1024, "Download/c.tmp" to 512, "Download/d.apk" to 512)
            .map { (path, size) -> File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) } }

        val page = ToolScreens.open<DiskRuleCleanFragment>(R.id.diskRuleCleanFragment)
        ToolScreens.until { page.adapter.itemCount == 4 }
        assertEquals("3.0 KB", page.binding.sizeText.text.toString())
        assertEquals("清理(2.5 KB)", page.binding.cleanButton.text.toString())

        // The app rule opens to its group, whose files show in the dialog.
        (page.binding.list.findViewHolderForAdapterPosition(1) as BaseRecyclerViewHolder).binding.root
            .findViewById<android.view.View>(R.id.name)!!.performClick()
        ToolScreens.idle()
        page.binding.list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ToolScreens.idle()
        val dialog = page.childFragmentManager.findFragmentByTag("disk_files") as DiskCleanFileListDialog
        assertEquals(1, dialog.adapter.itemCount)
        dialog.dismiss()

        page.binding.cleanButton.performClick()
        ToolScreens.until { page.binding.resultContainer.childCount > 0 }
        // Files a, b and c are deleted; d.apk, which was not selected, stays.
        assertEquals(listOf(false, false, false, true), files.map { it.exists() })
    }
}
