// Ad service stand-in: always reports no ad.
package ads

import android.app.Activity
import android.view.ViewGroup
import adlistener.AdListener

class AdManager private constructor() {
    /** Reports no ad to [listener] at once and returns 0, which keeps the splash bottom's height. */
    fun showSplash(activity: Activity, container: ViewGroup, adPos: String, listener: AdListener): Int {
        listener.onAdFailed()
        return 0
    }

    companion object {
        private val INSTANCE = AdManager()

        fun get() = INSTANCE
    }
}
