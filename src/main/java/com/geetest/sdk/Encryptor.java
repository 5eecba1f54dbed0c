/*
 * Static helpers: a request-body hook, a stream reader, network lookups and screen-size math based
 * on the display metrics.
 */
package com.geetest.sdk;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Byte, stream, network and screen helpers of the SDK.
 */
public class Encryptor {

    /**
     * The captcha service's key is not part of this build, so request bodies go out as they are.
     */
    public static byte[] encrypt(byte[] data) {
        return data;
    }

    /**
     * Reads to end-of-stream in 4096-byte chunks, closes the stream, then decodes all the bytes as
     * UTF-8 at once. A multi-byte character split across chunks therefore decodes correctly.
     */
    public static String readStream(InputStream is) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        is.close();
        return out.toString("UTF-8");
    }

    /** {"ping":{"host":..., "ip":...}} with the address the host name resolves to. */
    public static JSONObject getNetworkInfo(String host) throws Exception {
        JSONObject ping = new JSONObject();
        ping.put("host", host);
        // Resolves the name synchronously, so it blocks and should not run on the main thread. An
        // unknown host throws out of this method.
        ping.put("ip", InetAddress.getByName(host).getHostAddress());
        JSONObject info = new JSONObject();
        info.put("ping", ping);
        return info;
    }

    /** {"ip":...} with the device's first non-loopback address, as JSON text. */
    public static String getUserIp() {
        // Returns the first non-loopback address in interface order, which can be IPv6 or
        // link-local. Any failure, or no such address, yields an empty "ip" value instead of an
        // exception.
        JSONObject json = new JSONObject();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        json.put("ip", address.getHostAddress());
                        return json.toString();
                    }
                }
            }
            json.put("ip", "");
        } catch (Exception e) {
            try {
                json.put("ip", "");
            } catch (JSONException ignored) {
            }
        }
        return json.toString();
    }

    /**
     * Reads the current display metrics, so the result changes with rotation.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 1.5 is 15 +
        // 0.5, which gives 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // The same rounding in reverse: 100 px at density 3.0 is 33.3 + 0.5, which gives 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
