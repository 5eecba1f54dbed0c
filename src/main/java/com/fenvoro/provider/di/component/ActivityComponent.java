/*
 * Declares the Dagger component that performs field injection into the app's screens. Each listed
 * screen class has its own inject overload. Dagger generates an implementation that fills that
 * class's @Inject members from bindings in ActivityModule, PageModule and whatever ApiComponent
 * exposes. A caller builds an instance with an ApiComponent supplied as its dependency, then
 * passes a screen to the matching inject call. Scoped objects live as long as that component
 * instance, not as long as the app.
 */
package com.fenvoro.provider.di.component;

import com.fenvoro.provider.di.module.ActivityModule;
import com.fenvoro.provider.di.module.PageModule;
import com.fenvoro.provider.di.scope.PerActivity;
import com.fenvoro.provider.ui.ErrorNetActivity;
import com.fenvoro.provider.ui.home.agreement.AddAttachesActivity;
import com.fenvoro.provider.ui.home.agreement.AddStepActivity;
import com.fenvoro.provider.ui.home.agreement.AgreementInfoActivity;
import com.fenvoro.provider.ui.home.agreement.CheckAndAcceptActivity;
import com.fenvoro.provider.ui.home.agreement.CreateAgreementActivity;
import com.fenvoro.provider.ui.home.agreement.ExtDutyActivity;
import com.fenvoro.provider.ui.home.agreement.KernelDesActivity;
import com.fenvoro.provider.ui.home.agreement.PropertyActivity;
import com.fenvoro.provider.ui.home.agreement.SelectPropertyDialogActivity;
import com.fenvoro.provider.ui.home.agreement.ServicePromiseActivity;
import com.fenvoro.provider.ui.home.agreement.StepInfoActivity;
import com.fenvoro.provider.ui.home.type.ExpertSearchActivity;
import com.fenvoro.provider.ui.home.type.ExpertSearchResultActivity;
import com.fenvoro.provider.ui.home.type.ExpertTypeActivity;
import com.fenvoro.provider.ui.login.ForgetPwdActivity;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.login.RegisterActivity;
import com.fenvoro.provider.ui.login.SetPwdActivity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoActivity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep2Activity;
import com.fenvoro.provider.ui.login.special.NewSelSpecialActivity;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.FaceBackActivity;
import com.fenvoro.provider.ui.mine.ShowCodeActivity;
import com.fenvoro.provider.ui.mine.account.MyAccountActivity;
import com.fenvoro.provider.ui.mine.account.addcard.AddCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.AddPublicCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardSucessActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyPublicCardActivity;
import com.fenvoro.provider.ui.mine.account.balance.BalanceActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashDialogActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashHistoryActivity;
import com.fenvoro.provider.ui.mine.account.trade.TradeListActivity;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.mine.college.CollegeActivity;
import com.fenvoro.provider.ui.mine.college.CollegeDetailActivity;
import com.fenvoro.provider.ui.mine.edit.CancelAccountActivity;
import com.fenvoro.provider.ui.mine.edit.EditInfoActivity;
import com.fenvoro.provider.ui.mine.offline.OffLineActivity;
import com.fenvoro.provider.ui.mine.order.OrderOfMineActivity;
import com.fenvoro.provider.ui.shop.AuthCompanyResultActivity;
import com.fenvoro.provider.ui.shop.OpenShopActivity;
import com.fenvoro.provider.ui.shop.OpenShopStep1Activity;
import com.fenvoro.provider.ui.shop.OpenShopStep2Activity;
import com.fenvoro.provider.ui.shop.ShopEquityActivity;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopAddressActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopDesActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLabelActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLinkeNameActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLinkePhoneActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopNameActivity;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.casemanage.NewCaseManageActivity;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseActivity;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthenDoingActivity;
import com.fenvoro.provider.ui.shop.openshop.ShopCouponActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseDesActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCasePriceActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseTimeActivity;
import com.fenvoro.provider.ui.shop.sendcase.EditCaseTitleActivity;
import com.fenvoro.provider.ui.shop.sendcase.SendCaseRuleActivity;
import com.fenvoro.provider.ui.shop.sendcase.casetag.CaseTagActivity;
import com.fenvoro.provider.ui.shop.sendcase.casetag.ChooseCraftTagActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddCustomCateActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseResultActivity;
import com.fenvoro.provider.ui.shop.sendservice.BeforeOrAfterWorkActivity;
import com.fenvoro.provider.ui.shop.sendservice.ChooseCustomCateActivity;
import com.fenvoro.provider.ui.shop.sendservice.ChooseIndustryActivity;
import com.fenvoro.provider.ui.shop.sendservice.CompleteMoreInfoActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceAreaActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceCaseActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceDesActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceLabelActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServicePriceActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceScreenActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceTitleActivity;
import com.fenvoro.provider.ui.shop.sendservice.SelType1Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType2Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType3Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType4Activity;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceInfoActivity;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductDetailActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListActivity;
import com.fenvoro.provider.ui.shop.taskinfo.ChooseCaseActivity;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCaseListActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.SendBusinessCardActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DenyDispatchActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundDesActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundInfoActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundReasonDialogActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundTaskActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.ReturnedEquityActivity;
import com.fenvoro.provider.ui.unline.ChooseFile4UnderlineActivity;
import com.fenvoro.provider.ui.unline.CompanyFileActivity;
import com.fenvoro.provider.ui.unline.JoinUnderlineActivity;
import com.fenvoro.provider.ui.unline.UnLineApplyActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.ui.welcome.WelcomeGuideActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, PageModule.class}, dependencies = ApiComponent.class)

