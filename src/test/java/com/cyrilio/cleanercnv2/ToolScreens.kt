package com.cyrilio.cleanercnv2

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.mera.supercleaner.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens a tool screen in the host as its entry does (its view made, nothing idled); waits for the screens' work. */
object ToolScreens {
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <F : Fragment> open(destination: Int): F {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val nav = host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        nav.navController.navigate(destination)
        nav.childFragmentManager.executePendingTransactions()
        @Suppress("UNCHECKED_CAST")
        return nav.childFragmentManager.primaryNavigationFragment as F
    }

    /** Idles the main looper until [done] holds (background work posts back), at most 2 s. */
    fun until(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(20); idle() } }
    }
}

/** The device's media store: one table of files; audio and video uris see their own media type. */
class MediaRows : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("create table files(_id integer primary key, _data text, _display_name text, title text, mime_type text," +
            " _size integer, duration integer, artist text, album text, year integer, date_modified integer, media_type integer)")
    }

    override fun onCreate() = true

    private fun type(uri: Uri) = when {
        "audio" in uri.pathSegments -> MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        "video" in uri.pathSegments -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        else -> null
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, listOfNotNull(selection, type(uri)?.let { "media_type = $it" }).joinToString(" and ")
            .ifEmpty { null }, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("files", null, values!!.apply { type(uri)?.let { put("media_type", it) } }))

    /** Ids whose delete is refused, as for a file that the app does not own. */
    var refused = setOf<String>()

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        if (uri.lastPathSegment in refused) throw SecurityException("not owned") else db.delete("files", "_id = ?", arrayOf(uri.lastPathSegment))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

    /** The display names of the rows left, in insertion order. */
    fun names(): List<String> = db.rawQuery("select _display_name from files order by _id", null).use { c ->
        List(c.count) { c.moveToNext(); c.getString(0) }
    }

    companion object {
        fun install() = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
    }
}
