/*
 * Shows the tools screen. initView hands a fixed list of headers and tools to the injected
 * ToolsAdapter, and the click listener set in setupAdapter routes each tool row to a screen by its
 * itemId. Clicks on headers do nothing. Before navigating, several tools check the host activity
 * for a missing condition: the target app not installed, app-data access, or storage permission.
 * In that case they only show a toast or call the matching request method instead of navigating.
 * The list uses itemIds 0, 1, 2, 5, 7, 8 and 9, and the listener also handles 3, 4 and 6.
 */
package com.cyrilio.cleanercnv2.ui.tools

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyrilio.cleanercnv2.databinding.FragmentToolsBinding
import com.cyrilio.cleanercnv2.entity.ToolsChildItem
import com.cyrilio.cleanercnv2.entity.ToolsParentItem
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import g2.a_2
import apps.AppInstallChecker
import javax.inject.Inject
import resources.ResUtils

@AndroidEntryPoint
class ToolsFragment :
    BaseFragment<FragmentToolsBinding>() {
    /**
     * Filled in by Hilt when the fragment is attached; being lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toolsAdapter: ToolsAdapter

    override val layoutId: Int
        get() = R.layout.fragment_tools

    override fun setupAdapter() {
        binding().setAdapter(toolsAdapter)
        // The second lambda parameter is unused. A null from toolsAdapter.p(position), or any
        // value that is not a ToolsChildItem, ends the handler without action.
        binding().setItemClickListener { position, _ ->
            toolsAdapter.p(position)?.apply {
                if (this !is ToolsChildItem) return@setItemClickListener
                // Dispatch is on the item's itemId, not on its position in the list.
                when (itemId) {
                    0 -> {
                        // Checks run in order: first whether the WX_PN package is installed, then
                        // whether app-data access for it is still needed. Navigation with wxTask =
                        // true happens only when the app is installed and no access is needed.
                        if (AppInstallChecker.isAppInstalled(hostActivity(), WX_PN)) {
                            if (hostActivity().needsAppDataAccess(WX_PN)) {
                                hostActivity().requestAppDataAccess(WX_PN)
                            } else {
                                findNavController().navigate(R.id.action_mainFragment_to_wxQQDeepCleanFragment,
                                    bundleOf("wxTask" to true))
                            }
                        } else {
                            // The toast text is a fixed string, not a string resource like the
                            // labels in createToolItems.
                            Toast.makeText(hostActivity(), "未安装微信", Toast.LENGTH_SHORT).show()
                        }
                    }

                    1 -> {
                        if (AppInstallChecker.isAppInstalled(hostActivity(), QQ_PN)) {
                            if (hostActivity().needsAppDataAccess(QQ_PN)) {
                                hostActivity().requestAppDataAccess(QQ_PN)
                            } else {
                                // Uses the same destination as case 0 and differs only by wxTask =
                                // false and the QQ_PN package checks.
                                findNavController().navigate(R.id.action_mainFragment_to_wxQQDeepCleanFragment,
                                    bundleOf("wxTask" to false))
                            }
                        } else {
                            Toast.makeText(hostActivity(), "未安装QQ", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Boost and the app manager (case 5) navigate without any check.
                    2 -> {
                        findNavController().navigate(R.id.action_mainFragment_to_memoryBoostFragment)
                    }

                    3 -> {
                        // When permission is still needed, the handler only calls the request
                        // method and does not navigate on this click.
                        if (hostActivity().needsStoragePermission()) {
                            hostActivity().requestStoragePermission()
                        } else {
                            findNavController().navigate(R.id.action_mainFragment_to_diskRuleCleanFragment)
                        }
                    }

                    4 -> {
                        if (hostActivity().needsStoragePermission()) {
                            hostActivity().requestStoragePermission()
                        } else {
                            findNavController().navigate(R.id.action_mainFragment_to_fullScanFragment)
                        }
                    }

                    5 -> {
                        findNavController().navigate(R.id.action_mainFragment_to_appManagerFragment)
                    }

                    6 -> {
                        if (hostActivity().needsStoragePermission()) {
                            hostActivity().requestStoragePermission()
                        } else {
                            findNavController().navigate(R.id.action_mainFragment_to_fileManagerFragment)
                        }
                    }

                    7 -> {
                        if (hostActivity().needsStoragePermission()) {
                            hostActivity().requestMediaStoragePermission()
                        } else {
                            findNavController().navigate(R.id.action_mainFragment_to_audioManageFragment)
                        }
                    }

                    8 -> {
                        if (hostActivity().needsStoragePermission()) {
                            hostActivity().requestStoragePermission()
                        } else {
                            findNavController().navigate(R.id.action_mainFragment_to_videoManageFragment)
                        }
                    }

                    9 -> {
                        if (hostActivity().needsStoragePermission()) {
                            hostActivity().requestMediaStoragePermission()
                        } else {
                            findNavController().navigate(R.id.action_mainFragment_to_documentsManageFragment)
                        }
                    }
                }
            }
        }
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        toolsAdapter.I(createToolItems())
    }

    /**
     * Builds two sections, each a ToolsParentItem followed by its ToolsChildItems, nine items in
     * all. The order matters, because ToolsAdapter hides a child's divider when the next item is a
     * header. Each requireContext() call throws if the fragment is not attached.
     */
    fun createToolItems(): List<a_2> =
        listOf(
            ToolsParentItem(ResUtils.getString(requireContext(), R.string.deep_clean)),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.wechat_deep_clean),
                R.drawable.ic_tools_wx,
                0),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.qq_deep_clean),
                R.drawable.ic_tools_qq,
                1),
            ToolsParentItem(ResUtils.getString(requireContext(), R.string.favorite_tools)),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.boost),
                R.drawable.ic_tools_boast,
                2),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.micro_video_clean),
                R.drawable.ic_tools_video,
                8),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.app_manager),
                R.drawable.ic_tools_app,
                5),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.music_manager),
                R.drawable.ic_tools_audio,
                7),
            ToolsChildItem(ResUtils.getString(requireContext(), R.string.document_manager),
                R.drawable.ic_tools_document,
                9),
        )

    companion object {
        // Package names passed to the install check and to the app-data access check and request.
        private const val WX_PN = "com.tencent.mm"
        private const val QQ_PN = "com.tencent.mobileqq"
    }
}
