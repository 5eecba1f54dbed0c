/*
 * Adds a marker of the request's source to every outgoing call, adds JSON and language headers,
 * then times the call and logs the status code, path and duration. For POST, form bodies get
 * reqSource=android added as a field, multipart bodies get one extra part, and any other body is
 * left as it is. Every other method gets reqSource=android as a query parameter. The response body
 * is read fully into a string and put back, so callers still receive a readable body after the log
 * line.
 */
package com.fenvoro.provider.di.interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 *    desc   : 添加公共参数的拦截器
 */

public class CommonParamsInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        //拿到我们请求
        Request originRequest = chain.request();
        Request.Builder request = null;
        String body = "";
        if("POST".equals(originRequest.method())){
            RequestBody requestBody = originRequest.body();

            // Form bodies are rewritten as text: bodyToString encodes the original pairs, and the
            // new pair is joined on with "&". For example, "a=1" becomes "a=1&reqSource=android",
            // and an empty form becomes just "reqSource=android".
            if (requestBody instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("reqSource", "android");
                request = originRequest.newBuilder();
                FormBody formBody = builder.build();
                body = bodyToString(originRequest.body());
                body += (body.length() > 0 ? "&" : "") + bodyToString(formBody);
                // The whole body is replaced by a UTF-8 form-urlencoded body built from that
                // combined string.
                request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), body));
            }else if (requestBody instanceof MultipartBody ) {
                List<MultipartBody.Part> parts =  ((MultipartBody) requestBody).parts();
                MultipartBody.Builder newBuilder = new MultipartBody.Builder();
                // Whatever multipart type the original had, the rebuilt body is forced to
                // multipart/form-data. The original parts are copied in their order, and the extra
                // text part is added last.
                newBuilder.setType(MultipartBody.FORM);
                RequestBody body1 = RequestBody.create(MediaType.parse("text/plain"), "app");
                for (MultipartBody.Part part : parts) {
                    newBuilder.addPart(part);
                }
                newBuilder.addPart(body1);
                request = originRequest.newBuilder();
                request.post(newBuilder.build());
                Logger.e("MultipartBody: " + originRequest.url());
            }else {
                // Other POST bodies, such as JSON, go out unchanged except for the headers added
                // below.
                request = originRequest.newBuilder();
            }
        }else {
            // Non-POST requests keep their method and body. reqSource=android is appended to the
            // existing query, so /list?page=2 becomes /list?page=2&reqSource=android.
            HttpUrl.Builder builder = originRequest.url()
                    .newBuilder()
                    .scheme(originRequest.url().scheme())
                    .host(originRequest.url().host())
                    .addQueryParameter("reqSource", "android");
            request = originRequest.newBuilder()
                    .method(originRequest.method(), originRequest.body())
                    .url(builder.build());
        }

        // addHeader appends rather than replaces, so a request that already set Accept or
        // Accept-Language ends up carrying both values.
        request.addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh");
        Request newRequest = request.build();

        //统计请求时长
        long startTime = System.currentTimeMillis();
        // The measured time covers everything after this interceptor in the chain: the
        // interceptors added after it and the network round trip.
        Response response = chain.proceed(newRequest);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        //先拿到mediaType
        MediaType mediaType = response.body().contentType();
        //通过response.body()获取我们返回的json字符串
        String content = response.body().string();
        Logger.d("httpCode: " + response.code() + "\n请求地址: " + newRequest.url().encodedPath() + "\n耗时: " + duration + "毫秒");

        response = response.newBuilder().body(ResponseBody.create(mediaType, content)).build();

        return response;
    }


    /**
     * Serialises a request body into a UTF-8 string through an in-memory buffer. A null body gives
     * an empty string.
     */
    private static String bodyToString(final RequestBody request) {
        String result = "did not work";
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
                result = buffer.readUtf8();
            } else {
                result = "";
            }

        } catch (final IOException ignored) {

        }
        return result;
    }
}
