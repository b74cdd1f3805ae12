// Stand-in for the unserved Kotlin Android Extensions plugin: the views of activity_file_manager as properties.
package kotlinx.android.synthetic.main.activity_file_manager

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.mera.supercleaner.R

val Activity.file_manager_appbar: Toolbar get() = findViewById(R.id.file_manager_appbar)
val Activity.file_absolute_path: TextView get() = findViewById(R.id.file_absolute_path)
val Activity.file_list: RecyclerView get() = findViewById(R.id.file_list)
