package cn.evvitra.ad.callback;

/**
 * Lifecycle hooks that a host forwards from its own pause, resume and destroy.
 */
public interface EvvitraBaseView {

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
