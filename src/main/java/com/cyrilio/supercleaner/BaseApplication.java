package com.cyrilio.supercleaner;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The older version's application; the program's CleanerApplication extends it. */
public class BaseApplication extends Application {
    private static Context context;
    /** Paths handed from the cache-clean list to the clean page. */
    public static List<String> safeDeletePaths = new ArrayList<>();
    public static List<String> cachePaths;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
