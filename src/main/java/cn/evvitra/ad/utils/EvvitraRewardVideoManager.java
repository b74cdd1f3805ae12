/*
 * Lazily created singleton that relays reward-video events to a registered
 * EvvitraRewardVideoAdCallBack and load requests to an EvvitraAdCallBack. Every relay method
 * checks its callback for null first, so events raised before registration or after onDestroy are
 * silently dropped. setLoadAdCallBack turns isAutoLoad off. onDestroy restores it, clears both
 * callbacks and resets the static instance, so init() after a destroy yields a fresh manager with
 * no callbacks.
 */
package cn.evvitra.ad.utils;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.inter.EvvitraAdCallBack;
import cn.evvitra.ad.inter.EvvitraRewardVideoAdCallBack;

public class EvvitraRewardVideoManager {
    private static final String TAG = "EvvitraRewardVideoManager";
    /**
     * False once a load callback is registered; package classes read it through isAutoLoad().
     */
    private boolean isAutoLoad=true;
    private EvvitraAdCallBack evvitraAdCallBack;
    private EvvitraRewardVideoAdCallBack evvitraRewardVideoAdCallBack;
    private static EvvitraRewardVideoManager evvitraRewardVideoManager;

    public static synchronized EvvitraRewardVideoManager init() {
        if (evvitraRewardVideoManager == null) {
            evvitraRewardVideoManager = new EvvitraRewardVideoManager();
        }
        return evvitraRewardVideoManager;
    }


    /**
     * Does nothing unless setLoadAdCallBack has supplied a callback.
     */
    public void LoadAd(Activity activity, ViewGroup viewGroup, String mediaId){
        if (evvitraAdCallBack!=null){
            evvitraAdCallBack.onloadAd(activity,viewGroup,mediaId);
        }
    };

    boolean isAutoLoad(){
      return this.isAutoLoad;
    };



    public void onDestroy() {
        evvitraAdCallBack = null;
        evvitraRewardVideoAdCallBack = null;
        isAutoLoad=true;
        // Resetting the static field is what lets the next init() create a new instance; init()
        // does not return references kept from before.
        evvitraRewardVideoManager = null;
    }

    public void onRewardVideoClicked() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoClicked();
        }
    }


    public void onRewardVideoClosed() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoClosed();
        }
    }


    public void onRewardVideoFinish() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoFinish();
        }
    }


    public void onRewardVideoInstalled() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoInstalled();
        }
    }

    public void onRewardVideoLoadVideo() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoLoadVideo();
        }
    }

    public void onRewardVideoPlayFailed() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoPlayFailed();
        }
    }


    public void onRewardVideoPlayStart() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoPlayStart();
        }
    }


    /**
     * The event is relayed once per call; nothing here stops the same event from reaching the
     * callback twice.
     */
    public void onRewardVideoVerify() {
        if (evvitraRewardVideoAdCallBack != null) {
            evvitraRewardVideoAdCallBack.onRewardVideoVerify();
        }
    }
    /**
     * Package-private, so only classes in cn.evvitra.ad.utils register exposure callbacks.
     */
    void setExposureCallBack(EvvitraRewardVideoAdCallBack callBack) {
        this.evvitraRewardVideoAdCallBack = callBack;
    }

    public void setLoadAdCallBack(EvvitraAdCallBack callBack) {
        // Replaces any earlier load callback; passing null still turns isAutoLoad off.
        this.isAutoLoad=false;
        this.evvitraAdCallBack = callBack;
    }
}
