/*
 * Declares two message requests that POST form fields to the same absolute URL and decode into
 * MessageBean, so only the caller's field map tells a list request from a detail request.
 */
package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.MessageBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MsgApis {
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<MessageBean>> fetchMessageList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<MessageBean>> fetchMessageDetail(@FieldMap Map<String, Object> p);
}
