package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.LineBean;
import com.fenvoro.provider.bean.PublicNumberInfoBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;
import com.fenvoro.provider.bean.SelTypeBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.TaskBean;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.bean.TaskOrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Home, agreement, task and refund calls. Calls that carry a "service" field post to one endpoint,
 * where the backend tells them apart by it; the others each post to a path of their own (the
 * method's name) under the base address.
 */
public interface HomeApis {
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getTaskOrders") Observable<DataObjectResponse<TaskOrderBean>> getTaskOrders(@FieldMap Map<String, Object> p);
    // service: V1.ElasticSearchDxs.TaskSearch
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<TaskListBean>> getTaskList(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getAgreement") Observable<DataObjectResponse<AgettmentBean>> getAgreement(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("submitAgreement") Observable<DataObjectResponse<AgettmentBean>> submitAgreement(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("confirmAgreement") Observable<DataObjectResponse<AgettmentBean>> confirmAgreement(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @Multipart @POST("uploadFiles")
    Observable<DataObjectResponse<FileBean>> uploadFiles(
            @Part("token") RequestBody tokenRb, @Part("operator") RequestBody operatorRb, @PartMap Map<String, RequestBody> p);
    // service: Dxs.Task.GetList
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ExpypeCateBean>> getSortCategories(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getCaseCategories") Observable<DataListResponse<SelTypeBean>> getCaseCategories(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("setUserTopic") Observable<DataObjectResponse<ExpypeCateBean>> setUserTopic(@FieldMap Map<String, Object> p);
    // service: Dxs.SearchData.SearchData
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<HotAndHistoryBean>> getHotAndHistory(@FieldMap Map<String, Object> p);
    // service: Dxs.SearchData.DelSearch
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ExpypeCateBean>> deleteSearchHistory(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.Join
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> joinTaskWithRights(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.CaseApply
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<List<BaseBean>>> joinTaskWithCase(@FieldMap Map<String, Object> p);
    // service: unknown (no caller builds its fields)
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> submitCase(@FieldMap Map<String, Object> p);
    // service: V1.ElasticSearchDxs.CaseSearch
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopCaseBean>> getSelectableCases(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.GetTaskInfo
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<TaskBean>> getTaskDetail(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.GetRealMobile
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> getRealPhone(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.getRealCompany
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> getRealCompanyInfo(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getTaskLine") Observable<DataObjectResponse<LineBean>> getTaskLine(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("deleteTaskLine") Observable<DataObjectResponse<LineBean>> deleteTaskLine(@FieldMap Map<String, Object> p);
    // service: Dxs.Store.Attention
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> collectTask(@FieldMap Map<String, Object> p);
    // service: Dxs.PrivateNumber.PrivateAutoBind
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<PublicNumberInfoBean>> getPublicNumberInfo(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.caseJoinOpenNotice
    @FormUrlEncoded @POST("http://service.example/") Observable<DataListResponse<BaseBean>> setCaseSignUpNotice(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.AcceptDispatch
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> acceptDispatch(@FieldMap Map<String, Object> p);
    // service: unknown (no caller builds its fields)
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> completeCase(@FieldMap Map<String, Object> p);
    // service: Dxs.UserAuthRefund.ApplyRefund
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<EmptyBean>> returnRights(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("giveUpTask") Observable<DataObjectResponse<RefundCatesBean>> giveUpTask(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getGiveUpReasons") Observable<DataObjectResponse<RefundCatesBean>> getGiveUpReasons(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("getRefundInfo") Observable<DataObjectResponse<RefundInfoBean>> getRefundInfo(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its path)
    @FormUrlEncoded @POST("submitAppeal") Observable<DataObjectResponse<RefundInfoBean>> submitAppeal(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.DenyDispatchCate
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<DenyDispatchReasonBean>> getDenyDispatchCate(@FieldMap Map<String, Object> p);
    // service: Dxs.Task.FeedbackDispatch
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<List<RefundCatesBean>>> refuseDispatch(@FieldMap Map<String, Object> p);
}
