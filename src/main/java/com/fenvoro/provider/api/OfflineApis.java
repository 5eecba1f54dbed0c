/*
 * Declares form POST requests for offline lists, shops, users, cases and company data. All of them
 * go to one absolute URL, so the Retrofit base URL plays no part and the caller's field map alone
 * decides what is asked for.
 */
package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OfflineApis {
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<OfflineListBean>> fetchOfflineList(@FieldMap Map<String, Object> p);

    /**
     * The reply is typed as DataObjectResponse<Object>, so the payload is bound to no bean and
     * callers must inspect it by its runtime type or ignore it.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> submitOfflineAction(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<OffLineDetailBean>> fetchOfflineDetail(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopBean>> fetchOfflineShop(@FieldMap Map<String, Object> p);

    /**
     * This has the same URL and the same OfflineListBean as fetchOfflineList, so the two requests
     * are identical at the HTTP level and differ only in the fields callers pass.
     */
    @FormUrlEncoded @POST("http://service.example/")
    Observable<DataObjectResponse<OfflineListBean>> fetchOfflineListPage(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<UserBean>> fetchOfflineUser(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopCaseBean>> fetchOfflineShopCase(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CompanyFileBean>> fetchCompanyFiles(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CompanyProjectBean>> fetchCompanyProjects(@FieldMap Map<String, Object> p);
}
