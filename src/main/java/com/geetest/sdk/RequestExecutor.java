/*
 * Performs one ApiRequest synchronously off the UI thread. After a connectivity check it builds
 * the body (encrypted when the request asks for it), sends it with CacheDirHolder.fetch, and
 * parses the reply into the request's code, message and data. It then hands those fields to the
 * callback. requestAsync, called on the UI thread, wraps the callback for main-thread delivery and
 * submits a RequestTask built from this executor. The canceled flag is checked just before and
 * just after fetch.
 */
package com.geetest.sdk;

import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestExecutor {

    public static final String TAG = "O000O0OO";
    /**
     * create() adds every executor it makes to this list, which is static and so shared by all
     * callers.
     */
    public static List<RequestExecutor> instances = new ArrayList<>();

    public boolean canceled = false;

    public static RequestExecutor create() {
        RequestExecutor instance = new RequestExecutor();
        instances.add(instance);
        return instance;
    }

    public <T> void performRequest(ApiRequest<T> apiRequest, ResultCallback<T> callback) {

        byte[] data = null;

        // Blocking network I/O follows, so a call from the UI thread is refused with a
        // RuntimeException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("This thread(ui) forbids invoke.");
        }

        Logger.log(apiRequest.tag + " REQUEST START");
        Logger.log(apiRequest.tag + " REQUEST URL: " + apiRequest.url);

        System.currentTimeMillis();

        // When offline, the request fails with code -1 and the callback at once gets whatever
        // code, message and data the request then holds.
        if (!NetworkUtils.isAvailable(apiRequest.context)) {
            apiRequest.fail(-1,
                    apiRequest.context.getString(R.string.gt3_request_net_erroe));

            if (callback != null) {
                try {
                    callback.onResult(apiRequest.code, apiRequest.message, apiRequest.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // Cleared first, so a body left over from an earlier run of the same request object is not
        // resent.
        apiRequest.requestBody = null;

        try {

            String content = null;

            JSONObject body = apiRequest.buildBody();
            if (body != null) {
                content = body.toString();
            }

            // If encryption throws or returns null, data stays null and the plain-text fallback
            // below supplies the body instead.
            if (apiRequest.encrypted) {
                try {
                    data = Encryptor.encrypt(content.getBytes());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log(e.toString());
                }

                if (data != null) {
                    apiRequest.requestBody = data;
                    data = apiRequest.requestBody;
                }
            }

            // fall back to the plain body when encryption is off or failed
            if (!TextUtils.isEmpty(content) && data == null) {
                apiRequest.requestBody = content.getBytes();
                data = apiRequest.requestBody;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (canceled) {
            Logger.log("request cancel");
            return;
        }

        String response = CacheDirHolder.fetch(apiRequest.url,
                apiRequest.method(),
                apiRequest.headers(),
                data,
                apiRequest.tag);
        Logger.log(apiRequest.tag + "REQUEST END");

        if (canceled) {
            Logger.log("request cancel");
            return;
        }

        if (TextUtils.isEmpty(response)) {
            apiRequest.fail(-2, "response null!");
            Logger.log(apiRequest.tag + " parse error: " + "response null!");
        } else if (response.startsWith("GT3_Error_Info: ")) {
            // Failures after fetch all use code -2; here the server's error text, with the prefix
            // stripped, becomes the message.
            apiRequest.fail(-2, response.replace("GT3_Error_Info: ", ""));
            Logger.log(apiRequest.tag + " parse error: " + "response null!");
        } else {
            // remove the parentheses around the body
            String decrptResponse = response.replace("(", "").replace(")", "");
            // A reply made only of parentheses, e.g. "()", becomes empty here and is failed.
            if (TextUtils.isEmpty(decrptResponse)) {
                apiRequest.fail(-2, "decrypt error: " + decrptResponse);
            } else {
                try {
                    JSONObject json = new JSONObject(decrptResponse);
                    // optInt gives 0 when "result" is missing or not a number; on success this
                    // value becomes the request code.
                    int result = json.optInt("result");

                    ParseResult<String, T> parseResult = new ParseResult<>(null, null);
                    // parse fills parseResult and decides success: on failure only its message is
                    // kept, on success both message and data are copied onto the request.
                    boolean success = apiRequest.parse(result, parseResult, json);
                    if (!success) {
                        apiRequest.fail(-2, parseResult.message);
                    } else {
                        String message = parseResult.message;
                        T data1 = parseResult.data;
                        apiRequest.code = result;
                        apiRequest.message = message;
                        apiRequest.data = data1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    apiRequest.fail(
                            -2,
                            "parse json error：" + decrptResponse + " Exception: " + e.toString());
                    Logger.log(apiRequest.tag + " parse error: " + e.toString());
                }
            }
        }

        // Reached on success and on every failure after fetch; exceptions from the callback are
        // printed, not rethrown.
        if (callback != null) {
            try {
                callback.onResult(apiRequest.code, apiRequest.message, apiRequest.data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public <T> void requestAsync(ApiRequest<T> request, ResultCallback<T> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("This thread(non_ui) forbids invoke.");
        }

        // Even a null callback is wrapped; the wrapper's onResult then simply returns.
        MainThreadCallback<T> threadCallbackWrapper = MainThreadCallback.wrap(callback);

        StatisticsManager.getInstance().submit(
                new RequestTask<>(this, request, threadCallbackWrapper));
    }

}
