/*
 * An Android Service with no work of its own: onBind returns null, so binding yields no
 * connection, and starting it runs only the Service defaults.
 */
package com.fenvoro.provider.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK is initialized with (PushManager.initialize). The push stand-in keeps
 * no connection of its own, so this service only has to exist; messages reach MyIntentService.
 */
public class MyPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
