package com.cyrilio.cleanercnv2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** What a person sees: the activity's window and the dialogs above it; and the device it runs on. */
object Screens {

    /** Gives the device its shared storage, as a phone has (Robolectric starts without one). */
    fun storage(): File = ShadowEnvironment.addExternalDir("emulated").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }

    fun windows(activity: Activity): List<View> {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.let { dialogsOf(it) }.orEmpty()
        return listOf(activity.window.decorView) + dialogs.mapNotNull { it.dialog?.window?.decorView }
    }

    private fun dialogsOf(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) +
            if (it.isAdded) dialogsOf(it.childFragmentManager) else emptyList()
    }

    /** The texts of the shown views, in layout order. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { textsOf(it) }

    private fun textsOf(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.getGlobalVisibleRect(Rect()) })
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws every window into one picture, the dialogs centred over the activity. */
    fun png(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows(activity).forEachIndexed { index, view ->
            canvas.save()
            if (index > 0) canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
