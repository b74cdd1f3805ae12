package com.cyrilio.supercleaner.service;

import android.service.notification.NotificationListenerService;

/** The notification listener that the notification clean needs access for. */
public class NotificationCleanService extends NotificationListenerService {
}
