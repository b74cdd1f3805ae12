package storage

import android.os.Environment
import java.io.File

/** Where apps keep their files on shared storage. */
object DataDirectory {
    /** The absolute path of Android/data on the primary shared storage. */
    @JvmStatic
    fun dataRoot(): String = File(Environment.getExternalStorageDirectory(), "Android/data").absolutePath
}
