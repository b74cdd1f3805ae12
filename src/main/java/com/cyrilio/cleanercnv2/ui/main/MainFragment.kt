/*
 * Puts the three injected pages into a ViewPager with tabs, titling each page from the main_tabs
 * array by its position.
 */
package com.cyrilio.cleanercnv2.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cyrilio.cleanercnv2.databinding.FragmentMainBinding
import com.cyrilio.cleanercnv2.ui.home.HomeFragment
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.cyrilio.cleanercnv2.ui.settings.SettingsFragment
import com.cyrilio.cleanercnv2.ui.tools.ToolsFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The start destination: the Home, Tools and Settings pages under their tabs. */
@AndroidEntryPoint
class MainFragment : BaseVmFragment<FragmentMainBinding>() {

    @Inject
    lateinit var homeFragment: HomeFragment

    @Inject
    lateinit var toolsFragment: ToolsFragment

    @Inject
    lateinit var settingsFragment: SettingsFragment

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This order must match the entries of R.array.main_tabs, because titles are looked up by
        // the same position.
        val pages = listOf<Fragment>(homeFragment, toolsFragment, settingsFragment)
        val titles = resources.getStringArray(R.array.main_tabs)
        // childFragmentManager ties the pages to this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED and the
        // others stay STARTED.
        binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            // The same injected instances are returned for each position, not new ones.
            override fun getItem(position: Int) = pages[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        // With the limit equal to the page count, all three pages are kept alive rather than torn
        // down when scrolled away.
        binding.pager.offscreenPageLimit = pages.size
        binding.tabs.setupWithViewPager(binding.pager)
    }
}
