/*
 * Performs a blocking HttpURLConnection exchange and returns the reply body as a string. A non-200
 * code or any exception instead gives an error string that starts with "GT3_Error_Info: ". Both
 * fields are static, so the timeout and the last failed URL are shared by every request and
 * thread. The connection is always disconnected in finally.
 */
package com.geetest.sdk;

import android.text.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Does the HTTP exchange for RequestExecutor. A failed exchange returns "GT3_Error_Info: " and the
 * reason, and leaves its URL in path so that the failure can be reported once.
 */
public class CacheDirHolder {
    /** URL of the last failed exchange, cleared once reported. */
    public static String path = "";
    /** Connect and read timeout in milliseconds. */
    public static int timeout = 15000;

    public static String fetch(String url, String method, Map<String, String> headers, byte[] body, String tag) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // A null or empty method falls back to GET.
            connection.setRequestMethod(TextUtils.isEmpty(method) ? "GET" : method);
            connection.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A body is written only for methods other than GET; a body passed with GET is not
            // sent.
            if (body != null && !"GET".equals(connection.getRequestMethod())) {
                connection.setDoOutput(true);
                OutputStream os = connection.getOutputStream();
                os.write(body);
                os.flush();
                os.close();
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 204, is returned as an
            // error that names the tag and the code.
            if (code != HttpURLConnection.HTTP_OK) {
                path = url;
                return "GT3_Error_Info: " + tag + " http code " + code;
            }
            InputStream is = connection.getInputStream();
            return Encryptor.readStream(is);
        } catch (Exception e) {
            path = url;
            return "GT3_Error_Info: " + e.toString();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
