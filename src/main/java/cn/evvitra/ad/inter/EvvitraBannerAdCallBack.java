package cn.evvitra.ad.inter;

/**
 * Describe:Banner曝光响应几口
 */
public interface EvvitraBannerAdCallBack {
    /**
     * 广播曝光
     */
    void onBannerShowSuccess();

    /**
     * 广播曝光失败
     */
    void onBannerShowFailed();

    /**
     * 广播点击监控
     */
    void onBannerClicked();

    /**
     * 广播 下载
     */
    void onBannerInstalled();

}
