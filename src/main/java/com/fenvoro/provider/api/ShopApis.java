/*
 * Declares the store-side requests for store data, services, products, cases, cards, logs and
 * image uploads, each decoded into a response bean. The methods mix absolute URLs, host-root paths
 * such as /Service/service_list and bare relative paths such as fetchStoreBaseInfo, so changing
 * the base URL moves only the latter two kinds. All but three are form POSTs built from a
 * caller-supplied field map; two multipart uploads and one raw-body POST carry their parameters
 * differently. Every call is a cold Observable that sends its request on subscription and reports
 * non-2xx replies through onError.
 */
package com.fenvoro.provider.api;

import com.fenvoro.provider.bean.AdBean;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AuthResultBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.FreeJoinBean;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;
import com.fenvoro.provider.bean.History4DispatchLogBean;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ShopApis {
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> submitShopBase(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<RecommendBean>> fetchRecommend(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> submitShopAction(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CompanyAuthBean>> fetchCompanyAuth(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<OCRInfoBean>> fetchOcrInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<AuthResultBean>> fetchAuthResult(@FieldMap Map<String, Object> p);
    /**
     * Leading-slash paths resolve from the host root. With a base URL ending in /api/, this
     * request goes to /Service/service_list on that host, not to /api/Service/service_list.
     */
    @FormUrlEncoded @POST("/Service/service_list") Observable<DataObjectResponse<ServiceBean>> fetchServiceList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Service/updateState") Observable<DataObjectResponse<BaseBean>> updateServiceState(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Card/send_card") Observable<DataObjectResponse<BaseBean>> sendCard(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Card/case_choose_list") Observable<DataObjectResponse<ChossseCardBean>> fetchCaseChooseList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Card/bind_case") Observable<DataObjectResponse<BaseBean>> bindCase(@FieldMap Map<String, Object> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<EquityListBean>> fetchEquityList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/User/free_join_log") Observable<DataObjectResponse<FreeJoinBean>> fetchFreeJoinLog(@FieldMap Map<String, Object> p);
    /**
     * Each log route below is bound to its own History4 bean, so the decoded shape is chosen by
     * which method is called, not by the request fields.
     */
    @FormUrlEncoded @POST("/Store/getDispatchLog") Observable<DataObjectResponse<History4DispatchLogBean>> fetchDispatchLog(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Store/getCaseRecommendLog") Observable<DataObjectResponse<History4CaseRecommendLogBean>> fetchCaseRecommendLog(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Store/getFreeJoinLog") Observable<DataObjectResponse<History4FreeJoinLogBean>> fetchFreeJoinHistory(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Store/getStoreInquiryLog") Observable<DataObjectResponse<History4StoreInquiryLogBean>> fetchStoreInquiryLog(@FieldMap Map<String, Object> p);

    /**
     * This sends the token as a URL query parameter and the files as named parts.
     * uploadMultiPicWithType below hits the same path but carries the token as a multipart part
     * alongside a type part, so the token arrives in a different place depending on which method
     * is used.
     */
    @Multipart @POST("/System/multi_pic")
    Observable<DataObjectResponse<FileBean>> uploadMultiPic(@Query("token") String token, @PartMap Map<String, RequestBody> p);

    /**
     * Unlike its neighbours, this decodes the reply as a bare String with no response wrapper, so
     * the installed converter alone decides how the body maps to it.
     */
    @FormUrlEncoded @POST("http://service.example/")
    Observable<String> fetchShopText(@FieldMap Map<String, Object> p);

    /**
     * There is no form encoding and no field map. The RequestBody is written as the whole request
     * body with its own content type, so the caller builds the entire payload and sets its media
     * type.
     */
    @POST("http://service.example/")
    Observable<DataObjectResponse<BaseBean>> submitShopRequestBody(@Body RequestBody rb);

    @Multipart @POST("/System/multi_pic")
    Observable<DataObjectResponse<FileBean>> uploadMultiPicWithType(
            @Part("token") RequestBody tokenRb, @Part("type") RequestBody typeRb, @PartMap Map<String, RequestBody> p);

    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ProtocolBean>> fetchProtocol(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopBean>> fetchShop(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<AdBean>> fetchAd(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopProductBean>> fetchShopProduct(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ProductListBean>> fetchProductList(@FieldMap Map<String, Object> p);
    /**
     * Both submit methods here type the payload as Object, so the reply's data is bound to no bean
     * and callers must not expect a typed result.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> submitShopProduct(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> submitShopService(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ProductDetailBean>> fetchProductDetail(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Store/shop_service") Observable<DataObjectResponse<ShopServiceBean>> fetchShopService(@FieldMap Map<String, Object> p);
    /**
     * This decodes EvalueListBean just like getEvaluateList at the end of the interface. It goes
     * through /Store/shop_evalue from the host root, while getEvaluateList is base-relative, so
     * the two reach different URLs whenever the base URL carries a path.
     */
    @FormUrlEncoded @POST("/Store/shop_evalue") Observable<DataObjectResponse<EvalueListBean>> fetchShopEvalue(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopBean>> fetchShopInfo(@FieldMap Map<String, Object> p);
    /**
     * Bare relative paths are appended to the base URL's own path, so a base ending in /api/
     * yields /api/fetchStoreBaseInfo. Retrofit requires that base URL to end in a slash.
     */
    @FormUrlEncoded @POST("fetchStoreBaseInfo") Observable<DataObjectResponse<StoreBaseInfoBean>> fetchStoreBaseInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchStoreBaseInfoDetail") Observable<DataObjectResponse<StoreBaseInfoBean>> fetchStoreBaseInfoDetail(@FieldMap Map<String, Object> p);
    /**
     * Area data is decoded into StoreBaseInfoBean, the same type as the two store-info calls
     * above, so that one bean must hold the fields of all three replies.
     */
    @FormUrlEncoded @POST("/System/area_list") Observable<DataObjectResponse<StoreBaseInfoBean>> fetchAreaList(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Service/tag_list") Observable<DataObjectResponse<ServiceLabelBean>> fetchServiceTags(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Service/add_service") Observable<DataObjectResponse<BaseBean>> addService(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Service/service_info") Observable<DataObjectResponse<SendServiceBean>> fetchServiceInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Store/preview_service") Observable<DataObjectResponse<ShopServiceInfoBean>> previewService(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("fetchShopUser") Observable<DataObjectResponse<UserBean>> fetchShopUser(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<CaseInfoBean>> fetchCaseInfo(@FieldMap Map<String, Object> p);
    @FormUrlEncoded @POST("/Cases/available_task") Observable<DataObjectResponse<AvailableTaskBean>> fetchAvailableTasks(@FieldMap Map<String, Object> p);
    /**
     * Like fetchAliToken in MineApis, this posts to the same absolute URL and decodes AliTokenBean
     * directly, with no wrapper.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<AliTokenBean> fetchShopAliToken(@FieldMap Map<String, Object> p);
    /**
     * This uses a base-relative path, while getShopCases below posts to the absolute URL. Both
     * decode ShopCaseBean, so choosing between them changes the route, not the result type.
     */
    @FormUrlEncoded @POST("fetchShopCases") Observable<DataObjectResponse<ShopCaseBean>> fetchShopCases(@FieldMap Map<String, Object> p);
    /**
     * This has the same URL and the same DataListResponse<CustomCateListBean> as getCustomCateList
     * below, so for the same map the two build identical requests.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<DataListResponse<CustomCateListBean>> fetchCustomCategories(@FieldMap Map<String, Object> p);
    /**
     * The payload is typed as Object, so the reply's data is bound to no bean.
     */
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<Object>> submitShopRecord(@FieldMap Map<String, Object> p);

    // service: DxsV2.Store.GetShopBase
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopBean>> getShopBase(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its fields)
    @FormUrlEncoded @POST("getShopServices") Observable<DataObjectResponse<ShopServiceBean>> getShopServices(@FieldMap Map<String, Object> p);
    // service: unknown (no caller builds its fields)
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<BaseBean>> changeCaseShelf(@FieldMap Map<String, Object> p);
    // service: unknown (no caller builds its fields)
    @FormUrlEncoded @POST("http://service.example/") Observable<DataListResponse<CustomCateListBean>> getCustomCateList(@FieldMap Map<String, Object> p);
    // service: V1.ElasticSearchDxs.CaseSearch
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopCaseBean>> getShopCases(@FieldMap Map<String, Object> p);
    // service: Dxs.StoreProducts.GetList
    @FormUrlEncoded @POST("http://service.example/") Observable<DataObjectResponse<ShopProductBean>> getShopProducts(@FieldMap Map<String, Object> p);
    // service: - (no service field; told apart by its fields)
    @FormUrlEncoded @POST("getEvaluateList") Observable<DataObjectResponse<EvalueListBean>> getEvaluateList(@FieldMap Map<String, Object> p);
}
