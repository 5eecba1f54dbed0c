/*
 * Keeps a static map from key to callback. The first register call installs one system
 * NetworkCallback using the App instance, and nothing here ever unregisters it. On each system
 * event the current callbacks are copied under the class lock, and each call is posted to the main
 * looper. removeCallback only drops the key.
 */
package com.common.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fenvoro.provider.app.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connectivity changes, told to callbacks registered under a key (a screen's class name). One
 * system callback is registered with the first key and serves all of them; callbacks run on the
 * main thread.
 */
public class NetWorkCallbackUtil {

    public interface ConnectivityChangeCallback {
        void onAvailable(Network network, NetworkInfo networkInfo);

        void onLost(Network network, NetworkInfo networkInfo);
    }

    /**
     * A LinkedHashMap keeps registration order, so callbacks are posted in that order. It is
     * guarded by the class lock through the synchronized methods.
     */
    private static final Map<String, ConnectivityChangeCallback> CALLBACKS = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Stays null if ConnectivityManager was unavailable, so the next register call tries again.
     */
    private static ConnectivityManager.NetworkCallback systemCallback;

    /** Registers callback under key, replacing whatever was registered under it. */
    public static synchronized void register(String key, ConnectivityChangeCallback callback) {
        CALLBACKS.put(key, callback);
        // This check runs under the lock, so only one system callback is ever registered.
        if (systemCallback == null) {
            listen(App.getInstance());
        }
    }

    public static synchronized void removeCallback(String key) {
        CALLBACKS.remove(key);
    }

    private static void listen(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        systemCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The network info is read on the system callback's thread. For a network that is
                // gone it can be null, so callbacks must accept null.
                final NetworkInfo info = cm.getNetworkInfo(network);
                // snapshot copies the callbacks under the lock, so a register or remove during
                // delivery cannot disturb the loop. A callback removed after the copy may still
                // receive the posted call.
                for (final ConnectivityChangeCallback c : snapshot()) {
                    MAIN.post(() -> c.onAvailable(network, info));
                }
            }

            @Override
            public void onLost(Network network) {
                final NetworkInfo info = cm.getNetworkInfo(network);
                for (final ConnectivityChangeCallback c : snapshot()) {
                    MAIN.post(() -> c.onLost(network, info));
                }
            }
        };
        // From N on, events follow the system's default network only. Before N, they come for
        // every network that matches a default request, so several networks can report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cm.registerDefaultNetworkCallback(systemCallback);
        } else {
            cm.registerNetworkCallback(new NetworkRequest.Builder().build(), systemCallback);
        }
    }

    private static synchronized List<ConnectivityChangeCallback> snapshot() {
        return new ArrayList<>(CALLBACKS.values());
    }
}
