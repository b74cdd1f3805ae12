// Ad service stand-in for the evvitra reward video loader: every request fails, so no video is ever ready.
package cn.evvitra.ad.loader.video;

import android.app.Activity;

import cn.evvitra.ad.callback.EvvitraVideoViewListener;

public class EvvitraRewardVideoAdLoader {
    private static final EvvitraRewardVideoAdLoader instance = new EvvitraRewardVideoAdLoader();

    public static EvvitraRewardVideoAdLoader getInstance() {
        return instance;
    }

    public void setSize(int width, int height) {
    }

    public void loadAd(Activity activity, String slotId, EvvitraVideoViewListener listener) {
        listener.onRequestFailed(slotId, -1, "no ad");
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void release() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
