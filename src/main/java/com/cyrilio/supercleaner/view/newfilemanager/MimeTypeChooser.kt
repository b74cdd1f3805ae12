/*
 * Bottom-anchored dialog that offers four wildcard MIME types. Each option's click passes its type
 * to the listener set through setOnMimeTypeSelectedListener. Clicking does not close the dialog,
 * so the listener has to dismiss it.
 */
package com.cyrilio.supercleaner.view.newfilemanager

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.cyrilio.supercleaner.newbase.BaseDialogFragment
import com.mera.supercleaner.R
import kotlinx.android.synthetic.main.dialog_mime_type_chooser.view.*

class MimeTypeChooser : BaseDialogFragment() {

    // Stays null until a listener is set, so a click before then does nothing.
    private var onMimeTypeSelected: ((String) -> Unit)? = null

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        val window = dialog?.window
        // Returns the window's own attributes, changed to full width, content height and
        // bottom-center gravity. The return inside apply exits the function, so null comes back
        // only when there is no dialog or no window.
        window?.attributes?.apply {
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            return this
        }
        return null
    }

    override fun getLayoutId() = R.layout.dialog_mime_type_chooser

    override fun initView(savedInstanceState: Bundle?) {
        rootView.text_mime.setOnClickListener {
            onMimeTypeSelected?.invoke("text/*")
        }
        rootView.image_mime.setOnClickListener {
            onMimeTypeSelected?.invoke("image/*")
        }
        rootView.audio_mime.setOnClickListener {
            onMimeTypeSelected?.invoke("audio/*")
        }
        rootView.video_mime.setOnClickListener {
            onMimeTypeSelected?.invoke("video/*")
        }
    }

    fun setOnMimeTypeSelectedListener(listener: (String) -> Unit) {
        onMimeTypeSelected = listener
    }
}
