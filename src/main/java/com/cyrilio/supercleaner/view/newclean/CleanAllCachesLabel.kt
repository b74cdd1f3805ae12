/*
 * Takes a string, formats it into the clean_all_cache string resource and shows the result in the
 * clean_all_caches text view.
 */
package com.cyrilio.supercleaner.view.newclean

import android.widget.TextView
import com.cyrilio.supercleaner.R

internal class CleanAllCachesLabel(private val activity: CleanActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.findViewById<TextView>(R.id.clean_all_caches).run {
            text = String.format(activity.getString(com.mera.supercleaner.R.string.clean_all_cache), it)
        }
    }
}
