/*
 * Top-level functions that take the extension's receiver as their first argument and pass straight
 * through to the matching util.newpart extension, returning what it returns. Being internal, they
 * are visible only within this module.
 */
package com.cyrilio.supercleaner.view.newclean

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyrilio.supercleaner.util.newpart.addFragment
import com.cyrilio.supercleaner.util.newpart.dpToPx
import com.cyrilio.supercleaner.util.newpart.getFileSize
import com.cyrilio.supercleaner.util.newpart.setupToolbar
import java.io.File

// The argument forms in which this package calls newpart's extensions.

internal fun getFileSize(file: File) = file.getFileSize()

internal fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) = activity.addFragment(containerId, fragment)

internal fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar?) = activity.setupToolbar(toolbar)

internal fun dpToPx(view: View, dp: Float) = view.dpToPx(dp)
