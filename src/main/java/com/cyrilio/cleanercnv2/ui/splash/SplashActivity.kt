/*
 * Runs the launch screen: privacy consent, a permission request, one-time ad and analytics SDK
 * setup per process, background loading of package data, a splash ad, then HostActivity. Control
 * passes from initContent to initSdksAndStart to showSplashAd. Every ad outcome ends in toHome,
 * which opens HostActivity and finishes the splash. onPause, onResume and toHome share the
 * hasResumed flag, which decides whether toHome navigates at once or leaves navigation to the next
 * onResume.
 */
package com.cyrilio.cleanercnv2.ui.splash

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.audion.fo.FoHelper
import com.cyrilio.cleanercnv2.CleanerApplication
import com.cyrilio.cleanercnv2.databinding.ActivitySplashBinding
import com.cyrilio.cleanercnv2.entity.PackageList
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.permission.PermissionGuideDialog
import com.mera.supercleaner.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import navigation.ActivityUtils
import screen.WindowConfig
import permission.PermissionManager
import permission.askForPermissions
import ads.AdManager
import ads.AdSdk
import adlistener.AdListener
import display.StatusBarUtils
import display.dpToPx
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import apps.PackageRepository
import prefs.AppSettings

@WindowConfig(contentUpToStatusBarWhenTransparent = true, windowState = 0)
@AndroidEntryPoint
class SplashActivity : BaseVmActivity<ActivitySplashBinding>() {

    /**
     * True while the activity is resumed. toHome also sets it when navigation came due while the
     * screen was paused, so the next onResume performs that navigation.
     */
    private var hasResumed: Boolean = false

    /**
     * 初始化广告/统计，然后展示开屏广告
     */
    private fun initSdksAndStart() {
        // Ad SDK setup and preloading of the named ad positions run on every call. The "splash"
        // position preloaded here is the same one later passed to showSplash.
        AdSdk.init(this)
        AdSdk.preload(this, "splash", "main_insert2.0","main_native2.0","exit_dialog_native2.0","result_native2.0","home_native2.0")
        val application = CleanerApplication
        // This process-wide flag on CleanerApplication limits ad app registration and analytics
        // initialization to the first splash in a process. It is set only after both have run, so
        // later splashes in the same process skip the block.
        if (!application.isProcessInitialized) {
            AdSdk.initAppAds(this, "YOUR_AD_APP_ID_1", "YOUR_AD_APP_ID_2", FoHelper.fz(), allowCacheTopOn = false, cacheSplash = false)

            // 初始化 UMengConfig
            UMConfigure.preInit(
                this,
                application.umengConfig.appKey,
                application.umengConfig.channel
            )
            UMConfigure.init(
                this,
                application.umengConfig.appKey,
                application.umengConfig.channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                application.umengConfig.pushSecret
            )
            Thread.sleep(1000)
            application.isProcessInitialized = true
        }

        // Both package loads get lifecycleScope, so coroutines they launch there are cancelled
        // when this activity is destroyed. Their callbacks store results in CleanerApplication
        // while the ad is on screen.
        val repository = PackageRepository.getInstance()
        repository.loadPackageNames(
            this,
            lifecycleScope,
            PackageNamesCallback
        )
        repository.loadPackageList(
            this,
            lifecycleScope,
            PackageListCallback
        )

        // Reports this page's resume to the analytics agent before the ad is requested.
        MobclickAgent.onResume(this)
        showSplashAd()
    }

