/*
 * Checks App's user store and the two cookie interceptors against the application Robolectric
 * builds from the manifest, which is an App. The first test round-trips a saved user and shows
 * that being logged in depends on a stored token, not merely on a stored user. The second sends
 * two calls through a client holding both interceptors to a local MockWebServer and reads back the
 * Cookie header each request carried.
 */
package com.fenvoro.provider.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvoro.provider.bean.UserBean;
import com.mivafen.longfu.di.interceptor.AddCookiesInterceptor;
import com.mivafen.longfu.di.interceptor.SaveCookiesInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void savedUserIsLoadedBackAndAnEmptyOneLogsOut() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        // Robolectric gives each test a fresh application and preferences, so no user has been
        // saved yet.
        assertFalse(App.isLoggedIn(context));

        UserBean user = new UserBean();
        user.setToken("t-1");
        user.setMobile("13900000009");
        App.saveUser(context, user);
        assertEquals("13900000009", App.loadUser(context).getMobile());
        assertTrue(App.isLoggedIn(context));

        // A saved user with no token counts as logged out: loadUser still returns a bean, but its
        // token is null.
        App.saveUser(context, new UserBean());
        assertNull(App.loadUser(context).getToken());
        assertFalse(App.isLoggedIn(context));
    }

    @Test
    public void interceptorsKeepTheLoginCookieAndSendItOnTheNextCall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // Only the first answer sets a cookie, so a cookie on the second request can only have
        // come from what the interceptors kept.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc; Path=/").setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AddCookiesInterceptor(context))
                    .addInterceptor(new SaveCookiesInterceptor(context)).build();
            client.newCall(new Request.Builder().url(server.url("/user/login")).build()).execute().close();
            client.newCall(new Request.Builder().url(server.url("/shop")).build()).execute().close();

            // takeRequest returns requests in arrival order: the login call went out with no
            // cookie, the next one with just the cookie's name and value, without its Path
            // attribute.
            assertNull(server.takeRequest().getHeader("Cookie"));
            assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"));
        } finally {
            server.shutdown();
        }
    }
}