public interface ActivityComponent {
    // Each inject is a members-injection method: Dagger fills the @Inject fields and methods of
    // the argument's declared type and its supertypes. The overload is chosen by static type, so a
    // subclass of a listed screen that is passed through its parent's overload has its own @Inject
    // fields left null. Every concrete screen with injected members therefore needs its own entry.
    void inject(ErrorNetActivity activity);

    // Dagger gives no meaning to the order of these overloads, so a new one can go anywhere;
    // listing the same parameter type twice is a Java compile error.
    void inject(AddAttachesActivity activity);

    void inject(AddStepActivity activity);

    void inject(AgreementInfoActivity activity);

    void inject(CheckAndAcceptActivity activity);

    void inject(CreateAgreementActivity activity);

    void inject(ExtDutyActivity activity);

    void inject(KernelDesActivity activity);

    void inject(PropertyActivity activity);

    void inject(SelectPropertyDialogActivity activity);

    void inject(ServicePromiseActivity activity);

    void inject(StepInfoActivity activity);

    // A screen that calls inject but is not listed here compiles only if one of its supertypes is
    // listed; otherwise javac finds no applicable overload.
    void inject(ExpertSearchActivity activity);

    void inject(ExpertSearchResultActivity activity);

    void inject(ExpertTypeActivity activity);