    /**
     * 开屏广告展示与兜底统一处理（仅广告加载类逻辑收口）
     */
    private fun showSplashAd() {
        // 记录展示次数
        AppSettings.splashShowCount += 1

        // showSplash returns a height in dp to reserve for the bottom area under the ad. The
        // listener routes every outcome to toHome.
        val bottomHeightDp = AdManager.get().showSplash(
            this,
            mBinding.splashContainer,
            adPos = "splash",
            object : AdListener {
                // When the ad appears, the status bar turns black and the system UI flags are
                // reset to visible. A currentCTAPos of 0 hides the bottom area entirely.
                override fun onAdShown(currentCTAPos: Int) {
                    // 调整状态栏
                    StatusBarUtils.setStatusBarColor(this@SplashActivity, Color.parseColor("#FF000000"))
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                    if (currentCTAPos == 0) {
                        mBinding.splashBottom.visibility = View.GONE
                    }
                }

                // Failure and user skip go home with no delay, while the two timeout callbacks
                // wait 2000 ms first.
                override fun onAdFailed() {
                    toHome(delayMillis = 0L)
                }

                override fun onAdSkipped() {
                    toHome(delayMillis = 0L)
                }

                override fun onAdSkipTimeout() {
                    toHome(delayMillis = 2000L)
                }

                override fun onAdTimeout() {
                    toHome(delayMillis = 2000L)
                }
            })

        // A returned height of, say, 80 dp is converted to pixels and applied to splashBottom.
        // With 0, the layout keeps its own height.
        if (bottomHeightDp != 0) {
            val bottomView = mBinding.splashBottom
            val params = bottomView.layoutParams.apply {
                height = bottomHeightDp.dpToPx().toInt()
            }
            bottomView.layoutParams = params
        }
    }

    /**
     * 回调：保存包名列表
     */
    private object PackageNamesCallback : (List<PackageList.PackageData>) -> Unit {
        /**
         * Keeps only each package's name. As a nested object, this callback holds no reference to
         * the activity.
         */
        override fun invoke(packageList: List<PackageList.PackageData>) {
            val cacheList = packageList.map { it.name }
            CleanerApplication.savePackageNames(cacheList)
        }
    }

    /**
     * 回调：保存包名信息列表
     */
    private object PackageListCallback : (List<PackageList.PackageData>) -> Unit {
        /**
         * Stores the full package entries as received.
         */
        override fun invoke(packageList: List<PackageList.PackageData>) {
            CleanerApplication.savePackageList(packageList)
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // Until privacy is accepted, a guide dialog with an empty permission list comes first.
        // Once it was accepted on an earlier launch, startup goes straight to initSdksAndStart.
        if (!AppSettings.privacyAccepted) {
            PermissionGuideDialog.show(
                fm = supportFragmentManager,
                permissions = arrayListOf(),
                callback = object : PermissionGuideDialog.PermissionCallback {

                    override fun onGranted(ps: List<String>) {
                        // 用户同意隐私政策，继续权限请求
                        AppSettings.privacyAccepted = true
                        // Each outcome of the permission request leads into initSdksAndStart, so
                        // SDK setup and the splash ad go ahead whichever permissions were granted.
                        askForPermissions {
                            permissions(ps)
                            onFinished { initSdksAndStart() }
                            onGranted { initSdksAndStart() }
                            onDenied { initSdksAndStart() }
                        }
                    }

                    // Declining stores the refusal and hands control to
                    // PermissionManager.continueToMain without initializing the SDKs or showing
                    // the ad.
                    override fun onCancel() {
                        // 用户拒绝隐私政策
                        AppSettings.privacyAccepted = false
                        PermissionManager.continueToMain()
                    }
                }
            )
        } else {
            initSdksAndStart()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Back and Home key events are consumed here, so those keys cannot dismiss the splash while it
     * runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (
            (keyCode == KeyEvent.KEYCODE_HOME)
            || (keyCode == KeyEvent.KEYCODE_BACK)
        ) true
        else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so that toHome defers navigation instead of starting HostActivity from
        // a paused screen.
        hasResumed = false
    }

    /**
     * A true flag here means toHome ran while paused and deferred navigation. For example, if the
     * 2000 ms timeout ends while another activity covers the splash, toHome only sets the flag,
     * and this call navigates with no delay on return.
     */
    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            toHome(delayMillis = 0L)
        }
        hasResumed = true
    }

    /**
     * 延迟跳转主页
     * @param delayMillis 跳转延迟（ms）
     */
    private fun toHome(delayMillis: Long) {
        // Zero is accepted; a negative delay throws IllegalStateException.
        check(delayMillis >= 0L) { "timeMills must be positive" }

        // Waits in a coroutine instead of blocking the thread. It navigates and finishes the
        // splash only if the screen is resumed; otherwise it records the pending navigation for
        // onResume.
        launch(EmptyCoroutineContext) {
            delay(delayMillis)
            if (hasResumed) {
                ActivityUtils.startActivity(this@SplashActivity, HostActivity::class.java)
                finish()
            } else {
                hasResumed = true
            }
        }
    }
}
