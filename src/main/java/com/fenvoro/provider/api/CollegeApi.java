package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.DataObjectResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * College (business school) calls: home page, list, detail, favourite and comment.
 */
public interface CollegeApi {
    // service: Dxs.BusinessSchoolVideos.GetHomeList
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CollegeHomePageBean>> getHomePage(@FieldMap Map<String, Object> p);
    // service: Dxs.BusinessSchoolVideos.GetHomeVideoList
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CollegeListBean>> getCollegeList(@FieldMap Map<String, Object> p);
    // service: Dxs.BusinessSchoolVideos.GetDetail
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CollegeDetailBean>> getCollegeDetail(@FieldMap Map<String, Object> p);
    // service: Dxs.Store.Attention
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> addFavorite(@FieldMap Map<String, Object> p);
    // service: Dxs.BusinessSchoolVideos.SendComment
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> publishComment(@FieldMap Map<String, Object> p);
}
