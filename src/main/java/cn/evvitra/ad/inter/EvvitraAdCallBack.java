/*
 * Hook the ad managers invoke to load an ad into a container.
 */
package cn.evvitra.ad.inter;

import android.app.Activity;
import android.view.ViewGroup;

public interface EvvitraAdCallBack {
    /**
     * 加载广告
     */
    void onloadAd(Activity activity, ViewGroup viewGroup, String mediaId);
}
