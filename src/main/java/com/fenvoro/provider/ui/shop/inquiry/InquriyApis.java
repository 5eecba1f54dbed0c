/*
 * Retrofit declarations of the three inquiry calls. Each is a form-encoded POST whose fields come
 * from the given map, and each answer arrives as an Observable of DataObjectResponse. All three
 * post to the same address, so only the fields sent tell the calls apart.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ShopInquiryBean;
import com.fenvoro.provider.bean.ShopInquiryDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Implemented by Retrofit at run time; callers subscribe to the returned observables rather than
 * calling anything directly.
 */
public interface InquriyApis {

    /**
     * 获取询盘列表
     */
    @FormUrlEncoded
    @POST("http://api.example/")
    Observable<DataObjectResponse<ShopInquiryBean>> loadInquiryList(@FieldMap HashMap<String, Object> params);

    /**
     * 询盘详情
     */
    @FormUrlEncoded
    @POST("http://api.example/")
    Observable<DataObjectResponse<ShopInquiryDetailBean>> loadInquiryDetail(@FieldMap Map<String, Object> params);

    /**
     * 删除询盘
     */
    @FormUrlEncoded
    @POST("http://api.example/")
    Observable<DataObjectResponse<Object>> deleteInquiry(@FieldMap HashMap<String, Object> params);
}
