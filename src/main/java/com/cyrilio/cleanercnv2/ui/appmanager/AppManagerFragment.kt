/*
 * Builds a tabbed screen from two injected lists: the page fragments and their titles go to one
 * pager adapter, and the tab strip is linked to that pager.
 */
package com.cyrilio.cleanercnv2.ui.appmanager

import android.os.Bundle
import android.view.View
import com.cyrilio.cleanercnv2.databinding.FragmentAppManagerBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.kk.android.comvvmhelper.ui.BaseFragmentPagerAdapter
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The app manager screen: user apps and system apps, one [AppListFragment] page each. */
@AndroidEntryPoint
class AppManagerFragment : BaseVmFragment<FragmentAppManagerBinding>() {
    @Inject
    lateinit var pageFragments: List<AppListFragment>

    @Inject
    lateinit var pageTitles: List<String>

    override fun getLayoutId(): Int = R.layout.fragment_app_manager

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.app_manager)
        // The child fragment manager holds the pages, so they live inside this fragment rather
        // than the activity.
        binding.pager.adapter = object : BaseFragmentPagerAdapter<AppListFragment>(childFragmentManager, pageFragments, pageTitles.toTypedArray()) {}
        binding.tabs.setupWithViewPager(binding.pager)
    }
}
