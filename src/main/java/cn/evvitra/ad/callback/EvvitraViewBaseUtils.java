package cn.evvitra.ad.callback;

import android.view.ViewGroup;

/**
 * One object serves both banner and spot ads. Each getter places the ad in the given container and
 * reports through the given listener; the lifecycle methods follow the host's.
 */
public interface EvvitraViewBaseUtils {


    /**
     * get banner ad, container is banner ad container
     *
     * @param adContainer    banner ads container
     * @param bannerListener ad callback
     */
    void getBannerView(ViewGroup adContainer, EvvitraBannerViewListener bannerListener);


    /**
     * get spot ad, container is spot ad container
     *
     * @param adContainer  spot ads container
     * @param spotListener ad callback
     */
    void getSpot(ViewGroup adContainer, EvvitraSpotViewListener spotListener);

    /**
     * release resource
     */
    void onDestroy();

    /**
     * hide ad information
     */
    void onPause();

    /**
     * show ad information
     */
    void onResume();

}
