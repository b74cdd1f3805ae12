package cn.evvitra.ad.callback;

/**
 * Per the method docs, isReady is checked before onShow.
 */
public interface EvvitraVideoBaseUtils {


    /**
     * evvitra ad show
     */
    void onShow();

    /**
     * ads are ready before showing ads
     * @return isReady
     */
    boolean isReady();

    /**
     * ad destroy
     */
    void onDestroy();

    /**
     * initEvvitraMulVideoView
     */
    void initEvvitraMulVideoView();

    /**
     * hide ad information
     */
    void onPause();


    /**
     * show ad information
     */
    void onResume();
}
