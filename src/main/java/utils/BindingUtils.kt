/*
 * Inflates a layout through data binding and returns its binding as whatever type the caller asks
 * for. A T that does not match the layout fails with ClassCastException where the result is used.
 */
package utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-binding layout. */
object BindingUtils {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
