package com.geetest.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Request executor of the session handlers. Every instance is kept in O00000Oo, so that
 * GT3GeetestUtils.destory can cancel them: a cancelled one (O00000o0) drops its results.
 */
public class O000O0OO extends RequestExecutor {
    public static List<O000O0OO> O00000Oo = new ArrayList<>();
    public boolean O00000o0 = false;

    public static O000O0OO O000000o() {
        O000O0OO executor = new O000O0OO();
        O00000Oo.add(executor);
        return executor;
    }

    /** Main thread only; the callback gets the result on the main thread unless cancelled. */
    public <T> void O000000o(ApiRequest<T> request, final ResultCallback<T> callback) {
        requestAsync(request, new ResultCallback<T>() {
            @Override
            public void onResult(int code, String message, T data) {
                O00000Oo.remove(O000O0OO.this);
                if (!O00000o0 && callback != null) {
                    callback.onResult(code, message, data);
                }
            }
        });
    }
}
