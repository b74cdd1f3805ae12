package com.cyrilio.cleanercnv2.ui.wxqqdeepclean

import com.cyrilio.cleanercnv2.databinding.FragmentWxQqDeepCleanBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The WeChat/QQ deep clean screen. */
@AndroidEntryPoint
class WxQQDeepCleanFragment : BaseVmFragment<FragmentWxQqDeepCleanBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_wx_qq_deep_clean
}
