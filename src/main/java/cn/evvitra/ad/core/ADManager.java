/*
 * Process-wide singleton that holds ad settings. init records the debug state, the ttId and isAdd,
 * and starts TTAdSdk only when ttId is non-empty and isAdd is false. getJsAD stores a vmedia value
 * that getVmedia later returns, then opens EvvitraJsActivity. The debug flags and the test-failure
 * flag are set here and read elsewhere through the static and instance getters.
 */
package cn.evvitra.ad.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.evvitra.ad.utils.EvvitraJsActivity;
import cn.evvitra.ad.utils.AppInfoUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class ADManager {
    private boolean isTestLoadFailed = false;
    private static ADManager manager;
    private boolean isAdd = false;

    private ADManager() {
    }


    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized ADManager getInstance() {
        if (manager == null) {
            manager = new ADManager();
        }
        return manager;
    }

    public String getTtId() {
        return ttId;
    }

    private String ttId;
    private static boolean sdkDebug = false;
    private boolean urlDebug=false;

    /**
     * Stays false until init runs, because only init writes sdkDebug; the getInstance call creates
     * the singleton as a side effect.
     */
    public static boolean isSDKDebug() {
        getInstance();
        return sdkDebug;
    }


    public static void setUrlDebug(boolean urlDebug) {
        getInstance().urlDebug = urlDebug;
    }


    private String vmedia;

    public void getJsAD(Activity activity, String vmedia) {
        // Stored before the null check, so getVmedia returns this value even when no activity is
        // started.
        this.vmedia = vmedia;
    if (activity==null){
        Log.e("ADManager", "activity is null");
        return;
    }
        Intent intent = new Intent(activity, EvvitraJsActivity.class);
        activity.startActivity(intent);
    }


    public static boolean isUrlDebug() {
        return getInstance().urlDebug;
    }


    public String getVmedia() {
        return vmedia;
    }

    public void init(Application application, String ttId, boolean isAdd) {
        ADManager.sdkDebug = AppInfoUtils.isDebugMode(application);
        this.ttId = ttId;
        this.isAdd = isAdd;
        // Example: init(app, "", false) or init(app, id, true) records the fields but skips SDK
        // setup.
        if (!TextUtils.isEmpty(ttId) && !this.isAdd) {
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(ttId)
                    .useTextureView(true)
                    .appName(AppInfoUtils.getAppName(application))
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true);
            // The SDK's debug option follows the host app's debug mode as read by AppInfoUtils.
            if (sdkDebug) {
                builder.debug(true);
            }
            builder
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true);
            TTAdSdk.init(application, builder.build());
        }
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isTestLoadFailed() {
        return isTestLoadFailed;
    }

    public void setInitM( Activity activity, String mId) {
        if (activity == null) {
            Log.e("ADManager", "initM context is null");
            return;
        }
        if (TextUtils.isEmpty(mId)) {
            Log.e("ADManager", "initM apId is Empty");
            return;
        }
    }

    public void setTestLoadFailed(boolean testLoadFailed) {
        isTestLoadFailed = testLoadFailed;
    }

    public static int getVersionCode() {
  return 46;
    }

    /**
     * Must stay in step with getVersionCode (4.6 for 46).
     */
    public static String getVersionName() {
        return "4.6";
    }

}
