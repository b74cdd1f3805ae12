package cn.evvitra.ad.inter;

/**
 * Describe:开屏响应几口
 */
public interface EvvitraSpotAdCallBack {
    /**
     * 开屏广告曝光成功
     */
    void onSpotShowSuccess();

    /**
     * 开屏广告拉取失败
     */
    void onSpotShowFailed();

    /**
     * 开屏广告点击监控
     */
    void onSpotClicked();

    /**
     * 开屏广告下载
     */
    void onSpotInstalled();

    /**
     * 开屏广告关闭监控
     */
    void onSpotClosed();
}
