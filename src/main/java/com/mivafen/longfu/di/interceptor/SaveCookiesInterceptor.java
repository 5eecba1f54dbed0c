/*
 * OkHttp interceptor that runs the request, then saves the cookies of the response as one
 * Cookie-header string in a private preferences file. The string is stored under both the
 * request's full URL and its host, and the response is returned unchanged.
 */
package com.mivafen.longfu.di.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Partner of AddCookiesInterceptor: keeps the cookies a response sets, in the same preferences
 * file, under the request's full URL and under its host, the two keys AddCookiesInterceptor reads.
 */
public class SaveCookiesInterceptor implements Interceptor {
    private static final String COOKIES_PREFS_NAME = "cookies_prefs";

    private final Context context;

    public SaveCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // proceed runs before anything is saved, so only cookies the server actually sent are
        // stored.
        Response response = chain.proceed(request);
        List<String> setCookies = response.headers("Set-Cookie");
        // A response without Set-Cookie leaves the cookies already stored for this URL and host in
        // place.
        if (!setCookies.isEmpty()) {
            StringBuilder cookie = new StringBuilder();
            for (String header : setCookies) {
                if (cookie.length() > 0) {
                    cookie.append("; ");
                }
                // Only the name=value part before the first ';' is kept: the headers "a=1; Path=/"
                // and "b=2; HttpOnly" give "a=1; b=2".
                cookie.append(header.split(";")[0]);
            }
            SharedPreferences.Editor editor = context.getSharedPreferences(COOKIES_PREFS_NAME, Context.MODE_PRIVATE).edit();
            // Each save replaces the whole stored string for its key, so cookies this response did
            // not send again are dropped from it.
            editor.putString(request.url().toString(), cookie.toString());
            editor.putString(request.url().host(), cookie.toString());
            editor.apply();
        }
        return response;
    }
}
