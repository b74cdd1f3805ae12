/*
 * Looks up string and colour resources for a context; colour lookups go through ContextCompat so
 * they work across API levels.
 */
package resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Reads the app's strings and colours. */
object ResUtils {
    @JvmStatic
    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
