package cn.evvitra.ad.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.evvitra.ad.core.ADManager;

/** What the SDK asks about the host app and the device. */
public class AppInfoUtils {

    /** True when the host app is built debuggable. */
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Logs only while the SDK runs in debug mode. */
    public static void log(String tag, String msg) {
        if (ADManager.isSDKDebug()) {
            Log.d(tag, msg);
        }
    }
}
