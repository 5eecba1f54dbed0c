/*
 * Builds the object graph for the app's activities. A Builder takes one ApiComponent, and the
 * private constructor runs initialize exactly once. initialize wraps each API accessor of
 * ApiComponent in a Provider adapter, feeds those adapters into presenter factories, and wraps
 * each presenter provider in a MembersInjector for one activity class. Every inject overload then
 * passes the given activity to its prepared injector, which fills the activity's injected members
 * from the shared presenter provider. No caching wrapper is applied anywhere here, so how many
 * presenter or API instances exist is decided by the factories and by ApiComponent.
 */
package com.fenvoro.provider.di.component;

import com.fenvoro.provider.api.CollegeApi;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.api.MainApi;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.api.OfflineApis;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.di.module.ActivityModule;
import com.fenvoro.provider.di.module.PageModule;
import com.fenvoro.provider.ui.ErrorNetActivity;
import com.fenvoro.provider.ui.ErrorNetActivity_MembersInjector;
import com.fenvoro.provider.ui.home.HomePresenter;
import com.fenvoro.provider.ui.home.HomePresenter_Factory;
import com.fenvoro.provider.ui.home.agreement.AddAttachesActivity;
import com.fenvoro.provider.ui.home.agreement.AddAttachesActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.AddStepActivity;
import com.fenvoro.provider.ui.home.agreement.AddStepActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.AgreementInfoActivity;
import com.fenvoro.provider.ui.home.agreement.AgreementInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.AgreementPresenter;
import com.fenvoro.provider.ui.home.agreement.AgreementPresenter_Factory;
import com.fenvoro.provider.ui.home.agreement.CheckAndAcceptActivity;
import com.fenvoro.provider.ui.home.agreement.CheckAndAcceptActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.CreateAgreementActivity;
import com.fenvoro.provider.ui.home.agreement.CreateAgreementActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.ExtDutyActivity;
import com.fenvoro.provider.ui.home.agreement.ExtDutyActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.KernelDesActivity;
import com.fenvoro.provider.ui.home.agreement.KernelDesActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.PropertyActivity;
import com.fenvoro.provider.ui.home.agreement.PropertyActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.SelectPropertyDialogActivity;
import com.fenvoro.provider.ui.home.agreement.SelectPropertyDialogActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.ServicePromiseActivity;
import com.fenvoro.provider.ui.home.agreement.ServicePromiseActivity_MembersInjector;
import com.fenvoro.provider.ui.home.agreement.StepInfoActivity;
import com.fenvoro.provider.ui.home.agreement.StepInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.home.type.ExperTypePresenter;
import com.fenvoro.provider.ui.home.type.ExperTypePresenter_Factory;
import com.fenvoro.provider.ui.home.type.ExpertSearchActivity;
import com.fenvoro.provider.ui.home.type.ExpertSearchActivity_MembersInjector;
import com.fenvoro.provider.ui.home.type.ExpertSearchResultActivity;
import com.fenvoro.provider.ui.home.type.ExpertSearchResultActivity_MembersInjector;
import com.fenvoro.provider.ui.home.type.ExpertTypeActivity;
import com.fenvoro.provider.ui.home.type.ExpertTypeActivity_MembersInjector;
import com.fenvoro.provider.ui.login.ForgetPwdActivity;
import com.fenvoro.provider.ui.login.ForgetPwdActivity_MembersInjector;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.login.LoginActivity_MembersInjector;
import com.fenvoro.provider.ui.login.LoginPresenter;
import com.fenvoro.provider.ui.login.LoginPresenter_Factory;
import com.fenvoro.provider.ui.login.RegisterActivity;
import com.fenvoro.provider.ui.login.RegisterActivity_MembersInjector;
import com.fenvoro.provider.ui.login.SetPwdActivity;
import com.fenvoro.provider.ui.login.SetPwdActivity_MembersInjector;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoActivity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter_Factory;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity_MembersInjector;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep2Activity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep2Activity_MembersInjector;
import com.fenvoro.provider.ui.login.special.NewSelSpecialActivity;
import com.fenvoro.provider.ui.login.special.NewSelSpecialActivity_MembersInjector;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.main.MainActivity_MembersInjector;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.ui.main.MainPresenter_Factory;
import com.fenvoro.provider.ui.mine.FaceBackActivity;
import com.fenvoro.provider.ui.mine.FaceBackActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.MinePresenter;
import com.fenvoro.provider.ui.mine.MinePresenter_Factory;
import com.fenvoro.provider.ui.mine.ShowCodeActivity;
import com.fenvoro.provider.ui.mine.ShowCodeActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.MyAccountActivity;
import com.fenvoro.provider.ui.mine.account.MyAccountActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.MyAccountPresenter;
import com.fenvoro.provider.ui.mine.account.MyAccountPresenter_Factory;
import com.fenvoro.provider.ui.mine.account.addcard.AddCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.AddCardActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.addcard.AddPublicCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.AddPublicCardActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardSucessActivity;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardSucessActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardPresenter;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardPresenter_Factory;
import com.fenvoro.provider.ui.mine.account.addcard.MyPublicCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyPublicCardActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.balance.BalanceActivity;
import com.fenvoro.provider.ui.mine.account.balance.BalanceActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashDialogActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashDialogActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashHistoryActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashHistoryActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashPresenter;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashPresenter_Factory;
import com.fenvoro.provider.ui.mine.account.trade.TradeListActivity;
import com.fenvoro.provider.ui.mine.account.trade.TradeListActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.account.trade.TradePresenter;
import com.fenvoro.provider.ui.mine.account.trade.TradePresenter_Factory;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.collect.MyCollectPresenter;
import com.fenvoro.provider.ui.mine.collect.MyCollectPresenter_Factory;
import com.fenvoro.provider.ui.mine.college.CollegeActivity;
import com.fenvoro.provider.ui.mine.college.CollegeActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.college.CollegeDetailActivity;
import com.fenvoro.provider.ui.mine.college.CollegeDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.college.CollegePresenter;
import com.fenvoro.provider.ui.mine.college.CollegePresenter_Factory;
import com.fenvoro.provider.ui.mine.edit.CancelAccountActivity;
import com.fenvoro.provider.ui.mine.edit.CancelAccountActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.edit.EditInfoActivity;
import com.fenvoro.provider.ui.mine.edit.EditInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.offline.OffLineActivity;
import com.fenvoro.provider.ui.mine.offline.OffLineActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.offline.OffLinePresenter;
import com.fenvoro.provider.ui.mine.offline.OffLinePresenter_Factory;
import com.fenvoro.provider.ui.mine.order.OrderOfMineActivity;
import com.fenvoro.provider.ui.mine.order.OrderOfMineActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.AuthCompanyResultActivity;
import com.fenvoro.provider.ui.shop.AuthCompanyResultActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.OpenShopActivity;
import com.fenvoro.provider.ui.shop.OpenShopActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.OpenShopStep1Activity;
import com.fenvoro.provider.ui.shop.OpenShopStep1Activity_MembersInjector;
import com.fenvoro.provider.ui.shop.OpenShopStep2Activity;
import com.fenvoro.provider.ui.shop.OpenShopStep2Activity_MembersInjector;
import com.fenvoro.provider.ui.shop.ShopEquityActivity;
import com.fenvoro.provider.ui.shop.ShopEquityActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.ShopPresenter;
import com.fenvoro.provider.ui.shop.ShopPresenter_Factory;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter_Factory;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopAddressActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopAddressActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopDesActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopDesActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLabelActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLabelActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLinkeNameActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLinkeNameActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLinkePhoneActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLinkePhoneActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopNameActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopNameActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter_Factory;
import com.fenvoro.provider.ui.shop.casemanage.NewCaseManageActivity;
import com.fenvoro.provider.ui.shop.casemanage.NewCaseManageActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseActivity;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailActivity;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.inquiry.InquiryPresenter;
import com.fenvoro.provider.ui.shop.inquiry.InquiryPresenter_Factory;
import com.fenvoro.provider.ui.shop.inquiry.InquriyApis;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthenDoingActivity;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthenDoingActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.openshop.OpenShopPresenter;
import com.fenvoro.provider.ui.shop.openshop.OpenShopPresenter_Factory;
import com.fenvoro.provider.ui.shop.openshop.ShopCouponActivity;
import com.fenvoro.provider.ui.shop.openshop.ShopCouponActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseDesActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseDesActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.EditCasePriceActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCasePriceActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseTimeActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseTimeActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseTitleActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseTitleActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.SendCaseRuleActivity;
import com.fenvoro.provider.ui.shop.sendcase.SendCaseRuleActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.casetag.CaseTagActivity;
import com.fenvoro.provider.ui.shop.sendcase.casetag.CaseTagActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendcase.casetag.CaseTagPresenter;
import com.fenvoro.provider.ui.shop.sendcase.casetag.CaseTagPresenter_Factory;
import com.fenvoro.provider.ui.shop.sendcase.casetag.ChooseCraftTagActivity;
import com.fenvoro.provider.ui.shop.sendcase.casetag.ChooseCraftTagActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.AddCustomCateActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddCustomCateActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseResultActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseResultActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.BeforeOrAfterWorkActivity;
import com.fenvoro.provider.ui.shop.sendservice.BeforeOrAfterWorkActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.ChooseCustomCateActivity;
import com.fenvoro.provider.ui.shop.sendservice.ChooseCustomCateActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.ChooseIndustryActivity;
import com.fenvoro.provider.ui.shop.sendservice.ChooseIndustryActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.CompleteMoreInfoActivity;
import com.fenvoro.provider.ui.shop.sendservice.CompleteMoreInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceAreaActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceAreaActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceCaseActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceCaseActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceDesActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceDesActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceLabelActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceLabelActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServicePriceActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServicePriceActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceScreenActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceScreenActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceTitleActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceTitleActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SelType1Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType1Activity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SelType2Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType2Activity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SelType3Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType3Activity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SelType4Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType4Activity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter_Factory;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceInfoActivity;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServicePresenter;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServicePresenter_Factory;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoPresenter;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoPresenter_Factory;
import com.fenvoro.provider.ui.shop.shopproduct.ProductDetailActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductPresenter;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductPresenter_Factory;
import com.fenvoro.provider.ui.shop.taskinfo.ChooseCaseActivity;
import com.fenvoro.provider.ui.shop.taskinfo.ChooseCaseActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.TaskPresenter;
import com.fenvoro.provider.ui.shop.taskinfo.TaskPresenter_Factory;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter_Factory;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCaseListActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCaseListActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.business.SendBusinessCardActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.SendBusinessCardActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DenyDispatchActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DenyDispatchActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundDesActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundDesActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundInfoActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundPresenter;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundPresenter_Factory;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundReasonDialogActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundReasonDialogActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundTaskActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundTaskActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.refund.ReturnedEquityActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.ReturnedEquityActivity_MembersInjector;
import com.fenvoro.provider.ui.unline.ChooseFile4UnderlineActivity;
import com.fenvoro.provider.ui.unline.ChooseFile4UnderlineActivity_MembersInjector;
import com.fenvoro.provider.ui.unline.CompanyFileActivity;
import com.fenvoro.provider.ui.unline.CompanyFileActivity_MembersInjector;
import com.fenvoro.provider.ui.unline.JoinUnderlineActivity;
import com.fenvoro.provider.ui.unline.JoinUnderlineActivity_MembersInjector;
import com.fenvoro.provider.ui.unline.UnLineApplyActivity;
import com.fenvoro.provider.ui.unline.UnLineApplyActivity_MembersInjector;
import com.fenvoro.provider.ui.unline.UnlinePresenter;
import com.fenvoro.provider.ui.unline.UnlinePresenter_Factory;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity_MembersInjector;
import com.fenvoro.provider.ui.welcome.WelcomeGuideActivity;
import com.fenvoro.provider.ui.welcome.WelcomeGuideActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per API interface, one per presenter type and one MembersInjector per
 * activity type. Every field is written only inside initialize and only read afterwards, so an
 * instance is fully wired once its constructor returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Adapter over ApiComponent.offlineApis(). Its only reader is the UnlinePresenter factory;
   * OffLinePresenter is built from mineApisProvider instead.
   */
  private Provider<OfflineApis> offlineApisProvider;

  /**
   * One provider object is shared by the injectors of CompanyFileActivity,
   * ChooseFile4UnderlineActivity, JoinUnderlineActivity and UnLineApplyActivity. Replacing how it
   * is built changes all four.
   */
  private Provider<UnlinePresenter> unlinePresenterProvider;

  /**
   * Read only by inject(CompanyFileActivity), and backed by unlinePresenterProvider.
   */
  private MembersInjector<CompanyFileActivity> companyFileActivityMembersInjector;

  /**
   * Adapter over ApiComponent.shopApis(). It backs the largest group of presenters: CaseManager,
   * ShopProduct, BusinessCard, BaseInfo, CaseTag, SendService, Shop, ShopInfo, ShopService and
   * OpenShop.
   */
  private Provider<ShopApis> shopApisProvider;

  /**
   * Shared by the AddCustomCate, ChooseCustomCate, NewCaseManage and EditServiceCase activity
   * injectors.
   */
  private Provider<CaseManagerPresenter> caseManagerPresenterProvider;

  private MembersInjector<AddCustomCateActivity> addCustomCateActivityMembersInjector;

  private MembersInjector<ChooseCustomCateActivity> chooseCustomCateActivityMembersInjector;

  /**
   * Adapter over ApiComponent.homeApis(). It feeds the Task, Refund, ExperType, Home and Agreement
   * presenter factories.
   */
  private Provider<HomeApis> homeApisProvider;

  /**
   * Shared by the ChooseCaseActivity and TaskInfoActivity injectors.
   */
  private Provider<TaskPresenter> taskPresenterProvider;

  private MembersInjector<ChooseCaseActivity> chooseCaseActivityMembersInjector;

  /**
   * Typed as CollegeApi and filled by the adapter that calls ApiComponent.collegeApi().
   * CollegePresenter is its only reader.
   */
  private Provider<CollegeApi> collegeApisProvider;

  /**
   * Backs both CollegeActivity and CollegeDetailActivity.
   */
  private Provider<CollegePresenter> collegePresenterProvider;

  private MembersInjector<CollegeActivity> collegeActivityMembersInjector;

  private MembersInjector<ChooseFile4UnderlineActivity> chooseFile4UnderlineActivityMembersInjector;

  private MembersInjector<JoinUnderlineActivity> joinUnderlineActivityMembersInjector;

  /**
   * Adapter over ApiComponent.mineApis(). It feeds seven presenter factories: MyCollect, Mine,
   * MyAccount, Trade, SubmitCash, MyCard and OffLine.
   */
  private Provider<MineApis> mineApisProvider;

  private Provider<MyCollectPresenter> myCollectPresenterProvider;

  private MembersInjector<MineCollectActivity> mineCollectActivityMembersInjector;

  private MembersInjector<CollegeDetailActivity> collegeDetailActivityMembersInjector;

  /**
   * Shared by the CancelAccount, EditInfo and FaceBack activity injectors.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<CancelAccountActivity> cancelAccountActivityMembersInjector;

  /**
   * Built from homeApisProvider. It is shared by seven injectors: ReturnedEquity,
   * RefundReasonDialog, RefundTask, SelectPropertyDialog, DepositRefundInfo, DepositRefundDes and
   * DenyDispatch.
   */
  private Provider<RefundPresenter> refundPresenterProvider;

  private MembersInjector<ReturnedEquityActivity> returnedEquityActivityMembersInjector;

  /**
   * Backs ProductListActivity and ProductDetailActivity.
   */
  private Provider<ShopProductPresenter> shopProductPresenterProvider;

  private MembersInjector<ProductListActivity> productListActivityMembersInjector;

  private MembersInjector<ProductDetailActivity> productDetailActivityMembersInjector;

  /**
   * Built from shopApisProvider. It is shared by eight injectors, among them TechnologicalProcess,
   * CaseDetail, AddOrEditCase and SendBusinessCard.
   */
  private Provider<BusinessCardPresenter> businessCardPresenterProvider;

  private MembersInjector<TechnologicalProcessActivity>
      technologicalProcessActivityMembersInjector;

  private MembersInjector<AddOrEditCaseResultActivity>
      addOrEditCaseResultActivityMembersInjector;

  private MembersInjector<CompleteMoreInfoActivity> completeMoreInfoActivityMembersInjector;

  private MembersInjector<BeforeOrAfterWorkActivity>
      beforeOrAfterWorkActivityMembersInjector;

  /**
   * Typed as InquriyApis and filled by an adapter that calls ApiComponent.inquriyApis(). It feeds
   * only InquiryPresenter.
   */
  private Provider<InquriyApis> inquiryApisProvider;

  /**
   * Backs ShopInquiryActivity and ShopInquiryDetailActivity.
   */
  private Provider<InquiryPresenter> inquiryPresenterProvider;

  private MembersInjector<ShopInquiryDetailActivity> shopInquiryDetailActivityMembersInjector;

  private MembersInjector<ShopInquiryActivity> shopInquiryActivityMembersInjector;

  /**
   * Adapter over ApiComponent.mainApi(), read only by the MainPresenter factory.
   */
  private Provider<MainApi> mainApisProvider;

  /**
   * The most widely shared provider: 32 activity injectors read it, including MainActivity,
   * ErrorNetActivity, WelcomeGuideActivity and the shop, service and case edit screens. Changing
   * how MainPresenter is built touches all of them.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Adapter over ApiComponent.loginApis(). It feeds the CompleteInfo and Login presenter
   * factories.
   */
  private Provider<LoginApis> loginApisProvider;

  /**
   * Shared by ChooseCraftTag, ChooseIndustry, CompleteInfoStep1 and CompleteInfoStep2.
   * CompleteInfoActivity itself reads mainPresenterProvider instead.
   */
  private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

  private MembersInjector<ChooseCraftTagActivity> chooseCraftTagActivityMembersInjector;

  private MembersInjector<NewCaseManageActivity> newCaseManageActivityMembersInjector;

  private MembersInjector<OrderOfMineActivity> orderOfMineActivityMembersInjector;

  /**
   * Built from shopApisProvider. It backs AuthCompanyResult, OpenShopStep1, OpenShopStep2 and
   * BasicInfo.
   */
  private Provider<BaseInfoPresenter> baseInfoPresenterProvider;

  private MembersInjector<AuthCompanyResultActivity>
      authCompanyResultActivityMembersInjector;

  private MembersInjector<ErrorNetActivity> errorNetActivityMembersInjector;

  private MembersInjector<OpenShopStep1Activity> openShopStep1ActivityMembersInjector;

  private MembersInjector<OpenShopStep2Activity> openShopStep2ActivityMembersInjector;

  private MembersInjector<EditInfoActivity> editInfoActivityMembersInjector;

  private MembersInjector<ChooseIndustryActivity>
      chooseIndustryActivityMembersInjector;

  private MembersInjector<AuthenActivity> authenActivityMembersInjector;

  private MembersInjector<FaceBackActivity> faceBackActivityMembersInjector;

  /**
   * Backs only MyAccountActivity.
   */
  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

  /**
   * Backs only CaseTagActivity.
   */
  private Provider<CaseTagPresenter> caseTagPresenterProvider;

  private MembersInjector<CaseTagActivity> caseTagActivityMembersInjector;

  private MembersInjector<EquityDetailActivity> equityDetailActivityMembersInjector;

  private Provider<TradePresenter> tradePresenterProvider;

  private MembersInjector<TradeListActivity> tradeListActivityMembersInjector;

  /**
   * Shared by SubmitCashHistory, SubmitCash and SubmitCashDialog.
   */
  private Provider<SubmitCashPresenter> submitCashPresenterProvider;

  private MembersInjector<SubmitCashHistoryActivity>
      submitCashHistoryActivityMembersInjector;

  private MembersInjector<BalanceActivity> balanceActivityMembersInjector;

  /**
   * Shared by MyCard, MyPublicCard, AddCard, AddPublicCard and BindCard. BindCardSucessActivity
   * reads mainPresenterProvider instead.
   */
  private Provider<MyCardPresenter> myCardPresenterProvider;

  private MembersInjector<MyCardActivity> myCardActivityMembersInjector;

  private MembersInjector<MyPublicCardActivity> myPublicCardActivityMembersInjector;

  private MembersInjector<AddCardActivity> addCardActivityMembersInjector;

  private MembersInjector<AddPublicCardActivity> addPublicCardActivityMembersInjector;

  private MembersInjector<BindCardActivity> bindCardActivityMembersInjector;

  private MembersInjector<BindCardSucessActivity>
      bindCardSucessActivityMembersInjector;

  private MembersInjector<SubmitCashActivity> submitCashActivityMembersInjector;

  private MembersInjector<BasicInfoActivity> basicInfoActivityMembersInjector;

  private MembersInjector<EditShopNameActivity> editShopNameActivityMembersInjector;

  private MembersInjector<EditShopLinkeNameActivity>
      editShopLinkeNameActivityMembersInjector;

  private MembersInjector<EditShopLinkePhoneActivity>
      editShopLinkePhoneActivityMembersInjector;

  private MembersInjector<EditShopDesActivity> editShopDesActivityMembersInjector;

  /**
   * Shared by SendService, UpdateService and EditServiceLabel.
   */
  private Provider<SendServicePresenter> sendServicePresenterProvider;

  private MembersInjector<SendServiceActivity> sendServiceActivityMembersInjector;

  private MembersInjector<UpdateServiceActivity> updateServiceActivityMembersInjector;

  private MembersInjector<EditServiceTitleActivity>
      editServiceTitleActivityMembersInjector;

  private MembersInjector<EditServicePriceActivity>
      editServicePriceActivityMembersInjector;

  private MembersInjector<EditServiceDesActivity> editServiceDesActivityMembersInjector;

  private MembersInjector<EditServiceScreenActivity>
      editServiceScreenActivityMembersInjector;

  private MembersInjector<EditServiceAreaActivity>
      editServiceAreaActivityMembersInjector;

  private MembersInjector<EditServiceCaseActivity>
      editServiceCaseActivityMembersInjector;

  private MembersInjector<CaseDetailActivity> caseDetailActivityMembersInjector;

  private MembersInjector<AddOrEditCaseActivity> addOrEditCaseActivityMembersInjector;

  private MembersInjector<ServiceManageActivity> serviceManageActivityMembersInjector;

  private MembersInjector<EditCaseTitleActivity> editCaseTitleActivityMembersInjector;

  private MembersInjector<EditCaseDesActivity> editCaseDesActivityMembersInjector;

  private MembersInjector<EditCasePriceActivity> editCasePriceActivityMembersInjector;

  private MembersInjector<EditCaseTimeActivity> editCaseTimeActivityMembersInjector;

  /**
   * Built from homeApisProvider. It backs ExpertType, ExpertSearch and the four SelType
   * activities.
   */
  private Provider<ExperTypePresenter> experTypePresenterProvider;

  private MembersInjector<ExpertTypeActivity> expertTypeActivityMembersInjector;

  private MembersInjector<ExpertSearchActivity> expertSearchActivityMembersInjector;

  /**
   * Backs only ExpertSearchResultActivity, even though ExpertSearchActivity reads
   * experTypePresenterProvider.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<ExpertSearchResultActivity>
      expertSearchResultActivityMembersInjector;

  /**
   * Backs ten activities of the agreement package. SelectPropertyDialogActivity, in the same
   * package, reads refundPresenterProvider instead.
   */
  private Provider<AgreementPresenter> agreementPresenterProvider;

  private MembersInjector<CreateAgreementActivity> createAgreementActivityMembersInjector;

  private MembersInjector<AgreementInfoActivity> agreementInfoActivityMembersInjector;

  private MembersInjector<StepInfoActivity> stepInfoActivityMembersInjector;

  private MembersInjector<AddStepActivity> addStepActivityMembersInjector;

  private MembersInjector<CheckAndAcceptActivity> checkAndAcceptActivityMembersInjector;

  private MembersInjector<ServicePromiseActivity>
      servicePromiseActivityMembersInjector;

  private MembersInjector<UnLineApplyActivity> unLineApplyActivityMembersInjector;

  /**
   * Shared by Login, Register, ForgetPwd and SetPwd.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<SetPwdActivity> setPwdActivityMembersInjector;

  private MembersInjector<NewSelSpecialActivity> newSelSpecialActivityMembersInjector;

  private MembersInjector<TaskInfoActivity> taskInfoActivityMembersInjector;

  private MembersInjector<SubmitCashDialogActivity>
      submitCashDialogActivityMembersInjector;

  private MembersInjector<RefundReasonDialogActivity>
      refundReasonDialogActivityMembersInjector;

  private MembersInjector<RefundTaskActivity> refundTaskActivityMembersInjector;

  private MembersInjector<PropertyActivity> propertyActivityMembersInjector;

  private MembersInjector<SelectPropertyDialogActivity>
      selectPropertyDialogActivityMembersInjector;

  private MembersInjector<KernelDesActivity> kernelDesActivityMembersInjector;

  private MembersInjector<ExtDutyActivity> extDutyActivityMembersInjector;

  private MembersInjector<AddAttachesActivity> addAttachesActivityMembersInjector;

  private MembersInjector<ShowWebActivity> showWebActivityMembersInjector;

  private MembersInjector<DepositRefundInfoActivity>
      depositRefundInfoActivityMembersInjector;

  private MembersInjector<DepositRefundDesActivity>
      depositRefundDesActivityMembersInjector;

  private MembersInjector<WelcomeGuideActivity> welcomeGuideActivityMembersInjector;

  private MembersInjector<EditShopLabelActivity> editShopLabelActivityMembersInjector;

  private MembersInjector<EditShopAddressActivity>
      editShopAddressActivityMembersInjector;

  private MembersInjector<SendCaseRuleActivity> sendCaseRuleActivityMembersInjector;

  /**
   * Backs only ShopEquityActivity.
   */
  private Provider<ShopPresenter> shopPresenterProvider;

  private MembersInjector<ShopEquityActivity> shopEquityActivityMembersInjector;

  private MembersInjector<SelType1Activity> selType1ActivityMembersInjector;

  private MembersInjector<SelType2Activity> selType2ActivityMembersInjector;

  private MembersInjector<SelType3Activity> selType3ActivityMembersInjector;

  private MembersInjector<SelType4Activity> selType4ActivityMembersInjector;

  private MembersInjector<EditServiceLabelActivity>
      editServiceLabelActivityMembersInjector;

  private Provider<ShopInfoPresenter> shopInfoPresenterProvider;

  private MembersInjector<ShopInfoActivity> shopInfoActivityMembersInjector;

  private Provider<ShopServicePresenter> shopServicePresenterProvider;

  private MembersInjector<ShopServiceInfoActivity> shopServiceInfoActivityMembersInjector;

  private MembersInjector<ShowCodeActivity> showCodeActivityMembersInjector;

  private MembersInjector<DenyDispatchActivity> denyDispatchActivityMembersInjector;

  private MembersInjector<SendBusinessCardActivity>
      sendBusinessCardActivityMembersInjector;

  private MembersInjector<BusinessCaseListActivity>
      businessCaseListActivityMembersInjector;

  private MembersInjector<OpenShopActivity> openShopActivityMembersInjector;

  /**
   * Built from mineApisProvider, not offlineApisProvider. It backs only OffLineActivity.
   */
  private Provider<OffLinePresenter> offLinePresenterProvider;

  private MembersInjector<OffLineActivity> offLineActivityMembersInjector;

  /**
   * Backs only ShopCouponActivity. OpenShopActivity and OpenShopAuthenDoingActivity read
   * mainPresenterProvider.
   */
  private Provider<OpenShopPresenter> openShopPresenterProvider;

  private MembersInjector<ShopCouponActivity> shopCouponActivityMembersInjector;

  private MembersInjector<OpenShopAuthenDoingActivity>
      openShopAuthenDoingActivityMembersInjector;

  private MembersInjector<CompleteInfoActivity> completeInfoActivityMembersInjector;

  private MembersInjector<CompleteInfoStep1Activity>
      completeInfoStep1ActivityMembersInjector;

  private MembersInjector<CompleteInfoStep2Activity>
      completeInfoStep2ActivityMembersInjector;

  /**
   * Backed by mainPresenterProvider. It is the last field assigned in initialize.
   */
  private MembersInjector<ProjectCaseActivity> projectCaseActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that apiComponent is set.
   */
  private DaggerActivityComponent(Builder builder) {
    // The assert is evaluated only when the JVM runs with assertions enabled. build() always
    // passes its own builder, so the check never fires on that path.
    assert builder != null;
    // initialize runs before the reference escapes, so every inject call sees all fields assigned.
    initialize(builder);
  }

  /**
   * Entry point for callers. Each call returns an independent Builder, and builders are not reused
   * between components.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Wires the graph in dependency order. Java passes a field's current value at call time, so each
   * API adapter must be assigned before the first presenter factory that reads it, and each
   * presenter provider before the first injector that reads it. Moving a line above its dependency
   * would pass a null provider on. No API object is fetched here, because the adapters only keep
   * the ApiComponent reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter stores builder.apiComponent, which build() verified is non-null. Later calls to
    // setApiComponent on the same builder do not reach this component.
    this.offlineApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_offlineApis(
            builder.apiComponent);
    // The noOp members injector means no extra injection runs on each new UnlinePresenter. Its
    // only input from this graph is offlineApisProvider, assigned just above.
    this.unlinePresenterProvider =
        UnlinePresenter_Factory.create(MembersInjectors.<UnlinePresenter>noOp(), offlineApisProvider);;
    // This is the first reader of unlinePresenterProvider. The same provider object is reused at
    // the ChooseFile4Underline, JoinUnderline and UnLineApply injectors further down.
    this.companyFileActivityMembersInjector =
        CompanyFileActivity_MembersInjector.create(this.unlinePresenterProvider);
    // Must stay above the CaseManager factory and the nine other shop-based presenter factories
    // that read this field.
    this.shopApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_shopApis(
            builder.apiComponent);
    // Takes the ShopApis adapter as its only graph input, so every case-manager screen reaches the
    // shop API through this one provider.
    this.caseManagerPresenterProvider =
        CaseManagerPresenter_Factory.create(
            MembersInjectors.<CaseManagerPresenter>noOp(), shopApisProvider);;
    // AddCustomCate and ChooseCustomCate, on this line and the next, both receive the same
    // caseManagerPresenterProvider instance.
    this.addCustomCateActivityMembersInjector =
        AddCustomCateActivity_MembersInjector.create(caseManagerPresenterProvider);
    this.chooseCustomCateActivityMembersInjector =
        ChooseCustomCateActivity_MembersInjector.create(caseManagerPresenterProvider);
    // Assigned before TaskPresenter because that factory is the first of five to read it.
    this.homeApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_homeApis(
            builder.apiComponent);
    // The TaskPresenter factory reads homeApisProvider, so task screens use the home API rather
    // than the shop API.
    this.taskPresenterProvider =
        TaskPresenter_Factory.create(MembersInjectors.<TaskPresenter>noOp(), homeApisProvider);;
    this.chooseCaseActivityMembersInjector =
        ChooseCaseActivity_MembersInjector.create(taskPresenterProvider);
    // The adapter class name says collegeApis, but it calls ApiComponent.collegeApi(), and the
    // field is typed CollegeApi.
    this.collegeApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_collegeApis(
            builder.apiComponent);
    // The only presenter built from the college API. Both college activities below read it.
    this.collegePresenterProvider =
        CollegePresenter_Factory.create(
            MembersInjectors.<CollegePresenter>noOp(), collegeApisProvider);;
    this.collegeActivityMembersInjector =
        CollegeActivity_MembersInjector.create(collegePresenterProvider);
    // Reuses unlinePresenterProvider from 652 rather than building another one, so this line must
    // stay below that assignment.
    this.chooseFile4UnderlineActivityMembersInjector =
        ChooseFile4UnderlineActivity_MembersInjector.create(unlinePresenterProvider);
    this.joinUnderlineActivityMembersInjector =
        JoinUnderlineActivity_MembersInjector.create(unlinePresenterProvider);
    // Must precede MyCollectPresenter, the first of seven factories that read mineApisProvider.
    this.mineApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_mineApis(
            builder.apiComponent);
    // Built from the mine API. Its injector on the next line serves MineCollectActivity only.
    this.myCollectPresenterProvider =
        MyCollectPresenter_Factory.create(
            MembersInjectors.<MyCollectPresenter>noOp(), mineApisProvider);;
    this.mineCollectActivityMembersInjector =
        MineCollectActivity_MembersInjector.create(myCollectPresenterProvider);
    // Reuses collegePresenterProvider from 676, so the college list and detail screens share one
    // construction path.
    this.collegeDetailActivityMembersInjector =
        CollegeDetailActivity_MembersInjector.create(collegePresenterProvider);
    // MinePresenter and MyCollectPresenter read the same mineApisProvider adapter. Each presenter
    // construction calls ApiComponent.mineApis() through it.
    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), mineApisProvider);;
    this.cancelAccountActivityMembersInjector =
        CancelAccountActivity_MembersInjector.create(minePresenterProvider);
    // RefundPresenter is fed by homeApisProvider, even though most refund screens sit in the shop
    // task package.
    this.refundPresenterProvider =
        RefundPresenter_Factory.create(MembersInjectors.<RefundPresenter>noOp(), homeApisProvider);;
    this.returnedEquityActivityMembersInjector =
        ReturnedEquityActivity_MembersInjector.create(refundPresenterProvider);
    // ShopProductPresenter reads shopApisProvider, assigned at 656.
    this.shopProductPresenterProvider =
        ShopProductPresenter_Factory.create(
            MembersInjectors.<ShopProductPresenter>noOp(), shopApisProvider);;
    this.productListActivityMembersInjector =
        ProductListActivity_MembersInjector.create(shopProductPresenterProvider);
    this.productDetailActivityMembersInjector =
        ProductDetailActivity_MembersInjector.create(shopProductPresenterProvider);
    // BusinessCardPresenter reads shopApisProvider. The four injectors that follow all take this
    // same provider object.
    this.businessCardPresenterProvider =
        BusinessCardPresenter_Factory.create(
            MembersInjectors.<BusinessCardPresenter>noOp(), shopApisProvider);;
    // The first of eight injectors built on businessCardPresenterProvider. The others are
    // AddOrEditCaseResult, CompleteMoreInfo, BeforeOrAfterWork, CaseDetail, AddOrEditCase,
    // SendBusinessCard and BusinessCaseList.
    this.technologicalProcessActivityMembersInjector =
        TechnologicalProcessActivity_MembersInjector.create(
            businessCardPresenterProvider);
    this.addOrEditCaseResultActivityMembersInjector =
        AddOrEditCaseResultActivity_MembersInjector.create(
            businessCardPresenterProvider);
    this.completeMoreInfoActivityMembersInjector =
        CompleteMoreInfoActivity_MembersInjector.create(businessCardPresenterProvider);
    this.beforeOrAfterWorkActivityMembersInjector =
        BeforeOrAfterWorkActivity_MembersInjector.create(
            businessCardPresenterProvider);
    // The adapter class is named inquiryApis but calls ApiComponent.inquriyApis(). Its InquriyApis
    // type is imported from the ui.shop.inquiry package, not from the api package like the other
    // API types.
    this.inquiryApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_inquiryApis(
            builder.apiComponent);
    // Reads only inquiryApisProvider, so it must follow the assignment above.
    this.inquiryPresenterProvider =
        InquiryPresenter_Factory.create(
            MembersInjectors.<InquiryPresenter>noOp(), inquiryApisProvider);;
    this.shopInquiryDetailActivityMembersInjector =
        ShopInquiryDetailActivity_MembersInjector.create(inquiryPresenterProvider);
    this.shopInquiryActivityMembersInjector =
        ShopInquiryActivity_MembersInjector.create(inquiryPresenterProvider);
    // Assigned before MainPresenter, which is its only reader.
    this.mainApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_mainApis(
            builder.apiComponent);
    // mainPresenterProvider is created here and then reused by 32 injectors. Every later line that
    // reads it must stay below this one.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), mainApisProvider);;
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
    // Must precede both CompleteInfoPresenter and LoginPresenter, which are the two factories that
    // read loginApisProvider.
    this.loginApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_loginApis(
            builder.apiComponent);
    // Built from loginApisProvider. The chooser and step screens of the complete-info flow read
    // it.
    this.completeInfoPresenterProvider =
        CompleteInfoPresenter_Factory.create(
            MembersInjectors.<CompleteInfoPresenter>noOp(), loginApisProvider);;
    // ChooseCraftTagActivity lives in the shop casetag package but takes its presenter from the
    // login-based CompleteInfoPresenter.
    this.chooseCraftTagActivityMembersInjector =
        ChooseCraftTagActivity_MembersInjector.create(completeInfoPresenterProvider);
    // Reuses caseManagerPresenterProvider from 659.
    this.newCaseManageActivityMembersInjector =
        NewCaseManageActivity_MembersInjector.create(caseManagerPresenterProvider);
    this.orderOfMineActivityMembersInjector =
        OrderOfMineActivity_MembersInjector.create(mainPresenterProvider);
    // BaseInfoPresenter reads shopApisProvider and is reused by the open-shop step and basic-info
    // injectors below.
    this.baseInfoPresenterProvider =
        BaseInfoPresenter_Factory.create(
            MembersInjectors.<BaseInfoPresenter>noOp(), shopApisProvider);;
    this.authCompanyResultActivityMembersInjector =
        AuthCompanyResultActivity_MembersInjector.create(baseInfoPresenterProvider);
    // ErrorNetActivity is injected from mainPresenterProvider like most single-field screens here.
    this.errorNetActivityMembersInjector =
        ErrorNetActivity_MembersInjector.create(mainPresenterProvider);
    this.openShopStep1ActivityMembersInjector =
        OpenShopStep1Activity_MembersInjector.create(baseInfoPresenterProvider);
    this.openShopStep2ActivityMembersInjector =
        OpenShopStep2Activity_MembersInjector.create(baseInfoPresenterProvider);
    this.editInfoActivityMembersInjector =
        EditInfoActivity_MembersInjector.create(minePresenterProvider);
    // The second reader of completeInfoPresenterProvider, after ChooseCraftTag.
    this.chooseIndustryActivityMembersInjector =
        ChooseIndustryActivity_MembersInjector.create(completeInfoPresenterProvider);
    this.authenActivityMembersInjector =
        AuthenActivity_MembersInjector.create(mainPresenterProvider);
    this.faceBackActivityMembersInjector =
        FaceBackActivity_MembersInjector.create(minePresenterProvider);
    // MyAccountPresenter reads mineApisProvider. Its injector on the next line serves only
    // MyAccountActivity.
    this.myAccountPresenterProvider =
        MyAccountPresenter_Factory.create(
            MembersInjectors.<MyAccountPresenter>noOp(), mineApisProvider);;
    this.myAccountActivityMembersInjector =
        MyAccountActivity_MembersInjector.create(myAccountPresenterProvider);
    // CaseTagPresenter reads shopApisProvider and has a single consumer, CaseTagActivity.
    this.caseTagPresenterProvider =
        CaseTagPresenter_Factory.create(
            MembersInjectors.<CaseTagPresenter>noOp(), shopApisProvider);;
    this.caseTagActivityMembersInjector =
        CaseTagActivity_MembersInjector.create(caseTagPresenterProvider);
    this.equityDetailActivityMembersInjector =
        EquityDetailActivity_MembersInjector.create(mainPresenterProvider);
    // TradePresenter is built from mineApisProvider, assigned at 685.
    this.tradePresenterProvider =
        TradePresenter_Factory.create(MembersInjectors.<TradePresenter>noOp(), mineApisProvider);;
    this.tradeListActivityMembersInjector =
        TradeListActivity_MembersInjector.create(tradePresenterProvider);
    // SubmitCashPresenter is shared by the history, submit and dialog screens, assigned here and
    // at 810 and 898.
    this.submitCashPresenterProvider =
        SubmitCashPresenter_Factory.create(
            MembersInjectors.<SubmitCashPresenter>noOp(), mineApisProvider);;
    this.submitCashHistoryActivityMembersInjector =
        SubmitCashHistoryActivity_MembersInjector.create(submitCashPresenterProvider);
    this.balanceActivityMembersInjector =
        BalanceActivity_MembersInjector.create(mainPresenterProvider);
    // MyCardPresenter reads mineApisProvider. The five card injectors that follow read this one
    // provider.
    this.myCardPresenterProvider =
        MyCardPresenter_Factory.create(
            MembersInjectors.<MyCardPresenter>noOp(), mineApisProvider);;
    this.myCardActivityMembersInjector =
        MyCardActivity_MembersInjector.create(myCardPresenterProvider);
    this.myPublicCardActivityMembersInjector =
        MyPublicCardActivity_MembersInjector.create(myCardPresenterProvider);
    this.addCardActivityMembersInjector =
        AddCardActivity_MembersInjector.create(myCardPresenterProvider);
    this.addPublicCardActivityMembersInjector =
        AddPublicCardActivity_MembersInjector.create(myCardPresenterProvider);
    this.bindCardActivityMembersInjector =
        BindCardActivity_MembersInjector.create(myCardPresenterProvider);
    // Unlike the card screens around it, BindCardSucessActivity takes mainPresenterProvider.
    this.bindCardSucessActivityMembersInjector =
        BindCardSucessActivity_MembersInjector.create(mainPresenterProvider);
    this.submitCashActivityMembersInjector =
        SubmitCashActivity_MembersInjector.create(submitCashPresenterProvider);
    this.basicInfoActivityMembersInjector =
        BasicInfoActivity_MembersInjector.create(baseInfoPresenterProvider);
    this.editShopNameActivityMembersInjector =
        EditShopNameActivity_MembersInjector.create(mainPresenterProvider);
    this.editShopLinkeNameActivityMembersInjector =
        EditShopLinkeNameActivity_MembersInjector.create(mainPresenterProvider);
    this.editShopLinkePhoneActivityMembersInjector =
        EditShopLinkePhoneActivity_MembersInjector.create(mainPresenterProvider);
    this.editShopDesActivityMembersInjector =
        EditShopDesActivity_MembersInjector.create(mainPresenterProvider);
    // SendServicePresenter reads shopApisProvider. It is later reused for EditServiceLabelActivity
    // at 940.
    this.sendServicePresenterProvider =
        SendServicePresenter_Factory.create(
            MembersInjectors.<SendServicePresenter>noOp(), shopApisProvider);;
    this.sendServiceActivityMembersInjector =
        SendServiceActivity_MembersInjector.create(sendServicePresenterProvider);
    this.updateServiceActivityMembersInjector =
        UpdateServiceActivity_MembersInjector.create(sendServicePresenterProvider);
    // This line and the four that follow give each service edit screen mainPresenterProvider, not
    // sendServicePresenterProvider.
    this.editServiceTitleActivityMembersInjector =
        EditServiceTitleActivity_MembersInjector.create(mainPresenterProvider);
    this.editServicePriceActivityMembersInjector =
        EditServicePriceActivity_MembersInjector.create(mainPresenterProvider);
    this.editServiceDesActivityMembersInjector =
        EditServiceDesActivity_MembersInjector.create(mainPresenterProvider);
    this.editServiceScreenActivityMembersInjector =
        EditServiceScreenActivity_MembersInjector.create(mainPresenterProvider);
    this.editServiceAreaActivityMembersInjector =
        EditServiceAreaActivity_MembersInjector.create(mainPresenterProvider);
    // EditServiceCaseActivity is the one service edit screen fed by caseManagerPresenterProvider.
    this.editServiceCaseActivityMembersInjector =
        EditServiceCaseActivity_MembersInjector.create(caseManagerPresenterProvider);
    // CaseDetail and AddOrEditCase on the next line reuse businessCardPresenterProvider from 710.
    this.caseDetailActivityMembersInjector =
        CaseDetailActivity_MembersInjector.create(businessCardPresenterProvider);
    this.addOrEditCaseActivityMembersInjector =
        AddOrEditCaseActivity_MembersInjector.create(businessCardPresenterProvider);
    this.serviceManageActivityMembersInjector =
        ServiceManageActivity_MembersInjector.create(mainPresenterProvider);
    // The four case edit injectors, from here to 853, all read mainPresenterProvider.
    this.editCaseTitleActivityMembersInjector =
        EditCaseTitleActivity_MembersInjector.create(mainPresenterProvider);
    this.editCaseDesActivityMembersInjector =
        EditCaseDesActivity_MembersInjector.create(mainPresenterProvider);
    this.editCasePriceActivityMembersInjector =
        EditCasePriceActivity_MembersInjector.create(mainPresenterProvider);
    this.editCaseTimeActivityMembersInjector =
        EditCaseTimeActivity_MembersInjector.create(mainPresenterProvider);
    // ExperTypePresenter reads homeApisProvider. It is reused by the SelType injectors at 932 to
    // 938.
    this.experTypePresenterProvider =
        ExperTypePresenter_Factory.create(
            MembersInjectors.<ExperTypePresenter>noOp(), homeApisProvider);;
    this.expertTypeActivityMembersInjector =
        ExpertTypeActivity_MembersInjector.create(experTypePresenterProvider);
    this.expertSearchActivityMembersInjector =
        ExpertSearchActivity_MembersInjector.create(experTypePresenterProvider);
    // HomePresenter reads homeApisProvider. Its only consumer is ExpertSearchResultActivity on the
    // next line.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), homeApisProvider);;
    this.expertSearchResultActivityMembersInjector =
        ExpertSearchResultActivity_MembersInjector.create(homePresenterProvider);
    // AgreementPresenter reads homeApisProvider and backs ten agreement-package injectors.
    this.agreementPresenterProvider =
        AgreementPresenter_Factory.create(
            MembersInjectors.<AgreementPresenter>noOp(), homeApisProvider);;
    this.createAgreementActivityMembersInjector =
        CreateAgreementActivity_MembersInjector.create(agreementPresenterProvider);
    this.agreementInfoActivityMembersInjector =
        AgreementInfoActivity_MembersInjector.create(agreementPresenterProvider);
    this.stepInfoActivityMembersInjector =
        StepInfoActivity_MembersInjector.create(agreementPresenterProvider);
    this.addStepActivityMembersInjector =
        AddStepActivity_MembersInjector.create(agreementPresenterProvider);
    this.checkAndAcceptActivityMembersInjector =
        CheckAndAcceptActivity_MembersInjector.create(agreementPresenterProvider);
    this.servicePromiseActivityMembersInjector =
        ServicePromiseActivity_MembersInjector.create(agreementPresenterProvider);
    // Reuses unlinePresenterProvider from 652, the fourth consumer of that provider.
    this.unLineApplyActivityMembersInjector =
        UnLineApplyActivity_MembersInjector.create(unlinePresenterProvider);
    // LoginPresenter reads loginApisProvider. The login, register, forget-password and
    // set-password injectors share it.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), loginApisProvider);;
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(loginPresenterProvider);
    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(loginPresenterProvider);
    this.setPwdActivityMembersInjector =
        SetPwdActivity_MembersInjector.create(loginPresenterProvider);
    this.newSelSpecialActivityMembersInjector =
        NewSelSpecialActivity_MembersInjector.create(mainPresenterProvider);
    // Reuses taskPresenterProvider from 669, alongside ChooseCaseActivity.
    this.taskInfoActivityMembersInjector =
        TaskInfoActivity_MembersInjector.create(taskPresenterProvider);
    this.submitCashDialogActivityMembersInjector =
        SubmitCashDialogActivity_MembersInjector.create(submitCashPresenterProvider);
    this.refundReasonDialogActivityMembersInjector =
        RefundReasonDialogActivity_MembersInjector.create(refundPresenterProvider);
    this.refundTaskActivityMembersInjector =
        RefundTaskActivity_MembersInjector.create(refundPresenterProvider);
    this.propertyActivityMembersInjector =
        PropertyActivity_MembersInjector.create(agreementPresenterProvider);
    // SelectPropertyDialogActivity is injected from refundPresenterProvider, while
    // PropertyActivity on 904 uses agreementPresenterProvider.
    this.selectPropertyDialogActivityMembersInjector =
        SelectPropertyDialogActivity_MembersInjector.create(refundPresenterProvider);
    this.kernelDesActivityMembersInjector =
        KernelDesActivity_MembersInjector.create(agreementPresenterProvider);
    this.extDutyActivityMembersInjector =
        ExtDutyActivity_MembersInjector.create(agreementPresenterProvider);
    this.addAttachesActivityMembersInjector =
        AddAttachesActivity_MembersInjector.create(agreementPresenterProvider);
    this.showWebActivityMembersInjector =
        ShowWebActivity_MembersInjector.create(mainPresenterProvider);
    // The deposit refund info and description screens both read refundPresenterProvider.
    this.depositRefundInfoActivityMembersInjector =
        DepositRefundInfoActivity_MembersInjector.create(refundPresenterProvider);
    this.depositRefundDesActivityMembersInjector =
        DepositRefundDesActivity_MembersInjector.create(refundPresenterProvider);
    this.welcomeGuideActivityMembersInjector =
        WelcomeGuideActivity_MembersInjector.create(mainPresenterProvider);
    this.editShopLabelActivityMembersInjector =
        EditShopLabelActivity_MembersInjector.create(mainPresenterProvider);
    this.editShopAddressActivityMembersInjector =
        EditShopAddressActivity_MembersInjector.create(mainPresenterProvider);
    this.sendCaseRuleActivityMembersInjector =
        SendCaseRuleActivity_MembersInjector.create(mainPresenterProvider);
    // ShopPresenter reads shopApisProvider and serves only ShopEquityActivity.
    this.shopPresenterProvider =
        ShopPresenter_Factory.create(MembersInjectors.<ShopPresenter>noOp(), shopApisProvider);;
    this.shopEquityActivityMembersInjector =
        ShopEquityActivity_MembersInjector.create(shopPresenterProvider);
    // The four SelType injectors, from here to 938, share experTypePresenterProvider from 855.
    this.selType1ActivityMembersInjector =
        SelType1Activity_MembersInjector.create(experTypePresenterProvider);
    this.selType2ActivityMembersInjector =
        SelType2Activity_MembersInjector.create(experTypePresenterProvider);
    this.selType3ActivityMembersInjector =
        SelType3Activity_MembersInjector.create(experTypePresenterProvider);
    this.selType4ActivityMembersInjector =
        SelType4Activity_MembersInjector.create(experTypePresenterProvider);
    this.editServiceLabelActivityMembersInjector =
        EditServiceLabelActivity_MembersInjector.create(sendServicePresenterProvider);
    // ShopInfoPresenter reads shopApisProvider. Its single consumer is ShopInfoActivity.
    this.shopInfoPresenterProvider =
        ShopInfoPresenter_Factory.create(
            MembersInjectors.<ShopInfoPresenter>noOp(), shopApisProvider);;
    this.shopInfoActivityMembersInjector =
        ShopInfoActivity_MembersInjector.create(shopInfoPresenterProvider);
    // ShopServicePresenter reads shopApisProvider and is used only by ShopServiceInfoActivity.
    this.shopServicePresenterProvider =
        ShopServicePresenter_Factory.create(
            MembersInjectors.<ShopServicePresenter>noOp(), shopApisProvider);;
    this.shopServiceInfoActivityMembersInjector =
        ShopServiceInfoActivity_MembersInjector.create(shopServicePresenterProvider);
    this.showCodeActivityMembersInjector =
        ShowCodeActivity_MembersInjector.create(mainPresenterProvider);
    // DenyDispatchActivity reads refundPresenterProvider, its seventh consumer.
    this.denyDispatchActivityMembersInjector =
        DenyDispatchActivity_MembersInjector.create(refundPresenterProvider);
    this.sendBusinessCardActivityMembersInjector =
        SendBusinessCardActivity_MembersInjector.create(businessCardPresenterProvider);
    this.businessCaseListActivityMembersInjector =
        BusinessCaseListActivity_MembersInjector.create(businessCardPresenterProvider);
    this.openShopActivityMembersInjector =
        OpenShopActivity_MembersInjector.create(mainPresenterProvider);
    // OffLinePresenter is fed by mineApisProvider. offlineApisProvider stays with UnlinePresenter.
    this.offLinePresenterProvider =
        OffLinePresenter_Factory.create(
            MembersInjectors.<OffLinePresenter>noOp(), mineApisProvider);;
    this.offLineActivityMembersInjector =
        OffLineActivity_MembersInjector.create(offLinePresenterProvider);
    // OpenShopPresenter reads shopApisProvider, but among the open-shop screens only
    // ShopCouponActivity uses it.
    this.openShopPresenterProvider =
        OpenShopPresenter_Factory.create(
            MembersInjectors.<OpenShopPresenter>noOp(), shopApisProvider);;
    this.shopCouponActivityMembersInjector =
        ShopCouponActivity_MembersInjector.create(openShopPresenterProvider);
    this.openShopAuthenDoingActivityMembersInjector =
        OpenShopAuthenDoingActivity_MembersInjector.create(mainPresenterProvider);
    this.completeInfoActivityMembersInjector =
        CompleteInfoActivity_MembersInjector.create(mainPresenterProvider);
    // Step 1 and step 2 share completeInfoPresenterProvider, while CompleteInfoActivity on 974
    // reads mainPresenterProvider.
    this.completeInfoStep1ActivityMembersInjector =
        CompleteInfoStep1Activity_MembersInjector.create(completeInfoPresenterProvider);
    this.completeInfoStep2ActivityMembersInjector =
        CompleteInfoStep2Activity_MembersInjector.create(completeInfoPresenterProvider);
    // The last assignment. After it every injector field is non-null, and the constructor returns.
    this.projectCaseActivityMembersInjector =
        ProjectCaseActivity_MembersInjector.create(mainPresenterProvider);
  }

  /**
   * Passes the activity to its prepared injector, which sets its injected members from
   * unlinePresenterProvider. Until this runs, those members keep their default values.
   */
  @Override
  public void inject(CompanyFileActivity companyFileActivity) {
    companyFileActivityMembersInjector.injectMembers(companyFileActivity);
  }

  /**
   * Backed by caseManagerPresenterProvider, through the injector built at 662.
   */
  @Override
  public void inject(AddCustomCateActivity addCustomCateActivity) {
    addCustomCateActivityMembersInjector.injectMembers(addCustomCateActivity);
  }

  @Override
  public void inject(ChooseCustomCateActivity chooseCustomCateActivity) {
    chooseCustomCateActivityMembersInjector.injectMembers(chooseCustomCateActivity);
  }

  /**
   * Backed by taskPresenterProvider, so the TaskPresenter factory reads homeApisProvider at this
   * point.
   */
  @Override
  public void inject(ChooseCaseActivity chooseCaseActivity) {
    chooseCaseActivityMembersInjector.injectMembers(chooseCaseActivity);
  }

  /**
   * Backed by collegePresenterProvider. This is where the college adapter first calls
   * ApiComponent.collegeApi(), if the presenter is created during injection.
   */
  @Override
  public void inject(CollegeActivity collegeActivity) {
    collegeActivityMembersInjector.injectMembers(collegeActivity);
  }

  @Override
  public void inject(ChooseFile4UnderlineActivity chooseFile4UnderlineActivity) {
    chooseFile4UnderlineActivityMembersInjector.injectMembers(chooseFile4UnderlineActivity);
  }

  @Override
  public void inject(JoinUnderlineActivity joinUnderlineActivity) {
    joinUnderlineActivityMembersInjector.injectMembers(joinUnderlineActivity);
  }

  /**
   * Backed by myCollectPresenterProvider, which reads mineApisProvider.
   */
  @Override
  public void inject(MineCollectActivity mineCollectActivity) {
    mineCollectActivityMembersInjector.injectMembers(mineCollectActivity);
  }

  @Override
  public void inject(CollegeDetailActivity collegeDetailActivity) {
    collegeDetailActivityMembersInjector.injectMembers(collegeDetailActivity);
  }

  @Override
  public void inject(CancelAccountActivity cancelAccountActivity) {
    cancelAccountActivityMembersInjector.injectMembers(cancelAccountActivity);
  }

  /**
   * Backed by refundPresenterProvider, built from homeApisProvider.
   */
  @Override
  public void inject(ReturnedEquityActivity returnedEquityActivity) {
    returnedEquityActivityMembersInjector.injectMembers(returnedEquityActivity);
  }

  @Override
  public void inject(ProductListActivity productListActivity) {
    productListActivityMembersInjector.injectMembers(productListActivity);
  }

  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    productDetailActivityMembersInjector.injectMembers(productDetailActivity);
  }

  /**
   * Backed by businessCardPresenterProvider, assigned at 710.
   */
  @Override
  public void inject(TechnologicalProcessActivity technologicalProcessActivity) {
    technologicalProcessActivityMembersInjector.injectMembers(technologicalProcessActivity);
  }

  @Override
  public void inject(AddOrEditCaseResultActivity addOrEditCaseResultActivity) {
    addOrEditCaseResultActivityMembersInjector.injectMembers(addOrEditCaseResultActivity);
  }

  @Override
  public void inject(CompleteMoreInfoActivity completeMoreInfoActivity) {
    completeMoreInfoActivityMembersInjector.injectMembers(completeMoreInfoActivity);
  }

  @Override
  public void inject(BeforeOrAfterWorkActivity beforeOrAfterWorkActivity) {
    beforeOrAfterWorkActivityMembersInjector.injectMembers(beforeOrAfterWorkActivity);
  }

  /**
   * Backed by inquiryPresenterProvider, which reads ApiComponent.inquriyApis() through its
   * adapter.
   */
  @Override
  public void inject(ShopInquiryDetailActivity shopInquiryDetailActivity) {
    shopInquiryDetailActivityMembersInjector.injectMembers(shopInquiryDetailActivity);
  }

  @Override
  public void inject(ShopInquiryActivity shopInquiryActivity) {
    shopInquiryActivityMembersInjector.injectMembers(shopInquiryActivity);
  }

  /**
   * Backed by mainPresenterProvider, the only presenter built from ApiComponent.mainApi().
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Backed by completeInfoPresenterProvider, which reads loginApisProvider.
   */
  @Override
  public void inject(ChooseCraftTagActivity chooseCraftTagActivity) {
    chooseCraftTagActivityMembersInjector.injectMembers(chooseCraftTagActivity);
  }

  @Override
  public void inject(NewCaseManageActivity newCaseManageActivity) {
    newCaseManageActivityMembersInjector.injectMembers(newCaseManageActivity);
  }

  @Override
  public void inject(OrderOfMineActivity orderOfMineActivity) {
    orderOfMineActivityMembersInjector.injectMembers(orderOfMineActivity);
  }

  /**
   * Backed by baseInfoPresenterProvider, shared with the open-shop step and basic-info screens.
   */
  @Override
  public void inject(AuthCompanyResultActivity authCompanyResultActivity) {
    authCompanyResultActivityMembersInjector.injectMembers(authCompanyResultActivity);
  }

  /**
   * Backed by mainPresenterProvider, so a null from ApiComponent.mainApi() surfaces here as a
   * NullPointerException.
   */
  @Override
  public void inject(ErrorNetActivity errorNetActivity) {
    errorNetActivityMembersInjector.injectMembers(errorNetActivity);
  }

  @Override
  public void inject(OpenShopStep1Activity openShopStep1Activity) {
    openShopStep1ActivityMembersInjector.injectMembers(openShopStep1Activity);
  }

  @Override
  public void inject(OpenShopStep2Activity openShopStep2Activity) {
    openShopStep2ActivityMembersInjector.injectMembers(openShopStep2Activity);
  }

  @Override
  public void inject(EditInfoActivity editInfoActivity) {
    editInfoActivityMembersInjector.injectMembers(editInfoActivity);
  }

  @Override
  public void inject(ChooseIndustryActivity chooseIndustryActivity) {
    chooseIndustryActivityMembersInjector.injectMembers(chooseIndustryActivity);
  }

  @Override
  public void inject(AuthenActivity authenActivity) {
    authenActivityMembersInjector.injectMembers(authenActivity);
  }

  @Override
  public void inject(FaceBackActivity faceBackActivity) {
    faceBackActivityMembersInjector.injectMembers(faceBackActivity);
  }

  /**
   * Backed by myAccountPresenterProvider, whose only consumer is this method.
   */
  @Override
  public void inject(MyAccountActivity myAccountActivity) {
    myAccountActivityMembersInjector.injectMembers(myAccountActivity);
  }

  @Override
  public void inject(CaseTagActivity caseTagActivity) {
    caseTagActivityMembersInjector.injectMembers(caseTagActivity);
  }

  @Override
  public void inject(EquityDetailActivity equityDetailActivity) {
    equityDetailActivityMembersInjector.injectMembers(equityDetailActivity);
  }

  /**
   * Backed by tradePresenterProvider, built from mineApisProvider.
   */
  @Override
  public void inject(TradeListActivity tradeListActivity) {
    tradeListActivityMembersInjector.injectMembers(tradeListActivity);
  }

  @Override
  public void inject(SubmitCashHistoryActivity submitCashHistoryActivity) {
    submitCashHistoryActivityMembersInjector.injectMembers(submitCashHistoryActivity);
  }

  @Override
  public void inject(BalanceActivity balanceActivity) {
    balanceActivityMembersInjector.injectMembers(balanceActivity);
  }

  /**
   * Backed by myCardPresenterProvider, shared with the other four card screens.
   */
  @Override
  public void inject(MyCardActivity myCardActivity) {
    myCardActivityMembersInjector.injectMembers(myCardActivity);
  }

  @Override
  public void inject(MyPublicCardActivity myPublicCardActivity) {
    myPublicCardActivityMembersInjector.injectMembers(myPublicCardActivity);
  }

  @Override
  public void inject(AddCardActivity addCardActivity) {
    addCardActivityMembersInjector.injectMembers(addCardActivity);
  }

  @Override
  public void inject(AddPublicCardActivity addPublicCardActivity) {
    addPublicCardActivityMembersInjector.injectMembers(addPublicCardActivity);
  }

  @Override
  public void inject(BindCardActivity bindCardActivity) {
    bindCardActivityMembersInjector.injectMembers(bindCardActivity);
  }

  /**
   * Backed by mainPresenterProvider, not by the card presenter its neighbours use.
   */
  @Override
  public void inject(BindCardSucessActivity bindCardSucessActivity) {
    bindCardSucessActivityMembersInjector.injectMembers(bindCardSucessActivity);
  }

  @Override
  public void inject(SubmitCashActivity submitCashActivity) {
    submitCashActivityMembersInjector.injectMembers(submitCashActivity);
  }

  @Override
  public void inject(BasicInfoActivity basicInfoActivity) {
    basicInfoActivityMembersInjector.injectMembers(basicInfoActivity);
  }

  @Override
  public void inject(EditShopNameActivity editShopNameActivity) {
    editShopNameActivityMembersInjector.injectMembers(editShopNameActivity);
  }

  @Override
  public void inject(EditShopLinkeNameActivity editShopLinkeNameActivity) {
    editShopLinkeNameActivityMembersInjector.injectMembers(editShopLinkeNameActivity);
  }

  @Override
  public void inject(EditShopLinkePhoneActivity editShopLinkePhoneActivity) {
    editShopLinkePhoneActivityMembersInjector.injectMembers(editShopLinkePhoneActivity);
  }

  @Override
  public void inject(EditShopDesActivity editShopDesActivity) {
    editShopDesActivityMembersInjector.injectMembers(editShopDesActivity);
  }

  /**
   * Backed by sendServicePresenterProvider, shared with UpdateService and EditServiceLabel.
   */
  @Override
  public void inject(SendServiceActivity sendServiceActivity) {
    sendServiceActivityMembersInjector.injectMembers(sendServiceActivity);
  }

  @Override
  public void inject(UpdateServiceActivity updateServiceActivity) {
    updateServiceActivityMembersInjector.injectMembers(updateServiceActivity);
  }

  @Override
  public void inject(EditServiceTitleActivity editServiceTitleActivity) {
    editServiceTitleActivityMembersInjector.injectMembers(editServiceTitleActivity);
  }

  @Override
  public void inject(EditServicePriceActivity editServicePriceActivity) {
    editServicePriceActivityMembersInjector.injectMembers(editServicePriceActivity);
  }

  @Override
  public void inject(EditServiceDesActivity editServiceDesActivity) {
    editServiceDesActivityMembersInjector.injectMembers(editServiceDesActivity);
  }

  @Override
  public void inject(EditServiceScreenActivity editServiceScreenActivity) {
    editServiceScreenActivityMembersInjector.injectMembers(editServiceScreenActivity);
  }

  @Override
  public void inject(EditServiceAreaActivity editServiceAreaActivity) {
    editServiceAreaActivityMembersInjector.injectMembers(editServiceAreaActivity);
  }

  /**
   * Backed by caseManagerPresenterProvider, unlike the other EditService screens, which use
   * mainPresenterProvider.
   */
  @Override
  public void inject(EditServiceCaseActivity editServiceCaseActivity) {
    editServiceCaseActivityMembersInjector.injectMembers(editServiceCaseActivity);
  }

  @Override
  public void inject(CaseDetailActivity caseDetailActivity) {
    caseDetailActivityMembersInjector.injectMembers(caseDetailActivity);
  }

  @Override
  public void inject(AddOrEditCaseActivity addOrEditCaseActivity) {
    addOrEditCaseActivityMembersInjector.injectMembers(addOrEditCaseActivity);
  }

  @Override
  public void inject(ServiceManageActivity serviceManageActivity) {
    serviceManageActivityMembersInjector.injectMembers(serviceManageActivity);
  }

  @Override
  public void inject(EditCaseTitleActivity editCaseTitleActivity) {
    editCaseTitleActivityMembersInjector.injectMembers(editCaseTitleActivity);
  }

  @Override
  public void inject(EditCaseDesActivity editCaseDesActivity) {
    editCaseDesActivityMembersInjector.injectMembers(editCaseDesActivity);
  }

  @Override
  public void inject(EditCasePriceActivity editCasePriceActivity) {
    editCasePriceActivityMembersInjector.injectMembers(editCasePriceActivity);
  }

  @Override
  public void inject(EditCaseTimeActivity editCaseTimeActivity) {
    editCaseTimeActivityMembersInjector.injectMembers(editCaseTimeActivity);
  }

  /**
   * Backed by experTypePresenterProvider, built from homeApisProvider.
   */
  @Override
  public void inject(ExpertTypeActivity expertTypeActivity) {
    expertTypeActivityMembersInjector.injectMembers(expertTypeActivity);
  }

  @Override
  public void inject(ExpertSearchActivity expertSearchActivity) {
    expertSearchActivityMembersInjector.injectMembers(expertSearchActivity);
  }

  /**
   * Backed by homePresenterProvider, not the ExperTypePresenter that ExpertSearchActivity uses.
   */
  @Override
  public void inject(ExpertSearchResultActivity expertSearchResultActivity) {
    expertSearchResultActivityMembersInjector.injectMembers(expertSearchResultActivity);
  }

  /**
   * Backed by agreementPresenterProvider, built from homeApisProvider.
   */
  @Override
  public void inject(CreateAgreementActivity createAgreementActivity) {
    createAgreementActivityMembersInjector.injectMembers(createAgreementActivity);
  }

  @Override
  public void inject(AgreementInfoActivity agreementInfoActivity) {
    agreementInfoActivityMembersInjector.injectMembers(agreementInfoActivity);
  }

  @Override
  public void inject(StepInfoActivity stepInfoActivity) {
    stepInfoActivityMembersInjector.injectMembers(stepInfoActivity);
  }

  @Override
  public void inject(AddStepActivity addStepActivity) {
    addStepActivityMembersInjector.injectMembers(addStepActivity);
  }

  @Override
  public void inject(CheckAndAcceptActivity checkAndAcceptActivity) {
    checkAndAcceptActivityMembersInjector.injectMembers(checkAndAcceptActivity);
  }

  @Override
  public void inject(ServicePromiseActivity servicePromiseActivity) {
    servicePromiseActivityMembersInjector.injectMembers(servicePromiseActivity);
  }

  /**
   * Backed by unlinePresenterProvider, the only presenter fed by ApiComponent.offlineApis().
   */
  @Override
  public void inject(UnLineApplyActivity unLineApplyActivity) {
    unLineApplyActivityMembersInjector.injectMembers(unLineApplyActivity);
  }

  /**
   * Backed by loginPresenterProvider, shared with register and both password screens.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  @Override
  public void inject(SetPwdActivity setPwdActivity) {
    setPwdActivityMembersInjector.injectMembers(setPwdActivity);
  }

  @Override
  public void inject(NewSelSpecialActivity newSelSpecialActivity) {
    newSelSpecialActivityMembersInjector.injectMembers(newSelSpecialActivity);
  }

  @Override
  public void inject(TaskInfoActivity taskInfoActivity) {
    taskInfoActivityMembersInjector.injectMembers(taskInfoActivity);
  }

  @Override
  public void inject(SubmitCashDialogActivity submitCashDialogActivity) {
    submitCashDialogActivityMembersInjector.injectMembers(submitCashDialogActivity);
  }

  @Override
  public void inject(RefundReasonDialogActivity refundReasonDialogActivity) {
    refundReasonDialogActivityMembersInjector.injectMembers(refundReasonDialogActivity);
  }

  @Override
  public void inject(RefundTaskActivity refundTaskActivity) {
    refundTaskActivityMembersInjector.injectMembers(refundTaskActivity);
  }

  @Override
  public void inject(PropertyActivity propertyActivity) {
    propertyActivityMembersInjector.injectMembers(propertyActivity);
  }

  /**
   * Backed by refundPresenterProvider, even though the class sits in the agreement package.
   */
  @Override
  public void inject(SelectPropertyDialogActivity selectPropertyDialogActivity) {
    selectPropertyDialogActivityMembersInjector.injectMembers(selectPropertyDialogActivity);
  }

  @Override
  public void inject(KernelDesActivity kernelDesActivity) {
    kernelDesActivityMembersInjector.injectMembers(kernelDesActivity);
  }

  @Override
  public void inject(ExtDutyActivity extDutyActivity) {
    extDutyActivityMembersInjector.injectMembers(extDutyActivity);
  }

  @Override
  public void inject(AddAttachesActivity addAttachesActivity) {
    addAttachesActivityMembersInjector.injectMembers(addAttachesActivity);
  }

  @Override
  public void inject(ShowWebActivity showWebActivity) {
    showWebActivityMembersInjector.injectMembers(showWebActivity);
  }

  @Override
  public void inject(DepositRefundInfoActivity depositRefundInfoActivity) {
    depositRefundInfoActivityMembersInjector.injectMembers(depositRefundInfoActivity);
  }

  @Override
  public void inject(DepositRefundDesActivity depositRefundDesActivity) {
    depositRefundDesActivityMembersInjector.injectMembers(depositRefundDesActivity);
  }

  @Override
  public void inject(WelcomeGuideActivity welcomeGuideActivity) {
    welcomeGuideActivityMembersInjector.injectMembers(welcomeGuideActivity);
  }

  @Override
  public void inject(EditShopLabelActivity editShopLabelActivity) {
    editShopLabelActivityMembersInjector.injectMembers(editShopLabelActivity);
  }

  @Override
  public void inject(EditShopAddressActivity editShopAddressActivity) {
    editShopAddressActivityMembersInjector.injectMembers(editShopAddressActivity);
  }

  @Override
  public void inject(SendCaseRuleActivity sendCaseRuleActivity) {
    sendCaseRuleActivityMembersInjector.injectMembers(sendCaseRuleActivity);
  }

  /**
   * Backed by shopPresenterProvider, whose only consumer is this method.
   */
  @Override
  public void inject(ShopEquityActivity shopEquityActivity) {
    shopEquityActivityMembersInjector.injectMembers(shopEquityActivity);
  }

  /**
   * Backed by experTypePresenterProvider, like the three SelType overloads below.
   */
  @Override
  public void inject(SelType1Activity selType1Activity) {
    selType1ActivityMembersInjector.injectMembers(selType1Activity);
  }

  @Override
  public void inject(SelType2Activity selType2Activity) {
    selType2ActivityMembersInjector.injectMembers(selType2Activity);
  }

  @Override
  public void inject(SelType3Activity selType3Activity) {
    selType3ActivityMembersInjector.injectMembers(selType3Activity);
  }

  @Override
  public void inject(SelType4Activity selType4Activity) {
    selType4ActivityMembersInjector.injectMembers(selType4Activity);
  }

  @Override
  public void inject(EditServiceLabelActivity editServiceLabelActivity) {
    editServiceLabelActivityMembersInjector.injectMembers(editServiceLabelActivity);
  }

  /**
   * Backed by shopInfoPresenterProvider, built from shopApisProvider.
   */
  @Override
  public void inject(ShopInfoActivity shopInfoActivity) {
    shopInfoActivityMembersInjector.injectMembers(shopInfoActivity);
  }

  @Override
  public void inject(ShopServiceInfoActivity shopServiceInfoActivity) {
    shopServiceInfoActivityMembersInjector.injectMembers(shopServiceInfoActivity);
  }

  @Override
  public void inject(ShowCodeActivity showCodeActivity) {
    showCodeActivityMembersInjector.injectMembers(showCodeActivity);
  }

  @Override
  public void inject(DenyDispatchActivity denyDispatchActivity) {
    denyDispatchActivityMembersInjector.injectMembers(denyDispatchActivity);
  }

  @Override
  public void inject(SendBusinessCardActivity sendBusinessCardActivity) {
    sendBusinessCardActivityMembersInjector.injectMembers(sendBusinessCardActivity);
  }

  @Override
  public void inject(BusinessCaseListActivity businessCaseListActivity) {
    businessCaseListActivityMembersInjector.injectMembers(businessCaseListActivity);
  }

  @Override
  public void inject(OpenShopActivity openShopActivity) {
    openShopActivityMembersInjector.injectMembers(openShopActivity);
  }

  /**
   * Backed by offLinePresenterProvider, which reads mineApisProvider.
   */
  @Override
  public void inject(OffLineActivity offLineActivity) {
    offLineActivityMembersInjector.injectMembers(offLineActivity);
  }

  /**
   * Backed by openShopPresenterProvider, its only consumer.
   */
  @Override
  public void inject(ShopCouponActivity shopCouponActivity) {
    shopCouponActivityMembersInjector.injectMembers(shopCouponActivity);
  }

  @Override
  public void inject(OpenShopAuthenDoingActivity openShopAuthenDoingActivity) {
    openShopAuthenDoingActivityMembersInjector.injectMembers(openShopAuthenDoingActivity);
  }

  @Override
  public void inject(CompleteInfoActivity completeInfoActivity) {
    completeInfoActivityMembersInjector.injectMembers(completeInfoActivity);
  }

  /**
   * Backed by completeInfoPresenterProvider. Step 2 below reads the same provider.
   */
  @Override
  public void inject(CompleteInfoStep1Activity completeInfoStep1Activity) {
    completeInfoStep1ActivityMembersInjector.injectMembers(completeInfoStep1Activity);
  }

  @Override
  public void inject(CompleteInfoStep2Activity completeInfoStep2Activity) {
    completeInfoStep2ActivityMembersInjector.injectMembers(completeInfoStep2Activity);
  }

  /**
   * Backed by mainPresenterProvider.
   */
  @Override
  public void inject(ProjectCaseActivity projectCaseActivity) {
    projectCaseActivityMembersInjector.injectMembers(projectCaseActivity);
  }

  /**
   * Collects the single required dependency, an ApiComponent. The two module setters accept their
   * argument but do not store it.
   */
  public static final class Builder {
    /**
     * Stays null until setApiComponent is called. build() will not create a component while it is
     * null.
     */
    private ApiComponent apiComponent;

    /**
     * Private, so newBuilder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Each call builds a separate component with its own providers and injectors. Components built
     * from one builder still share the same ApiComponent reference.
     */
    public ActivityComponent build() {
      // For example, newBuilder().build() without setApiComponent throws IllegalStateException.
      // Its message is the canonical name of ApiComponent followed by " must be set".
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads only apiComponent from the builder, during initialize.
      return new DaggerActivityComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder setActivityModule(ActivityModule activityModule) {
      // Passing null still fails with a NullPointerException. Otherwise the builder is returned
      // unchanged, so chained calls continue.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder setPageModule(PageModule pageModule) {
      // Same contract as setActivityModule: null throws NullPointerException, and any other value
      // is dropped.
      Preconditions.checkNotNull(pageModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here, so build's IllegalStateException appears
     * only when this setter was never called. A second call replaces the earlier value.
     */
    public Builder setApiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }

  /**
   * Defers each lookup to ApiComponent.offlineApis() until get() is called. It holds no cached
   * value, so repeated calls return whatever ApiComponent returns each time.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_offlineApis
      implements Provider<OfflineApis> {
    /**
     * Set once in the constructor. It is the same instance that every other adapter of this
     * component holds.
     */
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_offlineApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public OfflineApis get() {
      // A null from ApiComponent becomes a NullPointerException with this message at the moment a
      // presenter is built, not when the component is constructed.
      return Preconditions.checkNotNull(
          apiComponent.offlineApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by ten presenter factories, so each creation of any of those presenters goes through this
   * adapter's get().
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_shopApis
      implements Provider<ShopApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_shopApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public ShopApis get() {
      // Every call reaches ApiComponent.shopApis(). Any reuse of a ShopApis instance depends on
      // that method, not on this adapter.
      return Preconditions.checkNotNull(
          apiComponent.shopApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the Task, Refund, ExperType, Home and Agreement factories through one shared adapter
   * instance.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_homeApis
      implements Provider<HomeApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_homeApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public HomeApis get() {
      // A null from homeApis() is reported as NullPointerException with this message, whichever of
      // the five home-based presenters triggered the call.
      return Preconditions.checkNotNull(
          apiComponent.homeApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed Provider<CollegeApi>. It forwards to ApiComponent.collegeApi(), while the class and
   * field names use the plural collegeApis.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_collegeApis
      implements Provider<CollegeApi> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_collegeApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public CollegeApi get() {
      // Null is rejected at lookup time with the same message as the other adapters.
      return Preconditions.checkNotNull(
          apiComponent.collegeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One adapter instance serves all seven mine-based presenter factories.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_mineApis
      implements Provider<MineApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_mineApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public MineApis get() {
      // Each get() calls mineApis() again. This line does not store or reuse the result.
      return Preconditions.checkNotNull(
          apiComponent.mineApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to ApiComponent.inquriyApis(). It is the only adapter whose API type comes from a ui
   * package.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_inquiryApis
      implements Provider<InquriyApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_inquiryApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public InquriyApis get() {
      // The returned object must be non-null, or a NullPointerException with this message is
      // thrown while building InquiryPresenter.
      return Preconditions.checkNotNull(
          apiComponent.inquriyApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to ApiComponent.mainApi(). Its only reader is the MainPresenter factory, but that
   * presenter reaches 32 activities.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_mainApis
      implements Provider<MainApi> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_mainApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public MainApi get() {
      // Because so many screens use MainPresenter, a null from mainApi() fails the injection of
      // any of them with this NullPointerException.
      return Preconditions.checkNotNull(
          apiComponent.mainApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the CompleteInfo and Login presenter factories.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_loginApis
      implements Provider<LoginApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_loginApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public LoginApis get() {
      // Each lookup calls loginApis() anew, and a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          apiComponent.loginApis(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
