package com.cyrilio.supercleaner.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app-lock service; nothing starts it, so it never runs. */
public class LockService extends Service {
    public static boolean isRunning;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
