/*
 * Checks the audio screen against the in-memory media provider: three inserted files are listed
 * with artist and size. Selecting two of them and confirming the dialog deletes just those rows.
 */
package com.cyrilio.cleanercnv2.ui.audiomanage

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AudioManageFragmentTest {

    @Test
    fun listsTheAudioAndDeletesTheSelectedAfterTheConfirm() {
        Screens.storage()
        // Inserting through the audio URI makes the provider set each row's media_type to audio.
        val provider = MediaRows.install()
        for ((name, size) in listOf("a.mp3" to 1024, "b.mp3" to 2048, "c.mp3" to 4096)) {
            RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_display_name", name); put("title", name.substringBefore('.')); put("artist", "歌手"); put("_size", size)
            })
        }
        val screen = ToolScreens.open<AudioManageFragment>(R.id.audioManageFragment)
        ToolScreens.until { screen.adapter.itemCount == 3 }
        // The first shown text is skipped. Sizes of 1024, 2048 and 4096 bytes read 1.0, 2.0 and
        // 4.0 KB.
        assertEquals(listOf("a", "歌手  1.0 KB", "b", "歌手  2.0 KB", "c", "歌手  4.0 KB", "删除"), Screens.texts(screen.requireActivity()).drop(1))
        assertFalse(screen.binding.deleteButton.isEnabled)

        // Selecting rows 0 and 2 gives 1024 + 4096 = 5120 bytes, so the button reads 5.0 KB.
        listOf(0, 2).forEach { screen.binding.list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        assertEquals("删除(5.0 KB)", screen.binding.deleteButton.text)
        screen.binding.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ToolScreens.until { screen.adapter.itemCount == 1 }
        // Only the unselected row remains in the provider, and the button text drops its size.
        assertEquals(listOf("b.mp3"), provider.names())
        assertEquals("删除", screen.binding.deleteButton.text)
    }
}
