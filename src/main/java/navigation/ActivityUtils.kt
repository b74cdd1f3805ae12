/*
 * Starts an activity by its class from any context.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts the app's activities. */
object ActivityUtils {
    @JvmStatic
    fun startActivity(context: Context, cls: Class<out Activity>) {
        val intent = Intent(context, cls)
        // Outside an activity there is no task to join, so this flag starts a new one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
