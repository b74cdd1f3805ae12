// Stand-in for the unserved CoMvvmHelper library: a pager adapter serving the given fragments and titles.
package com.kk.android.comvvmhelper.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class BaseFragmentPagerAdapter<F : Fragment>(
    fm: FragmentManager,
    private val fragments: List<F>,
    private val titles: Array<String>,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
