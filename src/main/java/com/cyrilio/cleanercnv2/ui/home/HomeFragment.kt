/*
 * Runs the home screen: it hands itself to the layout binding and routes each open method to a
 * navigation action, a host-activity call or a toast. Most entry points first ask the host whether
 * a task is running, and bring it to the front if so; otherwise they reset the task and navigate.
 * The binding flags primaryScanEnabled and secondaryScanEnabled start true, drop to false when the
 * shared view model reports scan results whose entries all have no files, and return to true after
 * a 300-second job. onResume recomputes which columns and the divider are shown from the API level
 * and storage access.
 */
package com.cyrilio.cleanercnv2.ui.home

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.audion.fo.FoHelper
import com.cyrilio.cleanercnv2.databinding.FragmentHomeBinding
import com.cyrilio.cleanercnv2.ui.host.AppHostViewModel
import com.cyrilio.cleanercnv2.ui.permission.AppChooseSheetDialog
import com.cyrilio.cleanercnv2.widget.ReleaseMemoryView
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import helper.requestStoragePermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import apps.AppInstallChecker
import util.StorageAccessHelper

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    // 与宿主 Activity 共享的 ViewModel
    private val hostViewModel: AppHostViewModel by activityViewModels()
    // 二级扫描结果全部为空时启动的倒计时 Job
    private var secondaryHintJob: Job? = null
    // 一级扫描结果全部为空时启动的倒计时 Job
    private var primaryHintJob: Job? = null

    // 内存释放回调：已有任务在运行则切回前台，否则进入磁盘规则清理页
    private val memoryReleaseCallback: ReleaseMemoryView.MemoryReleaseListener by lazy {
        // Built on first access, which is in onViewReady, so it calls hostActivity and
        // findNavController only when a release actually fires.
        object : ReleaseMemoryView.MemoryReleaseListener() {
            override fun onReleased() {
                // Same front-or-reset-then-navigate rule as openFileManager and openFullScan.
                if (hostActivity.isTaskRunning()) {
                    hostActivity.bringTaskToFront()
                } else {
                    hostActivity.resetTask()
                    findNavController().navigate(R.id.action_mainFragment_to_diskRuleCleanFragment)
                }
            }
        }
    }


    /**
     * Navigates directly without asking the host about a running task, as does openCpuCool.
     */
    fun openAntiVirus() {
        findNavController().navigate(R.id.action_mainFragment_to_antiVirusFragment)
    }

    /**
     * 展示文件访问权限授权入口。
     * - API 30-32：交由宿主 Activity 处理
     * - API 33+：弹出 [AppChooseSheetDialog]
     */
    fun showStorageAccessDialog() {
        // Below API 30 neither branch matches, so the call does nothing.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> hostActivity.requestStorageAccess()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                AppChooseSheetDialog(hostActivity).show()
            }
        }
    }

    fun requestManageStoragePermission() {
        // Below API 30 no request is made and onStoragePermissionResult is never reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestStoragePermission { granted ->
                onStoragePermissionResult(granted)
            }
        }
    }

    private fun onStoragePermissionResult(granted: Boolean) {

    }

    fun openCpuCool() {
        findNavController().navigate(R.id.action_mainFragment_to_cpuCoolFragment)
    }

    fun openFileManager() {
        // resetTask runs before navigate, so the destination starts from a reset host task rather
        // than joining one already running.
        if (hostActivity.isTaskRunning()) {
            hostActivity.bringTaskToFront()
        } else {
            hostActivity.resetTask()
            findNavController().navigate(R.id.action_mainFragment_to_fileManagerFragment)
        }
    }

    fun openFullScan() {
        if (hostActivity.isTaskRunning()) {
            hostActivity.bringTaskToFront()
        } else {
            hostActivity.resetTask()
            findNavController().navigate(R.id.action_mainFragment_to_fullScanFragment)
        }
    }

    /**
     * 启动 300 秒倒计时，结束后将对应标记重新置为 true。
     * isPrimary=true 对应 primaryScanEnabled，false 对应 secondaryScanEnabled
     */
    private fun startHintJob(isPrimary: Boolean): Job {
        // 300 * 1000L is 300,000 ms, five minutes; the L suffix makes the product the Long that
        // delay takes. If the job is cancelled first, the flag is not restored by it.
        return launch {
            delay(300 * 1000L)
            if (isPrimary) {
                binding.primaryScanEnabled = true
            } else {
                binding.secondaryScanEnabled = true
            }
        }
    }

    fun openQqCleaner() {
        // The same package name drives the install check, the running check and openApp. A running
        // QQ is opened instead of cleaned.
        if (AppInstallChecker.isInstalled(hostActivity, "com.tencent.mobileqq")) {
            if (hostActivity.isAppRunning("com.tencent.mobileqq")) {
                hostActivity.openApp("com.tencent.mobileqq")
            } else {
                hostActivity.resetTask()
                // Shares its destination with openWeChatCleaner; only wxTask=false tells them
                // apart.
                findNavController().navigate(
                    R.id.action_mainFragment_to_wxQQCleanFragment,
                    bundleOf("wxTask" to false)
                )
            }
        } else {
            Toast.makeText(hostActivity, "未安装QQ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 根据 Android 版本和存储权限状态，显示/隐藏左右两列卡片和分割线
     */
    private fun updateCleanerVisibility() {
        // Example: on API 31 with all-files access and StorageAccessHelper.hasAccess true, the
        // right column, the left column and the divider all end GONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val isAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            val isAndroid11To12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

            // 已授予全部文件访问权限时隐藏右列
            if (Environment.isExternalStorageManager()) {
                binding.rightColumn.visibility = View.GONE
            } else {
                binding.rightColumn.visibility = View.VISIBLE
            }
            // isAndroid11To12 and isAndroid13Plus never hold together, so at most one of these
            // branches sets leftColumn.
            if (isAndroid11To12) {
                // Android 11-12 已有访问权限时隐藏左列
                if (StorageAccessHelper.hasAccess(requireContext())) {
                    binding.leftColumn.visibility = View.GONE
                }else {
                    binding.leftColumn.visibility = View.VISIBLE
                }
            }
            if (isAndroid13Plus) {
                // Android 13+ 始终显示左列
                binding.leftColumn.visibility = View.VISIBLE
            }
            // 左右两列都可见时显示中间分割线
            if (binding.leftColumn.visibility == View.VISIBLE && binding.rightColumn.visibility == View.VISIBLE) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
            // This runs after the divider check, so hiding the left column hides the divider too.
            if (!FoHelper.fi()) {
                return
            }
            binding.leftColumn.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            // Android 11 以下全部隐藏
            binding.leftColumn.visibility = View.GONE
            binding.rightColumn.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }


    fun openWeChatCleaner() {
        // Mirrors openQqCleaner for the WeChat package, passing wxTask=true.
        if (AppInstallChecker.isInstalled(hostActivity, "com.tencent.mm")) {
            if (hostActivity.isAppRunning("com.tencent.mm")) {
                hostActivity.openApp("com.tencent.mm")
            } else {
                hostActivity.resetTask()
                findNavController().navigate(
                    R.id.action_mainFragment_to_wxQQCleanFragment,
                    bundleOf("wxTask" to true)
                )
            }
        } else {
            Toast.makeText(hostActivity, "未安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView() {
        // Gives the layout a reference to this fragment, through which it can reach the public
        // open methods.
        binding.fragment = this
        // Both flags start true each time the view is initialized, before any scan result arrives.
        binding.primaryScanEnabled = true
        binding.secondaryScanEnabled = true

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.releaseMemoryView.apply{
            // The listener is attached before the animations start.
            setOnMemoryReleaseListener(memoryReleaseCallback)
            startAnimations()
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun observeData() {
        // 一级扫描结果监听：有结果但全部无文件时重启倒计时并置为 false
        // The flag drops only when the list is non-empty and every entry has no files; an empty
        // list leaves it unchanged, because all() on an empty list would be true.
        hostViewModel.primaryChatScanResult().observe(this) { result ->
            if (result.isNotEmpty() && result.all { it.files.isEmpty() }) {
                // Cancelling first means repeated empty results restart the countdown instead of
                // stacking jobs. For example, empty results two minutes apart bring the flag back
                // five minutes after the second one.
                primaryHintJob?.cancel()
                primaryHintJob = startHintJob(true)
                binding.primaryScanEnabled = false
            }
        }

        hostViewModel.secondaryChatScanResult().observe(this) { result ->
            if (result.isNotEmpty() && result.all { it.files.isEmpty() }) {
                secondaryHintJob?.cancel()
                // The job is stored so that a later empty result or onDestroy can cancel it.
                secondaryHintJob = startHintJob(false)
                binding.secondaryScanEnabled = false
            }
        }
    }

    /**
     * Fragment 销毁时取消倒计时 Job
     */
    override fun onDestroy() {
        super.onDestroy()
        // Both pending jobs are cancelled here, so neither one writes to the binding after the
        // fragment is destroyed.
        secondaryHintJob?.cancel()
        primaryHintJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so access granted while the fragment was paused changes the
        // columns as soon as the user returns.
        updateCleanerVisibility()
    }
}
