package cn.evvitra.ad.callback;

/**
 * Callbacks shared by every ad type. Each call carries the slot id, so one listener can serve
 * several slots.
 */
public interface BaseRequestListener {

    /**
     * ad install
     * @param slotId slot id
     * @param adn download package name
     */
    void  onInstalled(String slotId, String adn);

    /**
     * ad request failed
     * @param slotId slot id
     * @param errorCode errorCode
     *@param errorMessage errorMessage
     */
    void onRequestFailed(String slotId, int errorCode, String errorMessage);
}
