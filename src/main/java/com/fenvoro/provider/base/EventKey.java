/*
 * String keys for EventModel messages posted on EventBus. BaseActivity and BaseFragment compare a
 * model's key with these by equals and call the matching hook. Each base class handles only some
 * of the keys, and several, such as companyAuthEvent and closeStep1Event, are dispatched by
 * neither.
 */
package com.fenvoro.provider.base;

/**
 * EventBus事件key
 */
public class EventKey {

    /**
     * 收藏学院Event
     */
    public static String collectCollegeEvent = "COLLECT_COLLEGE";
    /**
     * 收藏任务Event
     */
    public static String collectTaskEvent = "COLLECT_TASK";
    /**
     * 网络可用Event
     */
    public static String netAvailableEvent = "NET_AVAILABLE";
    /**
     * 产品变更Event
     */
    public static String productChangeEvent = "PRODUCT_CHANGE";
    /**
     * 案例变更Event
     */
    public static String caseChangeEvent = "CASE_CHANGE";
    /**
     * 公司认证Event
     */
    public static String companyAuthEvent = "COMPANY_AUTH";
    /**
     * 绑定银行卡Event
     */
    public static String bindCardSuccessEvent = "BIND_CARD_SUCESS";
    /**
     * 刷新任务详情Event
     */
    public static String refreshTaskInfoEvent = "REFRESH_TASK_INFO";
    /**
     * Dispatched by both base classes to onRefreshUnderlineList.
     */
    public static String refreshUnderlineListEvent = "REFRESH_UNDERLINE_LIST";
    /**
     * 刷新订单列表Event
     */
    public static String refreshOrderListEvent = "REFRESH_ORDER_LIST";
    /**
     * 刷新协议详情Event
     */
    public static String refreshAgreementInfoEvent = "REFRESH_AGREEMENT_INFO";
    /**
     * 添加一个步骤Event
     */
    public static String addStepEvent = "ADD_STEP";
    /**
     * 任务投递案例Event
     */
    public static String addCaseForJoinTaskEvent = "ADD_CASE_4_JOIN_TASK";
    /**
     * 推送消息Event
     */
    public static String pushMsgEvent = "PUSH_MSG";
    /**
     * 推送跳转Event
     */
    public static String pushJumpEvent = "PUSH_JUMP";
    /**
     * Not dispatched by either base class's onMessageEvent.
     */
    public static String killOffEvent = "KILL_OFF";
    /**
     * 任务反馈成功Event
     */
    public static String feedbackTaskSuccessEvent = "FEEDBACK_TASK_SUCCESS";
    /**
     * 退回任务询价成功Event
     */
    public static String returnInquirySuccessEvent = "RETURN_INQUIRY_SUCCESS";
    /**
     * 刷新店铺Event
     */
    public static String refreshShopEvent = "REFRESH_SHOP";
    /**
     * 刷新搜索记录Event
     */
    public static String refreshSearchHistoryEvent = "REFRESH_SEARCH_HISTORY";
    /**
     * finishMainEvent
     */
    public static String finishMainEvent = "FINISH_MAIN";
    /**
     * 刷新服务Event
     */
    public static String refreshServiceEvent = "REFRESH_SERVICE";
    /**
     * 刷新店铺内搜索关键字Event
     */
    public static String refreshShopServiceKeywordEvent = "REFRESH_SHOP_SERVICE_KW";
    /**
     * 结束注册Event
    */
    public static String finishRegisterEvent = "FINISH_REGisTER";
    /**
     * 关闭第一步Event
    */
    public static String closeStep1Event = "CLOSE_STEP_1";
    /**
     * 案例发送成功Event
    */
    public static String sendCaseSuccessEvent = "SEND_CASE_SUCESS";
    /**
     * 名片发送成功Event
     */
    public static String SEND_CARD_SUCCESS = "SEND_CARD_SUCCESS";
    /**
     * 创建店铺完成之后修改店铺入驻进度Event
     */
    public static String changeProgressForCreateShopEvent = "CHANGE_PROGRESS_FOR_CREATE_SHOP";
    /**
     * Not dispatched by either base class's onMessageEvent.
     */
    public static String unlineCardHeightEvent = "UNLINE_CARD_HEIGHT";
    /**
     * 完善店铺资料之后修改店铺入驻进度Event
     */
    public static String changeProgressForCompleteInfoEvent = "CHANGE_PROGRESS_FOR_COMPLETE_INFO";
    /**
     * 显示dialog
     */
    public static String showLoadingDialogEvent = "SHOW_LOADING_DIALOG";
    /**
     * Handled only by BaseActivity, which hides DialogUtil's loading dialog;
     * showLoadingDialogEvent above is its counterpart.
     */
    public static String hideLoadingDialogEvent = "HIDE_LOADING_DIALOG";
}
