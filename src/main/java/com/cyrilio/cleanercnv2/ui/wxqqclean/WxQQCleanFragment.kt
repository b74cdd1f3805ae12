package com.cyrilio.cleanercnv2.ui.wxqqclean

import com.cyrilio.cleanercnv2.databinding.FragmentWxQqCleanBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The WeChat/QQ clean screen. */
@AndroidEntryPoint
class WxQQCleanFragment : BaseVmFragment<FragmentWxQqCleanBinding>() {
    @Inject
    lateinit var adapter: WxQQCleanAdapter

    override fun getLayoutId(): Int = R.layout.fragment_wx_qq_clean
}
