package cn.evvitra.ad.utils;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.inter.EvvitraAdCallBack;
import cn.evvitra.ad.inter.EvvitraSpotAdCallBack;

public class EvvitraSpotManager {
    private EvvitraAdCallBack evvitraAdCallBack;
    private boolean isAutoLoad=true;
    private static final String TAG = "EvvitraSpotManager";
    /**
     * Despite its name, this field holds the spot callback, a EvvitraSpotAdCallBack.
     */
    private EvvitraSpotAdCallBack evvitraBannerAdCallBack;
    private static EvvitraSpotManager evvitraSpotManager;

    /**
     * Lazy singleton. After onDestroy, the next call builds a fresh instance with auto-load on and
     * no callbacks.
     */
    public static synchronized EvvitraSpotManager init() {
        if (evvitraSpotManager == null) {
            evvitraSpotManager = new EvvitraSpotManager();
        }
        return evvitraSpotManager;
    }


    /**
     * Does nothing until setLoadAdCallBack has registered a loader.
     */
    public void LoadAd(Activity activity, ViewGroup viewGroup, String mediaId){
        if (evvitraAdCallBack!=null){
            evvitraAdCallBack.onloadAd(activity,viewGroup,mediaId);
        }
    };

    boolean isAutoLoad(){
      return this.isAutoLoad;
    };



    /**
     * Also clears the static instance. References taken earlier still work but no longer forward
     * anything.
     */
    public void onDestroy() {
        evvitraAdCallBack = null;
        evvitraBannerAdCallBack = null;
        isAutoLoad=true;
        evvitraSpotManager = null;
    }

    /**
     * Each event method is a no-op when no spot callback is registered.
     */
    public void onSpotClicked(String spotId) {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onSpotClicked();
        }
    }

    public void onSpotClosed(String spotId) {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onSpotClosed();
        }
    }

    public void onSpotInstalled(String spotId) {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onSpotInstalled();
        }
    }


    public void onSpotShowFailed() {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onSpotShowFailed();
        }
    }

    public void onSpotShowSuccess(String spotId) {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onSpotShowSuccess();
        }
    }



    /**
     * Package-private, so only classes in cn.evvitra.ad.utils register the spot callback.
     */
    void setExposureCallBack(EvvitraSpotAdCallBack callBack) {
        this.evvitraBannerAdCallBack = callBack;
    }

    /**
     * Registering a load callback turns auto-load off; only onDestroy turns it back on.
     */
    public void setLoadAdCallBack(EvvitraAdCallBack callBack) {
        this.isAutoLoad=false;
        this.evvitraAdCallBack = callBack;
    }
}
