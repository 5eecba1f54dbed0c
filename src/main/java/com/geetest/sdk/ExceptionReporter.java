/*
 * Collects diagnostics about a failed request and POSTs them as one JSON object to a fixed
 * monitoring address. run probes the failed URL's host through Encryptor.getNetworkInfo, then
 * fills params with time, device, SDK and network details, then writes params as the request body.
 * Network and JSON failures are caught and logged, so the caller gets neither a result nor an
 * error back.
 */
package com.geetest.sdk;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

// Posts a diagnostic report about a failed request to the monitor endpoint.
public final class ExceptionReporter implements Runnable {

    /**
     * Address of the request that failed; its host is probed and the full string is reported as
     * exception_url.
     */
    public final String url;
    public final String captchaId;
    public final String challenge;
    /**
     * Must be a System.nanoTime() reading, since run subtracts it from one, and must be non-null,
     * since that unboxing sits outside any try block.
     */
    public final Long startTime;

    public ExceptionReporter(String url, String captchaId, String challenge, Long startTime) {
        this.url = url;
        this.captchaId = captchaId;
        this.challenge = challenge;
        this.startTime = startTime;
    }

    /**
     * Does blocking network I/O with 15-second connect and read timeouts, so it belongs on a
     * background thread, not the UI thread.
     */
    @Override
    public void run() {
        String urlPath = this.url;
        String captchaId = this.captchaId;
        String challenge = this.challenge;
        String result = "";

        JSONObject params = new JSONObject();
        try {
            // All steps up to the network entry share one try: if any throws (bad URL, no ping
            // object, user IP not JSON), keys already added remain, later ones are skipped, and
            // the partial or empty object is still sent.
            String host = new URL(urlPath).getHost();
            JSONObject pingInfo = Encryptor.getNetworkInfo(host);

            long nowTime = System.currentTimeMillis();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String timeStr = sdf.format(new Date(nowTime));
            params.put("time", timeStr);
            params.put("exception_url", urlPath);

            JSONObject res = pingInfo.getJSONObject("ping");
            params.put("domain_ip", res.getString("ip"));
            // The user IP text is parsed and nested as a JSON object, not stored as a string.
            params.put("user_ip",new JSONObject(Encryptor.getUserIp()));

            params.put("captcha_id", captchaId);
            params.put("client_type", "android");
            params.put("challenge", challenge);
            params.put("device_type", Build.MODEL);
            params.put("device_os_version", Build.VERSION.RELEASE);
            params.put("sdk_version", "4.1.8");

            params.put("network", pingInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.toString();

        // Elapsed time since the task was created, in milliseconds
        long taskEndTime = System.nanoTime();
        // Dividing the nanosecond difference by 1,000,000 gives whole milliseconds, e.g.
        // 1,250,000,000 − 1,000,000,000 = 250,000,000 ns → 250 ms.
        long interval = (taskEndTime - this.startTime)/1000000;
        String.format("消耗时间为:%sMS", interval);

        URL urlObj = null;
        try {
            urlObj = new URL("https://monitor.example/monitor/send");
        } catch (Exception e) {
        }
        if (urlObj == null) return;

        // For the fixed https address above, this branch is the one taken; the else branch repeats
        // the same steps with a plain HttpURLConnection.
        if ("https".equals(urlObj.getProtocol().toLowerCase())) {
            HttpsURLConnection https = null;
            try {
                https = (HttpsURLConnection) urlObj.openConnection();
                https.setConnectTimeout(15000);
                https.setReadTimeout(15000);
                https.setDoInput(true);
                // Output must be enabled before getOutputStream, or writing the POST body fails.
                https.setDoOutput(true);
                https.setRequestMethod("POST");
                https.setUseCaches(false);
                https.connect();

                OutputStream os = https.getOutputStream();
                os.write(params.toString().getBytes());
                os.flush();
                os.close();
                // Only a 200 reply has its body read into result; any other code is just logged.
                int resCode = https.getResponseCode();
                if (resCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = https.getInputStream();
                    result = Encryptor.readStream(is);
                } else {
                    Log.i("TestParam", resCode+"");
                }
            } catch (Exception e) {
                Log.i("TestParam", e.toString());
            } finally {
                try {
                    // Disconnecting in finally releases the connection whether the exchange
                    // succeeded or threw.
                    if (https != null) https.disconnect();
                } catch (Exception e) {
                    Log.i("TestParam", e.toString());
                }
            }
        } else {
            HttpURLConnection http = null;
            try {
                http = (HttpURLConnection) urlObj.openConnection();
                http.setConnectTimeout(15000);
                http.setReadTimeout(15000);
                http.setDoInput(true);
                http.setDoOutput(true);
                http.setRequestMethod("POST");
                http.setUseCaches(false);
                http.connect();

                OutputStream os = http.getOutputStream();
                os.write(params.toString().getBytes());
                os.flush();
                os.close();
                int resCode = http.getResponseCode();
                if (resCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = http.getInputStream();
                    result = Encryptor.readStream(is);
                } else {
                    Log.i("TestParam", resCode+"");
                }
            } catch (Exception e) {
                Log.i("TestParam", e.toString());
            } finally {
                try {
                    if (http != null) http.disconnect();
                } catch (Exception e) {
                    Log.i("TestParam", e.toString());
                }
            }
        }

        if (TextUtils.isEmpty(result)) return;
    }

}
