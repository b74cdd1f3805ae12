package com.cyrilio.supercleaner.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.service.notification.NotificationListenerService;

/** The notification listener of the notification clean: the clear-all broadcast clears every notification. */
public class NotificationCleanService extends NotificationListenerService {
    public static final String ACTION_CLEAR_ALL = "com.cyrilio.weixincleaner.clear_all_notification_action";

    private final BroadcastReceiver clearAllReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cancelAllNotifications();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_CLEAR_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(clearAllReceiver, filter, RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(clearAllReceiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(clearAllReceiver);
        super.onDestroy();
    }
}
