/*
 * Robolectric tests of the cache cleaner and the file browser it opens. Files are written under
 * the root from Screens.storage(). The scan and the clean run off the main thread, so until()
 * polls with a real deadline, letting background work and the main looper take turns. groups()
 * reads the adapter's data and keeps only the AppGroupCache headers. The first test checks the
 * scanned groups, the total size and a clean of the selected items. The second checks the
 * empty-selection toast, then follows a file row into FileManagerActivity and through its
 * back-to-parent menu.
 */
package com.cyrilio.supercleaner.view.newclean

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.supercleaner.entity.AppGroupCache
import com.cyrilio.supercleaner.util.FileSizeFormatter
import com.cyrilio.supercleaner.view.fragment.ResultFragment
import com.cyrilio.supercleaner.view.newfilemanager.FileManagerActivity
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanActivityTest {
    private lateinit var root: File

    @Before
    fun device() {
        root = Screens.storage()
    }

    private fun put(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** Idles the main looper until [done] holds (the scans and the clean run on the IO dispatcher). */
    private fun until(done: () -> Boolean) {
        // The deadline is wall-clock time, 15 seconds, because the background scan runs on real
        // threads, not on the paused looper.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeping gives the background threads real time. Idling then delivers their posted
            // results, moving the looper clock 100 ms per pass.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun start(): CleanActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(CleanActivity::class.java, Intent(app, CleanActivity::class.java)).setup().get()
    }

    private fun groups(clean: CleanActivity) =
        (clean.findViewById<RecyclerView>(R.id.group_cleans).adapter as AppCacheAdapter).data.filterIsInstance<AppGroupCache>()

    @Test
    fun scanListsTheCachesAndCleanAllDeletesTheSelected() {
        // A 300-byte image in the sns folder of a WeChat data path with a 32-character folder
        // name, plus a 200-byte temp file in Download.
        val sns = put("Android/data/com.tencent.mm/MicroMsg/" + "0a".repeat(16) + "/sns/1.jpg", 300).parentFile!!
        val tmp = put("Download/x.tmp", 200)
        val clean = start()
        // Four groups appear: the sns cache, temporary files, and the installed and uninstalled
        // groups.
        until { groups(clean).size == 4 }
        assertEquals(setOf("朋友圈缓存", "临时文件", "已安装", "未安装"), groups(clean).map { it.groupDescription }.toSet())
        // The header total is 300 + 200 = 500 bytes, formatted by the same formatter the screen
        // uses.
        assertEquals(FileSizeFormatter.format(500), clean.findViewById<TextView>(R.id.clean_cache_size).text.toString())

        clean.findViewById<TextView>(R.id.clean_all_caches).performClick()
        until { clean.supportFragmentManager.findFragmentById(R.id.result_fragment_container) is ResultFragment }
        // Clean-all deletes the sns image, which starts selected, but keeps the temp file, which
        // does not.
        assertFalse(sns.exists())
        assertTrue(tmp.exists())
    }

    @Test
    fun nothingSelectedToastsAndAFileRowOpensTheBrowser() {
        val tmp = put("Download/x.tmp", 200)
        val clean = start()
        // Without the sns folder, one group fewer is listed.
        until { groups(clean).size == 3 }
        clean.findViewById<TextView>(R.id.clean_all_caches).performClick()
        // Clean-all with nothing selected only shows a toast.
        assertEquals("未选中任何文件", ShadowToast.getTextOfLatestToast())

        val list = clean.findViewById<RecyclerView>(R.id.group_cleans)
        val tmpGroup = groups(clean).indexOfFirst { it.groupDescription == "临时文件" }
        list.findViewHolderForAdapterPosition(tmpGroup)!!.itemView.performClick()
        // Tapping the group header expands it. Its file row appears at the next position once laid
        // out, hence the wait.
        until { list.findViewHolderForAdapterPosition(tmpGroup + 1) != null }
        list.findViewHolderForAdapterPosition(tmpGroup + 1)!!.itemView.performClick()
        // The file row starts the browser. It is built from that intent and opens in the file's
        // folder.
        val browser = Robolectric.buildActivity(FileManagerActivity::class.java, shadowOf(clean).nextStartedActivity).setup().get()
        val path = browser.findViewById<TextView>(R.id.file_absolute_path)
        assertEquals(tmp.parent, path.text.toString())

        // An unknown type asks for a MIME type; back goes up to the storage root and stops there.
        val files = browser.findViewById<RecyclerView>(R.id.file_list)
        // Row 0 is the .tmp file. Its unknown type opens the "mime_chooser" fragment once the
        // looper runs.
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(browser.supportFragmentManager.findFragmentByTag("mime_chooser"))
        shadowOf(browser).clickMenuItem(R.id.file_back_to_parent)
        assertEquals(root.path, path.text.toString())
        // At the storage root, back-to-parent does not move; it shows the outermost-folder toast
        // instead.
        shadowOf(browser).clickMenuItem(R.id.file_back_to_parent)
        assertEquals("已经到达最外层文件夹", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // From the root, row 0 leads back into the temp file's folder.
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(tmp.parent, path.text.toString())
    }
}
