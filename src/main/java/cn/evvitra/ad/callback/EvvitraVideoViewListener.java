package cn.evvitra.ad.callback;

/**
 * Reward verification arrives through its own callback, onRewardVerify, separate from
 * onVideoFinish.
 */
public interface EvvitraVideoViewListener extends BaseRequestListener{

    /**
     * ad click statistics
     */
    void onVideoClicked(String slotId);


    /**
     * ad start statistics
     */
    void onVideoPlayStart(String slotId);


    /**
     * ad finish
     */
    void onVideoFinish(String slotId);


    /**
     * ad playing failed
     *
     * @param slotId slot id
     * @param errorCode errorCode
     * @param errorMessage errorMessage
     */
    void onVideoPlayFailed(String slotId, int errorCode, String errorMessage);


    /**
     * ad close statistics
     */
    void onVideoClosed(String slotId);


    /**
     * ad is loaded successfully
     */
    void onLoadVideo(String slotId);

    /**
     * incentive video verification
     */
    void onRewardVerify(String slotId);
}