    // Every binding these screens request must be reachable from the two modules or from
    // ApiComponent; a missing one is reported when Dagger processes this interface at build time,
    // not at runtime.
    void inject(ForgetPwdActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(SetPwdActivity activity);

    // Two screens share an injected object only when a @PerActivity binding is injected through
    // the same component instance; separate instances, or unscoped bindings, give each screen its
    // own object.
    void inject(CompleteInfoActivity activity);

    void inject(CompleteInfoStep1Activity activity);

    void inject(CompleteInfoStep2Activity activity);

    void inject(NewSelSpecialActivity activity);

    // Injection fills members only at the moment of the call; fields read before it are still
    // null, so the call must come before the first use of any injected member.
    void inject(MainActivity activity);

    void inject(FaceBackActivity activity);

    void inject(ShowCodeActivity activity);

    // Dagger generates a separate injector for each overload; removing an entry for a screen that
    // still calls inject breaks compilation at that call site instead of failing at runtime.
    void inject(MyAccountActivity activity);

    void inject(AddCardActivity activity);

    void inject(AddPublicCardActivity activity);

    void inject(BindCardActivity activity);

    void inject(BindCardSucessActivity activity);

    void inject(MyCardActivity activity);

    void inject(MyPublicCardActivity activity);

    void inject(BalanceActivity activity);

    void inject(SubmitCashActivity activity);

    void inject(SubmitCashDialogActivity activity);

    void inject(SubmitCashHistoryActivity activity);

    void inject(TradeListActivity activity);

    // An overload whose parameter type has no @Inject members is still accepted by Dagger and does
    // nothing when called.
    void inject(AuthenActivity activity);

    void inject(MineCollectActivity activity);

    void inject(CollegeActivity activity);

    void inject(CollegeDetailActivity activity);

    void inject(CancelAccountActivity activity);

    void inject(EditInfoActivity activity);

    void inject(OffLineActivity activity);

    void inject(OrderOfMineActivity activity);

    void inject(AuthCompanyResultActivity activity);

    void inject(OpenShopActivity activity);

    void inject(OpenShopStep1Activity activity);

    void inject(OpenShopStep2Activity activity);

    void inject(ShopEquityActivity activity);

    void inject(BasicInfoActivity activity);

    void inject(EditShopAddressActivity activity);

    void inject(EditShopDesActivity activity);

    void inject(EditShopLabelActivity activity);

    void inject(EditShopLinkeNameActivity activity);

    void inject(EditShopLinkePhoneActivity activity);

    void inject(EditShopNameActivity activity);

    // Overload choice happens at compile time, so a reference typed as a common base class selects
    // the base overload if one exists, or fails to compile if none does, whatever concrete class
    // the object has at runtime.
    void inject(CaseDetailActivity activity);

    void inject(NewCaseManageActivity activity);

    void inject(ProjectCaseActivity activity);

    void inject(EquityDetailActivity activity);

    void inject(ShopInquiryActivity activity);

    void inject(ShopInquiryDetailActivity activity);

    void inject(OpenShopAuthenDoingActivity activity);

    void inject(ShopCouponActivity activity);

    void inject(EditCaseDesActivity activity);

    void inject(EditCasePriceActivity activity);

    void inject(EditCaseTimeActivity activity);

    void inject(EditCaseTitleActivity activity);

    void inject(SendCaseRuleActivity activity);

    void inject(CaseTagActivity activity);

    void inject(ChooseCraftTagActivity activity);

    // Adding a screen means an import and an overload here; the next build regenerates the
    // component, and every @Inject member of the new screen must then resolve or the build stops.
    void inject(AddCustomCateActivity activity);

    void inject(AddOrEditCaseActivity activity);

    void inject(AddOrEditCaseResultActivity activity);

    void inject(BeforeOrAfterWorkActivity activity);

    void inject(ChooseCustomCateActivity activity);

    void inject(ChooseIndustryActivity activity);

    void inject(CompleteMoreInfoActivity activity);

    void inject(EditServiceAreaActivity activity);

    void inject(EditServiceCaseActivity activity);

    void inject(EditServiceDesActivity activity);

    void inject(EditServiceLabelActivity activity);

    void inject(EditServicePriceActivity activity);

    void inject(EditServiceScreenActivity activity);

    void inject(EditServiceTitleActivity activity);

    void inject(SelType1Activity activity);

    void inject(SelType2Activity activity);

    void inject(SelType3Activity activity);

    void inject(SelType4Activity activity);

    void inject(SendServiceActivity activity);

    void inject(TechnologicalProcessActivity activity);

    void inject(UpdateServiceActivity activity);

    void inject(ShopServiceInfoActivity activity);

    void inject(ServiceManageActivity activity);

    void inject(ShopInfoActivity activity);

    void inject(ProductDetailActivity activity);

    void inject(ProductListActivity activity);

    // The argument must not be null, because the generated injector writes straight into the
    // instance's fields.
    void inject(ChooseCaseActivity activity);

    void inject(TaskInfoActivity activity);

    void inject(BusinessCaseListActivity activity);

    void inject(SendBusinessCardActivity activity);

    void inject(DenyDispatchActivity activity);

    void inject(DepositRefundDesActivity activity);

    void inject(DepositRefundInfoActivity activity);

    void inject(RefundReasonDialogActivity activity);

    void inject(RefundTaskActivity activity);

    void inject(ReturnedEquityActivity activity);

    // If one of these screens gains a new injected dependency that comes from ApiComponent, that
    // type must also be exposed by a provision method on ApiComponent, or this component cannot
    // see it.
    void inject(ChooseFile4UnderlineActivity activity);

    void inject(CompanyFileActivity activity);

    void inject(JoinUnderlineActivity activity);

    void inject(UnLineApplyActivity activity);

    void inject(ShowWebActivity activity);

    // Last overload; a screen outside this list that needs injected objects must be added here
    // before its inject call will compile against its own type.
    void inject(WelcomeGuideActivity activity);
}
