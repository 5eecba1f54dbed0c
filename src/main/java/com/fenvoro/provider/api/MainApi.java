package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProtocolBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls of the main screen.
 */
public interface MainApi {
    // service: Dxs.System.About
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ProtocolBean>> getProtocol(@FieldMap Map<String, Object> p);
}
