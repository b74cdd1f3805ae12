/*
 * Opens the file-analysis screen from Home on a prepared storage tree and checks the folder list
 * it shows: sizes summed per folder, rows ordered by size, going back to the parent, deletion and
 * copying. The @Before method builds the tree, installs one app and starts HostActivity. Every
 * test then reads rows through rows() and shown() and taps them by name through tap(). Each read
 * reaches the current FileManagerFragment again through the navigation host, so the helpers keep
 * working after navigation.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import android.Manifest
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.main.MainFragment
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagerFragmentTest {
    private lateinit var root: File
    private lateinit var host: HostActivity
    /**
     * Looked up on each read, since navigation may replace the primary fragment.
     */
    private val fileManager get() = navHost().childFragmentManager.primaryNavigationFragment as FileManagerFragment

    /**
     * Storage holds docs/ (a.txt 3000 B, b.txt 1000 B), an empty target/ and the 10 B data folder of the
     * installed app "Example"; Home → file analysis opens it.
     */
    @Before
    fun openFromHome() {
        // Deleting and recreating the storage root makes every test start from the same tree.
        root = Screens.storage().apply { deleteRecursively(); mkdirs() }
        File(root, "docs").mkdirs()
        File(root, "docs/a.txt").writeBytes(ByteArray(3000))
        File(root, "docs/b.txt").writeBytes(ByteArray(1000))
        File(root, "target").mkdirs()
        File(root, "Android/data/com.example.app").mkdirs()
        File(root, "Android/data/com.example.app/cache.bin").writeBytes(ByteArray(10))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.app"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.app"; nonLocalizedLabel = "Example" }
        })
        // The media permissions are held before the host starts, so the screen opens without
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        (navHost().childFragmentManager.primaryNavigationFragment as MainFragment).homeFragment.binding.navItemApps.root.performClick()
        idle()
        // The rows exist only once rootTree is set, so setup waits for it.
        waitFor { fileManager.rootTree != null }
    }

    private fun navHost() = host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Makes up to 200 tries, each sleeping 10 ms and then draining the main looper; the final
        // assert reports the failure if the condition never held.
        repeat(200) { if (condition()) return; Thread.sleep(10); idle() }
        assertTrue(condition())
    }

    /**
     * Every position must already have a bound view holder, otherwise the !! throws.
     */
    private fun rows(): List<View> = fileManager.binding.fileList.let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Each entry is the name, one space and the info text, as in "docs 3.9 KB".
     */
    private fun shown() = rows().map { it.text(R.id.name) + " " + it.text(R.id.info) }

    private fun tap(name: String) {
        rows().first { it.text(R.id.name) == name }.performClick()
        idle()
    }

    @Test
    fun showsTheTreeWithSizesAndGoesBack() {
        // docs holds 3000 + 1000 = 4000 B, and 4000 / 1024 ≈ 3.9 KB; rows come in size order,
        // largest first.
        assertEquals(listOf("docs 3.9 KB", "Android 10 B", "target 0 B"), shown())
        tap("docs")
        // a.txt is 3000 / 1024 ≈ 2.9 KB, while b.txt at 1000 B stays under 1 KB and is shown in
        // bytes.
        assertEquals(listOf("a.txt 2.9 KB", "b.txt 1000 B"), shown())
        assertEquals("docs  3.9 KB", fileManager.binding.moreTitle.text.toString())
        host.onBackPressed()
        idle()
        assertEquals(listOf("docs 3.9 KB", "Android 10 B", "target 0 B"), shown())
        // After going back out of docs, its row is left activated.
        assertTrue(rows()[0].isActivated)
        tap("Android")
        tap("data")
        // The package folder under Android/data is shown by its installed label, with its size and
        // a note.
        assertEquals(listOf("Example 10 B  备注：谨慎清理"), shown())
    }

    @Test
    fun deletesTheSelectedFileAndLowersItsFolderSize() {
        tap("docs")
        tap("a.txt")
        fileManager.binding.bottomLayout.delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion runs asynchronously, so the list is polled until only b.txt remains.
        waitFor { shown() == listOf("b.txt 1000 B") }
        assertTrue(!File(root, "docs/a.txt").exists())
        // The folder title drops from 4000 B to the 1000 B of b.txt.
        assertEquals("docs  1000 B", fileManager.binding.moreTitle.text.toString())
    }

    @Test
    fun copiesTheSelectedFileIntoTheChosenFolder() {
        tap("docs")
        tap("b.txt")
        fileManager.binding.bottomLayout.copy.performClick()
        idle()
        // The copy action opens the folder chooser as the fragment's only child.
        val chooser = fileManager.childFragmentManager.fragments.single() as DirectoryChooseDialog
        val target = chooser.adapter.q().indexOfFirst { (it as com.cyrilio.cleanercnv2.entity.FileTree).name == "target" }
        (chooser.dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list))!!.findViewHolderForAdapterPosition(target)!!.itemView.performClick()
        waitFor { File(root, "target/b.txt").length() == 1000L }
        host.onBackPressed()
        idle()
        // target now holds 1000 B and so moves above Android's 10 B.
        assertEquals(listOf("docs 3.9 KB", "target 1000 B", "Android 10 B"), shown())
    }
}
