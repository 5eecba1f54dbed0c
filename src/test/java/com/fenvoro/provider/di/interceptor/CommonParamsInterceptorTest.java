/*
 * Sends requests through a client whose only interceptor is CommonParamsInterceptor and inspects
 * on a MockWebServer what actually arrived. A form POST keeps its fields in order and gains
 * reqSource=android at the end, with a form content type and a JSON Accept header. A GET gains the
 * same parameter at the end of its query string. The plain Application is configured so App's own
 * startup does not run for these tests.
 */
package com.fenvoro.provider.di.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonParamsInterceptorTest {

    @Test
    public void formPostKeepsFieldsAndAddsSourceAndAnswerStaysReadable() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CommonParamsInterceptor()).build();
            Request request = new Request.Builder().url(server.url("/"))
                    .post(new FormBody.Builder().add("service", "Dxs.User.Login").add("phone", "13800000000").build())
                    .build();
            Response response = client.newCall(request).execute();

            // Reading the body first shows that the interceptor leaves the response readable for
            // the caller.
            assertEquals("{\"code\":200}", response.body().string());
            RecordedRequest recorded = server.takeRequest();
            // The body as received is the URL-encoded form: the two original fields in their
            // order, with reqSource appended last.
            assertEquals("service=Dxs.User.Login&phone=13800000000&reqSource=android", recorded.getBody().readUtf8());
            assertTrue(recorded.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
            assertEquals("application/json", recorded.getHeader("Accept"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void getGetsSourceAsQueryParameter() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CommonParamsInterceptor()).build();
            client.newCall(new Request.Builder().url(server.url("/a?x=1")).build()).execute().close();
            // The existing x=1 stays first and the added parameter is joined with an ampersand.
            assertEquals("/a?x=1&reqSource=android", server.takeRequest().getPath());
        } finally {
            server.shutdown();
        }
    }
}
