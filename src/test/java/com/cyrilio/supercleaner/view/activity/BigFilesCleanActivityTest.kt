/*
 * Creates files of 20 MB, 30 MB and 1 MB and opens the big files screen. It checks that only the
 * two large files are listed, largest first. It then checks that cleaning the selected one deletes
 * it and updates the total line.
 */
package com.cyrilio.supercleaner.view.activity

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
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
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class BigFilesCleanActivityTest {
    /**
     * setLength gives the file its size without writing its bytes.
     */
    private fun file(dir: File, name: String, size: Long) = File(dir, name).also {
        it.parentFile!!.mkdirs()
        RandomAccessFile(it, "rw").use { f -> f.setLength(size) }
    }

    @Test
    fun listsTheBigFilesLargestFirstAndDeletesTheSelected() {
        val storage = Screens.storage()
        val mb = 1024L * 1024
        val big = file(storage, "Movies/big.mp4", 20 * mb)
        val bigger = file(storage, "Download/bigger.zip", 30 * mb)
        file(storage, "small.txt", mb)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(BigFilesCleanActivity::class.java,
            Intent(app, BigFilesCleanActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The scan is asynchronous, so the list is polled until it has rows.
        ToolScreens.until { list.adapter!!.itemCount != 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // small.txt at 1 MB is not listed.
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The 30 MB file comes before the 20 MB one.
        assertEquals("bigger.zip", first.findViewById<TextView>(R.id.tv_name).text)

        first.findViewById<CheckBox>(R.id.cb_select).performClick()
        screen.findViewById<android.view.View>(R.id.btn_clean).performClick()
        // The file is gone right after the click, with no waiting.
        assertFalse(bigger.exists())
        assertTrue(big.exists())
        assertEquals(1, list.adapter!!.itemCount)
        // big_files_total is formatted with 20.0 MB, the size of the file left, and 30.0 MB, the
        // size of the file deleted.
        assertEquals(app.getString(R.string.big_files_total, "20.0 MB", "30.0 MB"),
            screen.findViewById<TextView>(R.id.tv_total_size).text.toString())
    }
}
