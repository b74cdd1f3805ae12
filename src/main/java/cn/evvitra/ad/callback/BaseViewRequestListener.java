package cn.evvitra.ad.callback;

/**
 * Adds the size-reporting success callback used by view ads such as banners.
 */
public interface BaseViewRequestListener extends BaseRequestListener {


    /**
     * dsp ad requested successfully
     *
     * @param slotId slot id
     * @param width banner width
     * @param height banner height
     */
    void onRequestSuccess(String slotId, int width, int height);
}
