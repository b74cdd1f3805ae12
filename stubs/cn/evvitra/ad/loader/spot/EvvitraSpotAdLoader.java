// Ad service stand-in for the evvitra spot (interstitial) loader: every request fails, reported to its listener.
package cn.evvitra.ad.loader.spot;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.callback.EvvitraSpotViewListener;

public class EvvitraSpotAdLoader {
    public static EvvitraSpotAdLoader getInstance() {
        return new EvvitraSpotAdLoader();
    }

    public EvvitraSpotAdLoader setContainer(ViewGroup container) {
        return this;
    }

    public EvvitraSpotAdLoader setSize(int width, int height) {
        return this;
    }

    public EvvitraSpotAdLoader loadAd(Activity activity, String slotId, EvvitraSpotViewListener listener) {
        listener.onRequestFailed(slotId, -1, "no ad");
        return this;
    }

    public void destroy() {
    }
}
