// Stand-in for the unserved Kotlin Android Extensions plugin: the views of dialog_mime_type_chooser.
package kotlinx.android.synthetic.main.dialog_mime_type_chooser.view

import android.view.View
import com.mera.supercleaner.R

val View.text_mime: View get() = findViewById(R.id.text_mime)
val View.image_mime: View get() = findViewById(R.id.image_mime)
val View.audio_mime: View get() = findViewById(R.id.audio_mime)
val View.video_mime: View get() = findViewById(R.id.video_mime)
