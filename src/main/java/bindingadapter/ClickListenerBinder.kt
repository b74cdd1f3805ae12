/*
 * Sets click listeners, and maps a boolean to VISIBLE or GONE so a hidden view also gives up its
 * layout space.
 */
package bindingadapter

import android.view.View

/** Data-binding adapters for taps and visibility. */
object ClickListenerBinder {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
