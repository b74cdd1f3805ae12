package permission

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import java.lang.ref.WeakReference

/**
 * Knows the app and its current activity (the last one resumed and not yet destroyed), so code
 * without an activity at hand can leave the current screen.
 */
object PermissionManager : Application.ActivityLifecycleCallbacks {

    var application: Application? = null
        private set

    private var current: WeakReference<Activity>? = null

    /** Called once from Application.onCreate. */
    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(this)
    }

    /** Goes on from the current activity to the main screen, closing the current one. */
    fun continueToMain() {
        val activity = current?.get() ?: return
        activity.startActivity(Intent(activity, HostActivity::class.java))
        activity.finish()
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
