package cn.evvitra.ad.callback;

/**
 * Extends BaseRequestListener rather than BaseViewRequestListener because its success callback
 * also reports creativeType. A class implementing both would need both onRequestSuccess overloads.
 */
public interface EvvitraSpotViewListener extends BaseRequestListener{

    /**
     * ad show success
     */
    void onShowSuccess(String slotId);

    /**
     * ad show fail
     * @param slotId slot id
     * @param errorCode errorCode
     * @param errorMessage errorMessage
     */
    void onShowFailed(String slotId, int errorCode, String errorMessage);

    /**
     * ad click statistics
     */
    void onSpotClicked(String slotId);

    /**
     * ad close statistics
     */
    void onSpotClosed(String slotId);

    /**
     * dsp ad requested successfully
     * @param slotId slot id
     * @param width ad pic width
     * @param height ad pic height
     * @param creativeType creative type
     */
    void onRequestSuccess(String slotId, int width, int height, int creativeType);
}
