package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.IndustryBean;
import com.fenvoro.provider.bean.ProgressTagBean;
import com.fenvoro.provider.bean.ResultBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login, registration and profile-completion calls. Calls that carry a "service" field post to one
 * endpoint, where the backend tells them apart by it; the others each post to a path of their own
 * (the method's name) under the base address.
 */
public interface LoginApis {
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("bindPhone") Observable<DataObjectResponse<UserBean>> bindPhone(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("sendCode") Observable<DataObjectResponse<UserBean>> sendCode(@FieldMap Map<String, Object> p);
    // service: Dxs.User.ModifyPassByCode
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<SetPasswordBean>> resetPassword(@FieldMap Map<String, Object> p);
    // service: Dxs.User.RegisterAndLogin
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<UserBean>> loginByPassword(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("submitCodeAndPassword") Observable<DataObjectResponse<UserBean>> submitCodeAndPassword(@FieldMap Map<String, Object> p);
    // service: Dxs.User.RegisterAndLogin
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<UserBean>> loginByCode(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("register") Observable<DataObjectResponse<UserBean>> register(@FieldMap Map<String, Object> p);
    // service: Dxs.User.RegisterAndLogin
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<UserBean>> wechatLogin(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("updateCategory") Observable<DataObjectResponse<UserBean>> updateCategory(@FieldMap Map<String, Object> p);
    // service: Common.User.Captcha
    @FormUrlEncoded @POST("http://service.example/") Observable<GeeTestApi1ResultBean> getCaptcha(@FieldMap Map<String, Object> p);
    // service: Common.User.Verifygeet
    @FormUrlEncoded @POST("http://service.example/") Observable<GeeTestDialogResultBean> verifyGeeTest(@FieldMap Map<String, Object> p);
    // service: Common.User.Captcha
    @FormUrlEncoded @POST("http://service.example/") Observable<GeeTestApi1ResultBean> geeTestApi1(@FieldMap Map<String, Object> p);
    // service: Common.User.Verifygeet
    @FormUrlEncoded @POST("http://service.example/") Observable<GeeTestDialogResultBean> geeTestApi2(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("sendSmsCode") Observable<DataObjectResponse<UserBean>> sendSmsCode(@FieldMap Map<String, Object> p);
    // service: Dxs.User.SaveUserBase, or none (told apart by its path)
    @FormUrlEncoded @POST("bindWechatInfo") Observable<DataObjectResponse<UserBean>> bindWechatInfo(@FieldMap Map<String, Object> p);
    // service: Dxs.User.SaveUserInterest
    @FormUrlEncoded @POST("http://service.example/") Observable<ResultBean> setIndustryAndTags(@FieldMap Map<String, Object> p);
    // service: Dxs.User.SaveUserBase, or none (told apart by its path)
    @FormUrlEncoded @POST("bindPhoneInfo") Observable<DataObjectResponse<UserBean>> bindPhoneInfo(@FieldMap Map<String, Object> p);
    // service: Dxs.Cate.GetCate
    @FormUrlEncoded @POST("http://service.example/") Observable<DataListResponse<IndustryBean>> getIndustries(@FieldMap Map<String, Object> p);
    // service: Dxs.Cate.GetTags
    @FormUrlEncoded @POST("http://service.example/") Observable<DataListResponse<ProgressTagBean>> getProgressTags(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getSortCategories") Observable<DataObjectResponse<ExpypeCateBean>> getSortCategories(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getSpecialTopics") Observable<DataObjectResponse<HanYeBean>> getSpecialTopics(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @POST("getCareTags") Observable<DataObjectResponse<List<CareTagBean>>> getCareTags(@Body RequestBody rb);
    // Same call with the fields as one JSON string, sent as the request body.
    // service: - (no service field; told apart by its path)
    @POST("getCareTags") Observable<DataObjectResponse<List<CareTagBean>>> getCareTags(@Body String json);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("completeUserInfo") Observable<DataObjectResponse<UserBean>> completeUserInfo(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("setUserTopic") Observable<DataObjectResponse<UserBean>> setUserTopic(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getUserTopics") Observable<DataObjectResponse<HanYeBean>> getUserTopics(@FieldMap Map<String, Object> p);
}
