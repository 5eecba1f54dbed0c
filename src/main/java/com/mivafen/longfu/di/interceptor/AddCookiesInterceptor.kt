package com.mivafen.longfu.di.interceptor

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor(mContext: Context) : Interceptor {
    companion object {
        private var cookiesPrefsName = "cookies_prefs"
    }

    private val context: Context

    init {
        context = mContext
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        val url = original.url().toString()

        // Any URL containing "/user/login" is sent without a stored Cookie header.
        if (!url.contains("/user/login")) {
            val host = original.url().host()
            val cookie = findCookie(url, host)
            // TextUtils.isEmpty is true for null, so the !! below only runs on a non-empty cookie.
            if (!TextUtils.isEmpty(cookie)) {
                requestBuilder.addHeader("Cookie", cookie!!)
            }
        }

        val response = chain.proceed(requestBuilder.build())
        return response
    }

    // Looks up a stored cookie by full URL first, then falls back to the host.
    private fun findCookie(url: String, host: String): String? {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(cookiesPrefsName, Context.MODE_PRIVATE)
        // A value stored under the full URL wins. If that entry is missing or empty, the host
        // entry is tried next.
        if (!TextUtils.isEmpty(url) && sharedPreferences.contains(url) && !TextUtils.isEmpty(sharedPreferences.getString(url, ""))) {
            return sharedPreferences.getString(url, "")
        } else if (!TextUtils.isEmpty(host) && sharedPreferences.contains(host) && !TextUtils.isEmpty(
                sharedPreferences.getString(
                    host,
                    ""
                )
            )
        ) {
            return sharedPreferences.getString(host, "")
        }
        // Null when neither key holds a non-empty value, so no header is added.
        return null
    }
}
