package com.cyrilio.cleanercnv2.ui.antivirus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.cyrilio.cleanercnv2.databinding.FragmentVirusInfoBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A page of the antivirus screen: the viruses found, or every app checked. */
@AndroidEntryPoint
class VirusInfoFragment : BaseVmFragment<FragmentVirusInfoBinding>() {
    @Inject
    lateinit var adapter: VirusInfoAdapter

    private val viewModel by viewModels<AntivirusViewModel>({ requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.fragment_virus_info

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.virusList.adapter = adapter
        val items = if (requireArguments().getBoolean("checks")) viewModel.checked else viewModel.viruses
        items.observe(viewLifecycleOwner) { adapter.I(it) }
    }

    companion object {
        /** The page of the apps checked when [checks], else of the viruses found. */
        @JvmStatic
        fun newInstance(checks: Boolean) = VirusInfoFragment().apply { arguments = bundleOf("checks" to checks) }
    }
}
