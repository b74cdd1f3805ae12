// Ad service stand-in for the evvitra banner loader: every request fails, reported to its listener.
package cn.evvitra.ad.loader.banner;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.callback.EvvitraBannerViewListener;

public class EvvitraBannerAdLoader {
    public static EvvitraBannerAdLoader getInstance() {
        return new EvvitraBannerAdLoader();
    }

    public EvvitraBannerAdLoader setSize(int width, int height) {
        return this;
    }

    public EvvitraBannerAdLoader setContainer(ViewGroup container) {
        return this;
    }

    public EvvitraBannerAdLoader loadAd(Activity activity, String slotId, EvvitraBannerViewListener listener) {
        listener.onRequestFailed(slotId, -1, "no ad");
        return this;
    }

    public void destroy() {
    }
}
