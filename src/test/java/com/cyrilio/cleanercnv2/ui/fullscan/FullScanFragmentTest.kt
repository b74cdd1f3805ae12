/*
 * Fills storage with five files and checks that the full scan groups the junk among them by kind
 * and totals it. Tapping the action button must then delete only the part that starts selected.
 */
package com.cyrilio.cleanercnv2.ui.fullscan

import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FullScanFragmentTest {

    @Test
    fun junkOnStorageIsListedByKindWithItsTotalAndTheSelectedIsCleaned() {
        val storage = Screens.storage().apply { deleteRecursively(); mkdirs() }
        val files = mapOf("Android/data/com.example/cache/a.dat" to 1024, "Download/b.tmp" to 512,
            "Android/data/com.example/files/c.log" to 512, "Download/d.apk" to 1024, "Documents/e.txt" to 4096)
            .map { (path, size) -> File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) } }

        val scan = ToolScreens.open<FullScanFragment>(R.id.fullScanFragment)
        ToolScreens.until { scan.adapter.itemCount == 4 }
        // a.dat 1024 + b.tmp 512 + c.log 512 + d.apk 1024 = 3072 B = 3.0 KB; e.txt is not counted.
        assertEquals("3.0 KB", scan.binding.cacheSizeText.text.toString())
        // Only 2048 B start selected, which is a.dat, b.tmp and c.log; d.apk is not among them.
        assertEquals("清理(2.0 KB)", scan.binding.actionButton.text.toString())

        scan.binding.actionButton.performClick()
        ToolScreens.until { scan.binding.resultContainer.childCount > 0 }
        // Afterwards the first three files are gone, while d.apk and e.txt remain.
        assertEquals(listOf(false, false, false, true, true), files.map { it.exists() })
    }
}
