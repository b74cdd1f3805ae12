package com.cyrilio.cleanercnv2.ui.wxqqdeepclean

import com.cyrilio.cleanercnv2.databinding.FragmentWxQqCategoryBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** One category of the WeChat/QQ deep clean. */
@AndroidEntryPoint
class WxQQCategoryFragment : BaseVmFragment<FragmentWxQqCategoryBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_wx_qq_category
}
