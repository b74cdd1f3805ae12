/*
 * Checks the home page's lazy load: once the main screen opens, both flags read false, and after
 * paging away and back only visible is set again, so the load is not started a second time.
 */
package com.cyrilio.base_module.base_class

import androidx.viewpager.widget.ViewPager
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.supercleaner.OlderScreens
import com.cyrilio.supercleaner.view.fragment.HomeFragment
import com.mera.supercleaner.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLazyLoadingFragmentTest {
    @Test
    fun loadDataRunsOnceTheViewExistsAndThePageIsVisible() {
        // The device is given shared storage before any screen starts.
        Screens.storage()
        val main = OlderScreens.main().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // loadData has run: it clears both conditions.
        assertFalse(home.viewCreated || home.visible)

        // Moving to page 1 and back to page 0, idling after each move, hides the home page and
        // then shows it again.
        val pager = main.findViewById<ViewPager>(R.id.view_pager)!!
        pager.currentItem = 1
        OlderScreens.idle()
        pager.currentItem = 0
        OlderScreens.idle()
        // Visible again, but its view was made before: no second load.
        assertTrue(home.visible)
        assertFalse(home.viewCreated)
    }
}
