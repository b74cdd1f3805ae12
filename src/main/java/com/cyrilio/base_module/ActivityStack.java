package com.cyrilio.base_module;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The older version's open activities, the latest on top. */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The latest activity, or null. */
    public static Activity getTop() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishActivity(Activity activity) {
        remove(activity);
        activity.finish();
    }

    /** Finishes every activity on the stack. */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) finishActivity(activity);
    }
}
