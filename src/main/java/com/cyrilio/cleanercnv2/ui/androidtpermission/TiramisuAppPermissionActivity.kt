/*
 * Declares the Android 13 app data permission screen: its layout, its page fragments and its page
 * titles. Hilt injects both lists during onCreate, so they cannot be read before that.
 */
package com.cyrilio.cleanercnv2.ui.androidtpermission

import android.os.Bundle
import com.cyrilio.cleanercnv2.databinding.ActivityTiramisuAppPermissionBinding
import com.cyrilio.cleanercnv2.ui.splash.BaseVmActivity
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Android 13 app data permissions: one [TiramisuAppListFragment] page per list. */
@AndroidEntryPoint
class TiramisuAppPermissionActivity : BaseVmActivity<ActivityTiramisuAppPermissionBinding>() {
    @Inject
    lateinit var pageFragments: List<TiramisuAppListFragment>

    @Inject
    lateinit var pageTitles: List<String>

    override fun getLayoutId(): Int = R.layout.activity_tiramisu_app_permission

    override fun initContent(savedInstanceState: Bundle?) {}
}
