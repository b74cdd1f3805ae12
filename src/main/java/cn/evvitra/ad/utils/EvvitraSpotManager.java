/*
 * Lazily created singleton that relays spot-ad events to a registered EvvitraSpotAdCallBack and
 * load requests to an EvvitraAdCallBack, doing nothing while a callback is null. setLoadAdCallBack
 * turns isAutoLoad off. onDestroy resets it, clears both callbacks and the static instance, so the
 * next init() returns a new manager.
 */
package cn.evvitra.ad.utils;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.inter.EvvitraAdCallBack;
import cn.evvitra.ad.inter.EvvitraSpotAdCallBack;

public class EvvitraSpotManager {
    private EvvitraAdCallBack evvitraAdCallBack;
    /**
     * True until a load callback is registered; onDestroy sets it back to true.
     */
    private boolean isAutoLoad=true;
    private static final String TAG = "EvvitraSpotManager";
    private EvvitraSpotAdCallBack evvitraSpotAdCallBack;
    private static EvvitraSpotManager evvitraSpotManager;

    public static synchronized EvvitraSpotManager init() {
        if (evvitraSpotManager == null) {
            evvitraSpotManager = new EvvitraSpotManager();
        }
        return evvitraSpotManager;
    }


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
        evvitraSpotAdCallBack = null;
        isAutoLoad=true;
        evvitraSpotManager = null;
    }

    /**
     * spotId is accepted but not passed on, because the callback methods take no arguments; the
     * same holds for the closed, installed and show-success relays.
     */
    public void onSpotClicked(String spotId) {
        if (evvitraSpotAdCallBack != null) {
            evvitraSpotAdCallBack.onSpotClicked();
        }
    }

    public void onSpotClosed(String spotId) {
        if (evvitraSpotAdCallBack != null) {
            evvitraSpotAdCallBack.onSpotClosed();
        }
    }

    public void onSpotInstalled(String spotId) {
        if (evvitraSpotAdCallBack != null) {
            evvitraSpotAdCallBack.onSpotInstalled();
        }
    }


    /**
     * Unlike the other relays, this one takes no id.
     */
    public void onSpotShowFailed() {
        if (evvitraSpotAdCallBack != null) {
            evvitraSpotAdCallBack.onSpotShowFailed();
        }
    }

    public void onSpotShowSuccess(String spotId) {
        if (evvitraSpotAdCallBack != null) {
            evvitraSpotAdCallBack.onSpotShowSuccess();
        }
    }



    /**
     * Package-private, so only classes in cn.evvitra.ad.utils register the spot callback.
     */
    void setExposureCallBack(EvvitraSpotAdCallBack callBack) {
        this.evvitraSpotAdCallBack = callBack;
    }

    /**
     * Overwrites any earlier callback; isAutoLoad goes false even when callBack is null.
     */
    public void setLoadAdCallBack(EvvitraAdCallBack callBack) {
        this.isAutoLoad=false;
        this.evvitraAdCallBack = callBack;
    }
}
