package display

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels on the device's screen, e.g. 120 dp at density 3 is 360 px. */
fun Number.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)
