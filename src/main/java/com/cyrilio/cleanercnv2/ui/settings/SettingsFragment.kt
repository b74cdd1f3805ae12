/*
 * Shows the settings screen as a list of rows and sends each tap to its destination. initView
 * fills the injected adapter with rows from buildSettingsItems. initAdapterListeners hands the
 * adapter and onToolsItemClick to the data-bound layout. A tap looks up the row by position and
 * switches on its itemId to open a web page, start an activity or call a HostActivity action. The
 * itemId values built in buildSettingsItems must match the branches in onToolsItemClick, because
 * dispatch never uses the row position itself.
 */
package com.cyrilio.cleanercnv2.ui.settings

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.demo.kuky.thirdadpart.AdAgreePrivacyStrategySettingsActivity
import com.cyrilio.cleanercnv2.databinding.FragmentSettingsBinding
import com.cyrilio.cleanercnv2.entity.ToolsChildItem
import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionActivity
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.tools.ToolsAdapter
import com.cyrilio.cleanercnv2.ui.web.WebDetailActivity
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import resources.ResUtils
import permission.askForAllFilesAccess
import adapter.ToolsItem
import config.WebUrls
import apps.AppInstallChecker
import prefs.AppSettings

@AndroidEntryPoint
class SettingsFragment : BaseVmFragment<FragmentSettingsBinding>() {

    companion object

    /**
     * Hilt fills this by field injection, so it is ready before initView and initAdapterListeners
     * use it. The same instance holds the rows and answers getItem lookups.
     */
    @Inject
    lateinit var mineAdapter: ToolsAdapter

    /**
     * This is resolved on first use and then cached. If the hosting activity is not a
     * HostActivity, the first access throws IllegalArgumentException, so only the branches that
     * call HostActivity methods depend on the host type.
     */
    private val hostActivityLazy = lazy { activity as? HostActivity ?: throw IllegalArgumentException("") }
    private val hostActivity get() = hostActivityLazy.value

    /**
     * Looks up the tapped row by adapter position and dispatches on its itemId. Rows that are not
     * ToolsChildItem, and ids with no branch, do nothing. For example, with the list from
     * buildSettingsItems, position 5 holds the row with itemId 10, so the tap runs the branch for
     * 10.
     */
    private fun onToolsItemClick(position: Int, itemView: View) {
        when (val item = mineAdapter.getItem(position)) {
            is ToolsChildItem -> when (item.itemId) {
                0 -> {
                    // Each WebUrls branch passes the same localized string as the row label, so
                    // the page title matches the row that was tapped.
                    WebDetailActivity.start(
                        requireContext(),
                        ResUtils.getString(requireContext(), R.string.mine_setting_privacy),
                        WebUrls.privacyUrl()
                    )
                }

                4 -> {
                    WebDetailActivity.start(
                        requireContext(),
                        ResUtils.getString(requireContext(), R.string.mine_contact_us),
                        WebUrls.contactUrl()
                    )
                }

                5 -> {
                    startActivity(Intent(requireContext(), TiramisuAppPermissionActivity::class.java))
                }

                6 -> {
                    hostActivity.openFeedback()
                }

                3 -> {
                    val intent =
                        Intent(requireContext(), AdAgreePrivacyStrategySettingsActivity::class.java)
                    startActivity(intent)
                }

                1 -> {
                    WebDetailActivity.start(
                        requireContext(),
                        ResUtils.getString(requireContext(), R.string.mine_setting_service),
                        WebUrls.serviceUrl()
                    )
                }


                // The prompted flag is written before the permission check, so it is set whichever
                // of the two requests follows.
                8 -> {
                    // 标记为已提示
                    AppSettings.storagePrompted = true

                    // Below API 33 storage access is judged by WRITE_EXTERNAL_STORAGE. From API 33
                    // that permission no longer covers media files, so READ_MEDIA_VIDEO is checked
                    // instead.
                    val hasStorage =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            AppInstallChecker.isPermissionGranted(
                                hostActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        } else {
                            AppInstallChecker.isPermissionGranted(
                                hostActivity,
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                        }

                    // Without the basic permission the host shows its own dialog. With it, the
                    // flow moves on to the all-files access request run on the host activity.
                    if (!hasStorage) {
                        hostActivity.showPermissionDialog()
                    } else {
                        hostActivity.askForAllFilesAccess()
                    }
                }

                2 -> {
                    WebDetailActivity.start(
                        requireContext(),
                        ResUtils.getString(requireContext(), R.string.mine_setting_info),
                        WebUrls.infoUrl()
                    )
                }

                10 -> {

                    WebDetailActivity.start(
                        requireContext(),
                        "ICP备案查询",
                        "https://beian.miit.gov.cn/#/home"
                    )
                }
                else -> Unit
            }

            else -> Unit
        }
    }

    /**
     * Passes the adapter and a reference to onToolsItemClick into the layout's binding variables,
     * so row clicks reach this fragment through data binding rather than through a listener set
     * here.
     */
    override fun initAdapterListeners() {
        binding.adapter = mineAdapter
        binding.viewModel = ::onToolsItemClick
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rows are rebuilt each time the view is created and read their labels through
        // requireContext, so this must run while the fragment is attached.
        mineAdapter.items = buildSettingsItems()
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * Builds six rows in display order. The third argument is the itemId matched in
     * onToolsItemClick, so positions 0 to 5 map to ids 0, 1, 2, 3, 4 and 10.
     */
    private fun buildSettingsItems(): List<ToolsItem> = listOf(
        ToolsChildItem(
            ResUtils.getString(requireContext(), R.string.mine_setting_privacy),
            R.drawable.ic_settings_privacy,
            0
        ),
        ToolsChildItem(
            ResUtils.getString(requireContext(), R.string.mine_setting_service),
            R.drawable.ic_settings_service,
            1
        ),  ToolsChildItem(
            ResUtils.getString(requireContext(), R.string.mine_setting_info),
            R.drawable.ic_settings_privacy,
            2
        ),
        ToolsChildItem(
            ResUtils.getString(requireContext(), R.string.mine_setting_ad),
            R.drawable.ic_settings_about,
            3
        ),
        ToolsChildItem(
            ResUtils.getString(requireContext(), R.string.mine_contact_us),
            R.drawable.ic_tools_notification,
            4
        ),
        ToolsChildItem(
            ResUtils.getString(requireContext(), R.string.mine_icp),
            R.drawable.ic_settings_about,
            10
        )
    )
}
