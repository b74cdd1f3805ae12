// Ad service stand-in: always reports no ad (the native ad container stays empty).
package ad;

import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    public static final AdManager instance = new AdManager();

    public void showNative(Context context, ViewGroup container, String adPos) {
    }

    public void destroy() {
    }
}
