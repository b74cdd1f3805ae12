/*
 * Shows the antivirus scan as a tabbed pager of injected VirusInfoFragment pages over a status
 * line. The status line counts apps as the view model checks them and gives a summary once the
 * view model reports finished. initView starts the scan each time the view is built, and the view
 * model runs it only once. When no virus is found, a ResultFragment is added to the result
 * container.
 */
package com.cyrilio.cleanercnv2.ui.antivirus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cyrilio.cleanercnv2.databinding.FragmentAntivirusBinding
import com.cyrilio.cleanercnv2.ui.result.ResultFragment
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.kk.android.comvvmhelper.ui.BaseFragmentPagerAdapter
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The antivirus screen: scans on open, one [VirusInfoFragment] page per list; no virus found shows the result. */
@AndroidEntryPoint
class AntiVirusFragment : BaseVmFragment<FragmentAntivirusBinding>() {
    @Inject
    lateinit var pageFragments: List<VirusInfoFragment>

    @Inject
    lateinit var pageTitles: List<String>

    private val viewModel by viewModels<AntivirusViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_antivirus

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.virusPager.adapter = object : BaseFragmentPagerAdapter<VirusInfoFragment>(
            childFragmentManager, pageFragments, pageTitles.toTypedArray()) {}
        binding.virusTabs.setupWithViewPager(binding.virusPager)
        viewModel.checked.observe(viewLifecycleOwner) { binding.scanStatus.text = getString(R.string.virus_scanning, it.size) }
        viewModel.finished.observe(viewLifecycleOwner) { if (it) showResult() }
        viewModel.scan(requireContext())
    }

    private fun showResult() {
        // The view model fills viruses before it sets finished, so both lists are complete here.
        // For example, 40 apps checked and 0 found gives the done text with 40 and 0, and the
        // result is shown.
        val found = viewModel.viruses.value!!.size
        binding.scanStatus.text = getString(R.string.virus_scan_done, viewModel.checked.value!!.size, found)
        // The findFragmentById check keeps a second ResultFragment from being added when finished
        // is observed again, for example after the view is recreated.
        if (found == 0 && childFragmentManager.findFragmentById(R.id.result_container) == null) {
            binding.resultContainer.visibility = View.VISIBLE
            childFragmentManager.beginTransaction().add(R.id.result_container, ResultFragment.newInstance(0xFF00)).commit()
        }
    }
}
