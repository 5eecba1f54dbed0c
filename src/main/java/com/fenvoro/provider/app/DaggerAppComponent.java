/*
 * Implements AppComponent by wiring Dagger providers. One ApiModule feeds a shared Retrofit
 * builder and OkHttp client, and from those five Retrofit instances and five API services are
 * built. Each Retrofit and each service is wrapped in DoubleCheck, so it is created on first use
 * and then reused for the life of this component. Presenter factories take those services, and
 * per-screen members injectors take the presenter factories; each inject method hands its activity
 * to the matching injector. All wiring happens once in initialize, called from the constructor,
 * and no object exists until a screen is injected.
 */
package com.fenvoro.provider.app;

import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.api.MainApi;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.api.OfflineApis;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.di.module.ApiModule;
import com.fenvoro.provider.di.module.ApiModule_ProvideClientFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideInquriyRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideInquriyServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideLoginRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideLoginServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMainRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMainServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMineRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMineServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideOfflineRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideOfflineServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideOkHttpBuilderFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideShopRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideShopServiceFactory;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.login.LoginActivity_MembersInjector;
import com.fenvoro.provider.ui.login.LoginPresenter;
import com.fenvoro.provider.ui.login.LoginPresenter_Factory;
import com.fenvoro.provider.ui.login.SetPwdActivity;
import com.fenvoro.provider.ui.login.SetPwdActivity_MembersInjector;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoActivity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.ui.main.MainPresenter_Factory;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity_MembersInjector;
import com.fenvoro.provider.ui.mine.collect.MyCollectPresenter;
import com.fenvoro.provider.ui.mine.collect.MyCollectPresenter_Factory;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.inquiry.InquiryPresenter;
import com.fenvoro.provider.ui.shop.inquiry.InquiryPresenter_Factory;
import com.fenvoro.provider.ui.shop.inquiry.InquriyApis;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.CompleteMoreInfoActivity;
import com.fenvoro.provider.ui.shop.sendservice.CompleteMoreInfoActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter_Factory;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity_MembersInjector;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter_Factory;
import com.fenvoro.provider.ui.unline.UnLineApplyActivity;
import com.fenvoro.provider.ui.unline.UnLineApplyActivity_MembersInjector;
import com.fenvoro.provider.ui.unline.UnlinePresenter;
import com.fenvoro.provider.ui.unline.UnlinePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated-style implementation of AppComponent. Its API providers come from its own ApiModule
 * (memoized like DaggerApiComponent's); presenters and members injectors are wired like
 * DaggerActivityComponent's.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized, so all five Retrofit providers start from the same builder instance.
   */
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Memoized client shared by every Retrofit in this component; its OkHttp builder provider is
   * also memoized but is reached only through here.
   */
  private Provider<OkHttpClient> clientProvider;

  /**
   * Unscoped: each get creates a new LoginPresenter, so LoginActivity and SetPwdActivity get
   * separate presenters that share one LoginApis.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Each injector below is created once in initialize and reused for every inject call made for
   * its screen.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SetPwdActivity> setPwdActivityMembersInjector;

  private MembersInjector<CompleteInfoActivity> completeInfoActivityMembersInjector;

  private MembersInjector<MineCollectActivity> mineCollectActivityMembersInjector;

  private MembersInjector<CaseDetailActivity> caseDetailActivityMembersInjector;

  private MembersInjector<CompleteMoreInfoActivity> completeMoreInfoActivityMembersInjector;

  private MembersInjector<TechnologicalProcessActivity>
      technologicalProcessActivityMembersInjector;

  private MembersInjector<ShopInquiryActivity> shopInquiryActivityMembersInjector;

  private MembersInjector<ShopInquiryDetailActivity> shopInquiryDetailActivityMembersInjector;

  private MembersInjector<UpdateServiceActivity> updateServiceActivityMembersInjector;

  private MembersInjector<UnLineApplyActivity> unLineApplyActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which makes sure apiModule is set before initialize
   * reads it.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point used by App; the returned Builder offers only build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(): it uses a new default ApiModule.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Assignment order matters: retrofitBuilderProvider and clientProvider must be set before the
   * service chains below capture them, or those chains would hold null. Only providers are built
   * here; no Retrofit, client or service object exists until the first injection calls get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes get return one value across threads: the first call runs the factory, and
    // later calls return the cached result.
    this.retrofitBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
    this.clientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideClientFactory.create(
                builder.apiModule,
                DoubleCheck.provider(ApiModule_ProvideOkHttpBuilderFactory.create(builder.apiModule))));

    // Chain for one service: the Retrofit factory takes the shared builder and client, DoubleCheck
    // keeps that Retrofit, and the service factory turns it into LoginApis, which a second
    // DoubleCheck keeps. The other four service chains below have the same shape, each with its
    // own Retrofit.
    Provider<LoginApis> loginApisProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLoginServiceFactory.create(
                builder.apiModule,
                DoubleCheck.provider(
                    ApiModule_ProvideLoginRetrofitFactory.create(
                        builder.apiModule, retrofitBuilderProvider, clientProvider))));
    // noOp: nothing is injected into the presenter's fields after construction; its LoginApis
    // comes through the factory.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginApisProvider);
    // Both login screens read from the same provider, so an inject call on either one builds a
    // fresh presenter at that moment.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.setPwdActivityMembersInjector = SetPwdActivity_MembersInjector.create(loginPresenterProvider);

    // MainApi chain, with the same shape as the login chain and its own memoized Retrofit.
    Provider<MainApi> mainApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainServiceFactory.create(
                builder.apiModule,
                DoubleCheck.provider(
                    ApiModule_ProvideMainRetrofitFactory.create(
                        builder.apiModule, retrofitBuilderProvider, clientProvider))));
    // MainPresenter is reached here only through CompleteInfoActivity; the MainApi it gets is the
    // memoized one from mainApiProvider.
    Provider<MainPresenter> mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), mainApiProvider);
    this.completeInfoActivityMembersInjector =
        CompleteInfoActivity_MembersInjector.create(mainPresenterProvider);

    // MineApis chain; the Retrofit it builds is separate from the others but uses the same client.
    Provider<MineApis> mineApisProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMineServiceFactory.create(
                builder.apiModule,
                DoubleCheck.provider(
                    ApiModule_ProvideMineRetrofitFactory.create(
                        builder.apiModule, retrofitBuilderProvider, clientProvider))));
    // Providers held in locals stay alive through the injectors that capture them, so they need no
    // fields.
    Provider<MyCollectPresenter> myCollectPresenterProvider =
        MyCollectPresenter_Factory.create(MembersInjectors.<MyCollectPresenter>noOp(), mineApisProvider);
    this.mineCollectActivityMembersInjector =
        MineCollectActivity_MembersInjector.create(myCollectPresenterProvider);

    // One memoized ShopApis instance backs both BusinessCardPresenter and SendServicePresenter.
    Provider<ShopApis> shopApisProvider =
        DoubleCheck.provider(
            ApiModule_ProvideShopServiceFactory.create(
                builder.apiModule,
                DoubleCheck.provider(
                    ApiModule_ProvideShopRetrofitFactory.create(
                        builder.apiModule, retrofitBuilderProvider, clientProvider))));
    Provider<BusinessCardPresenter> businessCardPresenterProvider =
        BusinessCardPresenter_Factory.create(
            MembersInjectors.<BusinessCardPresenter>noOp(), shopApisProvider);
    // Three screens use the unscoped business-card presenter provider, so each injection gets its
    // own BusinessCardPresenter.
    this.caseDetailActivityMembersInjector =
        CaseDetailActivity_MembersInjector.create(businessCardPresenterProvider);
    this.completeMoreInfoActivityMembersInjector =
        CompleteMoreInfoActivity_MembersInjector.create(businessCardPresenterProvider);
    this.technologicalProcessActivityMembersInjector =
        TechnologicalProcessActivity_MembersInjector.create(businessCardPresenterProvider);
    Provider<SendServicePresenter> sendServicePresenterProvider =
        SendServicePresenter_Factory.create(
            MembersInjectors.<SendServicePresenter>noOp(), shopApisProvider);
    // Only UpdateServiceActivity takes SendServicePresenter from this component.
    this.updateServiceActivityMembersInjector =
        UpdateServiceActivity_MembersInjector.create(sendServicePresenterProvider);

    // InquriyApis comes from the inquiry package rather than the api package, but it is built the
    // same way from the shared builder and client.
    Provider<InquriyApis> inquriyApisProvider =
        DoubleCheck.provider(
            ApiModule_ProvideInquriyServiceFactory.create(
                builder.apiModule,
                DoubleCheck.provider(
                    ApiModule_ProvideInquriyRetrofitFactory.create(
                        builder.apiModule, retrofitBuilderProvider, clientProvider))));
    Provider<InquiryPresenter> inquiryPresenterProvider =
        InquiryPresenter_Factory.create(MembersInjectors.<InquiryPresenter>noOp(), inquriyApisProvider);
    // The list and detail inquiry screens each get a separate InquiryPresenter over the same
    // InquriyApis.
    this.shopInquiryActivityMembersInjector =
        ShopInquiryActivity_MembersInjector.create(inquiryPresenterProvider);
    this.shopInquiryDetailActivityMembersInjector =
        ShopInquiryDetailActivity_MembersInjector.create(inquiryPresenterProvider);

    // Last chain: OfflineApis behind UnlinePresenter, used only for UnLineApplyActivity.
    Provider<OfflineApis> offlineApisProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOfflineServiceFactory.create(
                builder.apiModule,
                DoubleCheck.provider(
                    ApiModule_ProvideOfflineRetrofitFactory.create(
                        builder.apiModule, retrofitBuilderProvider, clientProvider))));
    Provider<UnlinePresenter> unlinePresenterProvider =
        UnlinePresenter_Factory.create(MembersInjectors.<UnlinePresenter>noOp(), offlineApisProvider);
    this.unLineApplyActivityMembersInjector =
        UnLineApplyActivity_MembersInjector.create(unlinePresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetPwdActivity activity) {
    setPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompleteInfoActivity activity) {
    completeInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineCollectActivity activity) {
    mineCollectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CaseDetailActivity activity) {
    caseDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompleteMoreInfoActivity activity) {
    completeMoreInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TechnologicalProcessActivity activity) {
    technologicalProcessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopInquiryActivity activity) {
    shopInquiryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopInquiryDetailActivity activity) {
    shopInquiryDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateServiceActivity activity) {
    updateServiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnLineApplyActivity activity) {
    unLineApplyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module for initialize; there is no setter, so build always supplies a new default
   * ApiModule.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // This fallback makes sure a module is present before the constructor runs initialize.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
