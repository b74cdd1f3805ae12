/*
 * start packs the title and url into intent extras, and initContent reads them back to title the
 * toolbar and load the page. Back first steps through the page history before closing the
 * activity.
 */
package com.cyrilio.cleanercnv2.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.cyrilio.cleanercnv2.databinding.ActivityWebDetailBinding
import com.cyrilio.cleanercnv2.ui.splash.BaseVmActivity
import com.mera.supercleaner.R

/** Shows a web page (policies, app information, contact) under its title. */
class WebDetailActivity : BaseVmActivity<ActivityWebDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web_detail

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.toolbar.title = intent.getStringExtra(EXTRA_TITLE)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // Without a WebViewClient, following a link would hand the url to another app instead of
        // loading it here.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        /**
         * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
         * an activity.
         */
        fun start(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebDetailActivity::class.java)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url)
                .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
