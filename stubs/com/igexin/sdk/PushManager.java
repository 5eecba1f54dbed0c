package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for com.igexin.sdk.PushManager (GeTui push SDK, vendor repository only): no push server
 * is reached here. initialize and registerPushIntentService record the classes given, bindAlias and
 * unBindAlias record the alias and answer true.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> userServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private final Set<String> aliases = new LinkedHashSet<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        this.userServiceClass = userServiceClass;
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentService) {
        this.intentServiceClass = userIntentService;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        aliases.add(alias);
        return true;
    }

    /** isSeft: true unbinds only this client, false every client with the alias (same here). */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        aliases.remove(alias);
        return true;
    }
}
