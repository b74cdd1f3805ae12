package helpers

import android.widget.ImageView

/** Shows a selection box ticked or not (also kept as the view's selected state). */
object CheckBindings {
    @JvmStatic
    fun setCheckedIcon(view: ImageView, checked: Boolean) {
        view.isSelected = checked
        view.setImageResource(
            if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
    }
}
