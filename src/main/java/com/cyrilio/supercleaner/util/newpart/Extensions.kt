/*
 * Gathers independent extension helpers for fragment and activity launching, recursive file
 * deletion and sizing, dp conversion, TextView compound drawables, toolbar setup, list mapping and
 * scrolling a RecyclerView back to its top. They share no state; the file helpers recurse into
 * each child directory, and scrollToTop picks its branch from the current layout manager type.
 */
package com.cyrilio.supercleaner.util.newpart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.TextView
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds rather than replaces, so earlier fragments in the container stay; the commit is allowed
 * even after state is saved, and its identifier is returned.
 */
fun FragmentActivity.addFragment(containerId: Int, fragment: Fragment): Int {
    return supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .commitAllowingStateLoss()
}

/**
 * Children go first because a directory must be empty to be removed; a null listFiles result, as
 * for an unreadable directory, skips them.
 */
fun File.deleteRecursively() {
    if (isDirectory) {
        listFiles()?.forEach { child -> child.deleteRecursively() }
        delete()
    } else {
        delete()
    }
}

/**
 * Rounds to the nearest pixel for non-negative input: 4dp at density 2.625 gives 10.5 + 0.5,
 * truncated to 11.
 */
fun View.dpToPx(dp: Float) = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Replaces only the left drawable, keeping indexes 1 to 3 (top, right, bottom); bounds are set
 * because setCompoundDrawables draws with them as given, and a null size keeps the intrinsic size.
 * A null drawable clears the left slot.
 */
fun TextView.setCompoundDrawable(drawable: Drawable?, size: Int?, padding: Int?) {

    padding?.let { compoundDrawablePadding = padding }

    drawable?.setBounds(
            0,
            0,
            size ?: drawable.intrinsicWidth,
            size ?: drawable.intrinsicHeight
    )

    setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

fun TextView.setCompoundDrawableRes(@DrawableRes drawableRes: Int?, size: Int?, padding: Int?) {

    padding?.let { compoundDrawablePadding = padding }

    // A null resource leaves every drawable as it was, though the padding above still applies.
    drawableRes?.let {
        val drawable = ContextCompat.getDrawable(context, drawableRes)

        drawable?.setBounds(
                0,
                0,
                size ?: drawable.intrinsicWidth,
                size ?: drawable.intrinsicHeight
        )

        setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    }
}

fun Context.getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * Sums byte lengths of every file beneath a directory; an empty or unlistable directory counts 0,
 * and a plain file gives its own length.
 */
fun File.getFileSize(): Long {
    var size = 0L

    if (isDirectory) {
        listFiles()?.run {
            if (isNotEmpty()) {
                this.forEach {
                    size += if (it.isDirectory) {
                        it.getFileSize()
                    } else {
                        it.length()
                    }
                }
            }
        }
    } else {
        size += this.length()
    }

    return size
}

fun String.toLowerCase(): String {
    return lowercase(locale = Locale.getDefault())
}

/**
 * Equality follows equals and hashCode, and the result takes the set's iteration order rather than
 * the list's.
 */
fun <T> List<T>.distinct(): List<T> {
    val set = HashSet<T>()
    forEach { set.add(it) }
    return set.toList()
}

fun AppCompatActivity.setupToolbar(toolbar: Toolbar?) {
    // The action bar exists only after this call, so the flags below must follow it.
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(true)
    }
}

//How many span count for stretch right now.（how many icons at one line now）
fun RecyclerView.scrollToTop(spanCount: Int = 2, animateTo: Int = 10, animate: Boolean = true) {
    // Each branch stops if item 0 is already fully visible, or jumps to 0 when animate is false.
    // Otherwise it jumps to min(first visible, animateTo), then after 10 ms on the main thread
    // smooth-scrolls to 0, so the animation spans at most animateTo items: first visible 50 and
    // animateTo 10 jumps to 10 and glides back.
    when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> {
            val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItem == 0) {
                return
            }
            if (!animate) {
                layoutManager.scrollToPositionWithOffset(0, 0)
                return
            }
            val targetItem = min(firstVisibleItem, animateTo) //as a refresh function , just scroll back to the top in short time.
            layoutManager.scrollToPositionWithOffset(targetItem, 0)

            GlobalScope.launch(Dispatchers.Main) {
                delay(10)
                layoutManager.smoothScrollToPosition(this@scrollToTop, State(), 0)
            }
        }
        is GridLayoutManager -> {
            val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItem == 0) {
                return
            }
            if (!animate) {
                layoutManager.scrollToPositionWithOffset(0, 0)
                return
            }
            val targetItem = min(firstVisibleItem, animateTo)
            layoutManager.scrollToPositionWithOffset(targetItem, 0)
            GlobalScope.launch(Dispatchers.Main) {
                delay(10)
                layoutManager.smoothScrollToPosition(this@scrollToTop, State(), 0)
            }
        }
        is StaggeredGridLayoutManager -> {
            // The layout manager fills one slot per span; only the first span's position is used.
            val firstVisibleItem = IntArray(spanCount)
            layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItem)
            if (firstVisibleItem[0] == 0) {
                return
            }
            if (!animate) {
                layoutManager.scrollToPositionWithOffset(0, 0)
                return
            }
            val targetItem = min(firstVisibleItem[0], animateTo)
            layoutManager.scrollToPositionWithOffset(targetItem, 0)
            GlobalScope.launch(Dispatchers.Main) {
                delay(10)
                layoutManager.smoothScrollToPosition(this@scrollToTop, State(), 0)
            }
        }
    }
}

fun Activity.launchActivity(clazz: Class<*>) {
    startActivity(Intent(this, clazz))
}

fun Context.getString(@StringRes strRes: Int): String {
    return resources.getString(strRes)
}

fun <T, R> List<T>.map(transform: (T) -> R): List<R> {
    val list = ArrayList<R>()
    forEach { list += transform(it) }
    return list
}

/**
 * Equal results collapse into one element.
 */
fun <T, R> List<T>.mapToSet(transform: (T) -> R): Set<R> {
    val list = HashSet<R>()
    forEach { list += transform(it) }
    return list
}

/**
 * Yields null and starts nothing when the fragment has no activity.
 */
fun Fragment.startActivity(clazz: Class<*>): Unit? = activity?.launchActivity(clazz)
