/*
 * Lazily created singleton that relays banner events to a registered EvvitraBannerAdCallBack and
 * load requests to an EvvitraAdCallBack; each relay does nothing while its callback is null.
 * Registering a load callback turns isAutoLoad off. onDestroy clears both callbacks, restores
 * isAutoLoad and drops the singleton, so the next init() builds a new instance.
 */
package cn.evvitra.ad.utils;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.inter.EvvitraAdCallBack;
import cn.evvitra.ad.inter.EvvitraBannerAdCallBack;

public class EvvitraBannerManager {

    /**
     * True until setLoadAdCallBack runs; package classes read it through isAutoLoad().
     */
    private boolean isAutoLoad=true;
    private static final String TAG = "EvvitraBannerManager";
    private EvvitraBannerAdCallBack evvitraBannerAdCallBack;
    private static EvvitraBannerManager bannerManager;
    private EvvitraAdCallBack evvitraAdCallBack;

    public static synchronized EvvitraBannerManager init() {
        if (bannerManager == null) {
            bannerManager = new EvvitraBannerManager();
        }
        return bannerManager;
    }


    /**
     * Passes the arguments straight through; with no load callback registered, the request is
     * dropped.
     */
    public void LoadAd(Activity activity, ViewGroup viewGroup, String mediaId){
        if (evvitraAdCallBack!=null){
            evvitraAdCallBack.onloadAd(activity,viewGroup,mediaId);
        }
    };

    boolean isAutoLoad(){
      return this.isAutoLoad;
    };


    public void onBannerClicked() {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onBannerClicked();
        }
    }


    public void onBannerInstalled() {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onBannerInstalled();
        }
    }


    public void onBannerShowFailed() {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onBannerShowFailed();
        }
    }


    public void onBannerShowSuccess() {
        if (evvitraBannerAdCallBack != null) {
            evvitraBannerAdCallBack.onBannerShowSuccess();
        }
    }

    public void onDestroy() {
        evvitraAdCallBack = null;
        evvitraBannerAdCallBack = null;
        isAutoLoad=true;
        // An instance a caller still holds after this stays usable but detached, and init() will
        // return a different one.
        bannerManager = null;
    }

    /**
     * Package-private, so only classes in cn.evvitra.ad.utils register exposure callbacks.
     */
    void setExposureCallBack(EvvitraBannerAdCallBack callBack) {
        this.evvitraBannerAdCallBack = callBack;
    }

    public void setLoadAdCallBack(EvvitraAdCallBack callBack) {
        this.isAutoLoad=false;
        this.evvitraAdCallBack = callBack;
    }

}
