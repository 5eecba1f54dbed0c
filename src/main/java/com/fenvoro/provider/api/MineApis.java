/*
 * Declares POST requests whose replies are decoded into user, balance, trade, cash, bank and task
 * beans, plus one multipart file upload. Retrofit generates the implementation, and each method
 * returns a cold Observable. Nothing is sent until something subscribes, and every subscription
 * sends a new request. Form methods take every field from the caller's map, so the map carries all
 * parameter names and values.
 */
package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.AccountInfoBean;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AuthenInfoBean;
import com.fenvoro.provider.bean.BalanceBean;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.CodeBean;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.JustCodeBean;
import com.fenvoro.provider.bean.OfflineBean;
import com.fenvoro.provider.bean.Task4MeBean;
import com.fenvoro.provider.bean.TradeBean;
import com.fenvoro.provider.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Three route forms appear here. A bare path like fetchBalance is appended to the base URL's path,
 * so a base ending in /api/ gives /api/fetchBalance. A leading-slash path replaces that path from
 * the host root. An absolute URL ignores the base URL.
 */
public interface MineApis {
    /**
     * Each map entry becomes one form field through its value's toString(). Retrofit throws
     * IllegalArgumentException for a null map, key or value when it builds the request, so callers
     * must leave absent fields out.
     */
    @FormUrlEncoded @POST("submitMineBase") Observable<DataObjectResponse<BaseBean>> submitMineBase(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("submitMineForm") Observable<DataObjectResponse<BaseBean>> submitMineForm(@FieldMap Map<String, Object> p);
    /**
     * Many methods post to this same absolute URL, and the request line cannot tell them apart.
     * The caller's fields must select the operation, and the reply is decoded into whatever bean
     * the called method declares.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<OfflineBean>> fetchOffline(@FieldMap Map<String, Object> p);
    /**
     * Each map entry becomes a part named by its key, with body and content type taken from the
     * RequestBody. The token goes in the query string instead, and a null token leaves the query
     * parameter out.
     */
    @Multipart @POST("uploadFile")
    Observable<DataObjectResponse<FileBean>> uploadFile(@Query("token") String token, @PartMap Map<String, RequestBody> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<UserBean>> fetchUser(@FieldMap Map<String, Object> p);
    /**
     * These three methods decode the body straight into their bean rather than into a
     * DataObjectResponse wrapper, so the reply's top level must match the bean.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<JustCodeBean> fetchJustCode(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<AliTokenBean> fetchAliToken(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<CodeBean> fetchCode(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchText") Observable<DataObjectResponse<String>> fetchText(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchTextDetail") Observable<DataObjectResponse<String>> fetchTextDetail(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchAuthenInfo") Observable<DataObjectResponse<AuthenInfoBean>> fetchAuthenInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchAuthenInfoDetail")
    Observable<DataObjectResponse<AuthenInfoBean>> fetchAuthenInfoDetail(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/")
    Observable<DataObjectResponse<Collect4TaskBean>> fetchCollectTask(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/")
    Observable<DataListResponse<Collect4CollegeBean>> fetchCollectCollegeList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/")
    Observable<DataObjectResponse<Collect4TaskBean>> fetchCollectTaskDetail(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchAccountInfo")
    Observable<DataObjectResponse<AccountInfoBean>> fetchAccountInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchBalance") Observable<DataObjectResponse<BalanceBean>> fetchBalance(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchTrade") Observable<DataObjectResponse<TradeBean>> fetchTrade(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchCheckBank")
    Observable<DataObjectResponse<CheckBankBean>> fetchCheckBank(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchCheckBankStatus")
    Observable<DataObjectResponse<CheckBankBean>> fetchCheckBankStatus(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchBankList") Observable<DataObjectResponse<BankBean>> fetchBankList(@FieldMap Map<String, Object> p);
    /**
     * This is the only leading-slash route in the interface, so it resolves from the host root and
     * ignores any path in the base URL.
     */
    @FormUrlEncoded @POST("/Account/bank_add") Observable<DataObjectResponse<BaseBean>> addBankAccount(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchBankInfo") Observable<DataObjectResponse<BankInfoBean>> fetchBankInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchCash") Observable<DataObjectResponse<CashBean>> fetchCash(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchCashDetail") Observable<DataObjectResponse<CashBean>> fetchCashDetail(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchUserProfile") Observable<DataObjectResponse<UserBean>> fetchUserProfile(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchUserSummary") Observable<DataObjectResponse<UserBean>> fetchUserSummary(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataListResponse<Task4MeBean>> fetchMyTaskList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("postMineUpdate") Observable<DataObjectResponse<BaseBean>> postMineUpdate(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<UserBean>> fetchUserInfo(@FieldMap Map<String, Object> p);
}
