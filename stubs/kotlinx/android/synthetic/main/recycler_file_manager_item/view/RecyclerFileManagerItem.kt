// Stand-in for the unserved Kotlin Android Extensions plugin: the views of a recycler_file_manager_item row.
package kotlinx.android.synthetic.main.recycler_file_manager_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mera.supercleaner.R

val View.file_name: TextView get() = findViewById(R.id.file_name)
val View.file_modify_information: TextView get() = findViewById(R.id.file_modify_information)
val View.file_icon: ImageView get() = findViewById(R.id.file_icon)
