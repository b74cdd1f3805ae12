/*
 * Colours an activity's status bar.
 */
package display

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt

/** Colours the status bar. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        // The window must draw the system bar backgrounds itself, or the colour set next has no
        // effect.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
