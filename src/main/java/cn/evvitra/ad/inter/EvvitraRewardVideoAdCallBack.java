package cn.evvitra.ad.inter;

/**
 * Describe:激励视频响应几口
 */
public interface EvvitraRewardVideoAdCallBack {
    /**
     * 激励视频广告视频开始播放
     */
    void onRewardVideoPlayStart();

    /**
     *激励视频播放失败
     */
    void onRewardVideoPlayFailed();

    /**
     * 激励视频 关闭监控
     */
    void onRewardVideoClosed();

    /**
     * 激励视频广告点击监控
     */
    void onRewardVideoClicked();

    /**
     * 激励视频完成
     */
    void onRewardVideoFinish();
    /**
     * 激励视频payout事件
     */
    void onRewardVideoVerify();
    /**
     * 激励视频广告下载
     */
    void onRewardVideoInstalled();

    /**
     * 激励视频 拉取视频广告
     */
    void onRewardVideoLoadVideo();
}
