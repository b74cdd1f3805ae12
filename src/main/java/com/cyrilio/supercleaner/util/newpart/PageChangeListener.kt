/*
 * Adapts ViewPager page-change callbacks to three optional lambdas that callers assign; each
 * callback forwards its arguments to the matching lambda and does nothing while that lambda is
 * null.
 */
package com.cyrilio.supercleaner.util.newpart

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {

    /**
     * Receives ViewPager scroll states: idle, dragging or settling.
     */
    var scrollStateListener: ((state: Int) -> Unit)? = null
    var scrollListener: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null
    var selectedListener: ((position: Int) -> Unit)? = null

    override fun onPageScrollStateChanged(state: Int) {
        scrollStateListener?.invoke(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollListener?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selectedListener?.invoke(position)
    }
}
