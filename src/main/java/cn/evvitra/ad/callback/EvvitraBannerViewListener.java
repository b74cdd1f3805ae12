package cn.evvitra.ad.callback;

/**
 * Banner callbacks. Request results arrive through BaseViewRequestListener; display and user
 * events arrive through the methods here.
 */
public interface EvvitraBannerViewListener extends BaseViewRequestListener {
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
     * ad clicked
     */
    void onBannerClicked(String slotId);


    /**
     * ad close
     */
    void onBannerClose(String slotId);


    /**
     * ad exposure
     */
    void onExposure(String slotId);
}
