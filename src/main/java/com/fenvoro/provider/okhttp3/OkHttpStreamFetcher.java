/*
 * Fetches one GlideUrl as an InputStream over OkHttp for Glide. loadData delegates to openStream,
 * which makes a blocking call and keeps the response body and the wrapped stream in fields. Glide
 * later calls cleanup to close them, so these fields are the state shared between the two calls.
 * getId supplies the URL's cache key as the fetcher's identity.
 */
package com.fenvoro.provider.okhttp3;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one GlideUrl with OkHttp. It keeps the stream and the body so that cleanup() can close
 * whatever openStream managed to open.
 */
@SuppressWarnings("ALL")
public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    private final OkHttpClient client;
    private final GlideUrl url;
    /**
     * Assigned only after a successful response, so it stays null when the request fails and
     * cleanup then skips it.
     */
    private InputStream stream;
    private ResponseBody responseBody;

    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    /**
     * 关闭数据流和响应体
     */
    @Override
    public void cleanup() {
        // The stream is closed before the body, and an IOException from the stream is swallowed so
        // that the body is still closed after it.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // ignored
            }
        }
        if (responseBody != null) {
            responseBody.close();
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getId() {
        // The GlideUrl's cache key, not the URL string, identifies what this fetcher loads, so two
        // GlideUrls with equal keys count as the same data.
        return url.getCacheKey();
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        return openStream(priority);
    }

    public InputStream openStream(Priority priority) throws Exception {
        Request.Builder builder = new Request.Builder().url(url.toStringUrl());

        // Every header stored on the GlideUrl is copied onto the request; addHeader appends rather
        // than replacing a header of the same name.
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            builder.addHeader(key, headerEntry.getValue());
        }
        Request request = builder.build();
        // execute blocks the calling thread until the response headers arrive, so loadData must
        // not run on the main thread.
        Response response = client.newCall(request).execute();
        // Stored before the status check so that cleanup() still closes the body when a non-success
        // response throws below.
        responseBody = response.body();
        if (!response.isSuccessful()) {
            throw new IOException("Request failed with code: " + response.code());
        }
        long contentLength = responseBody.contentLength();
        // ContentLengthInputStream checks the bytes read against the length the response declared,
        // so a truncated body surfaces as a read error instead of a partial image.
        stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
        return stream;
    }
}
