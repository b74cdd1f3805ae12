package scanning

import android.view.View

/** A tap on a list row: its adapter position and its view (the list bindings' item-click variable). */
fun interface ScanState {
    fun onItemClick(position: Int, view: View)
}
