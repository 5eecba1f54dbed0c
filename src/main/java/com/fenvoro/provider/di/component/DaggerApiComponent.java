/*
 * Wires ApiModule's provider methods into a chain of cached providers. One OkHttp builder feeds
 * one client, and that client plus one shared Retrofit builder feed nine per-area Retrofit
 * instances, each of which yields one API service. Instances come only from Builder.build, which
 * requires an AppComponent and defaults the ApiModule. initialize only wraps factories, so nothing
 * is created until an accessor's get() walks the chain. Because every provider is wrapped in
 * DoubleCheck, each object is created at most once per component instance.
 */
package com.fenvoro.provider.di.component;

import com.fenvoro.provider.api.CollegeApi;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.api.MainApi;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.api.MsgApis;
import com.fenvoro.provider.api.OfflineApis;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.AppComponent;
import com.fenvoro.provider.di.module.ApiModule;
import com.fenvoro.provider.di.module.ApiModule_ProvideClientFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideCollegeRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideCollegeServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideHomeRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideHomeServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideInquriyRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideInquriyServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideLoginRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideLoginServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMainRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMainServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMineRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMineServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMsgRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideMsgServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideOfflineRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideOfflineServiceFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideOkHttpBuilderFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideShopRetrofitFactory;
import com.fenvoro.provider.di.module.ApiModule_ProvideShopServiceFactory;
import com.fenvoro.provider.ui.shop.inquiry.InquriyApis;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  /**
   * Shared by all nine Retrofit factories, so every per-area Retrofit in this component receives
   * the same cached builder object.
   */
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Read only by clientProvider; the builder is created once and handed to ApiModule's client
   * method on the first client request.
   */
  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  /**
   * The single OkHttpClient passed to each of the nine Retrofit factories, so every area uses the
   * same client instance.
   */
  private Provider<OkHttpClient> clientProvider;

  /**
   * Each Retrofit field pairs with the service field below it, and a service factory reads only
   * its own Retrofit provider; for example, loginServiceProvider reads loginRetrofitProvider and
   * no other.
   */
  private Provider<Retrofit> loginRetrofitProvider;

  private Provider<LoginApis> loginServiceProvider;

  private Provider<Retrofit> homeRetrofitProvider;

  private Provider<HomeApis> homeServiceProvider;

  private Provider<Retrofit> shopRetrofitProvider;

  private Provider<ShopApis> shopServiceProvider;

  private Provider<Retrofit> msgRetrofitProvider;

  private Provider<MsgApis> msgServiceProvider;

  private Provider<Retrofit> offlineRetrofitProvider;

  private Provider<OfflineApis> offlineServiceProvider;

  private Provider<Retrofit> mineRetrofitProvider;

  private Provider<MineApis> mineServiceProvider;

  private Provider<Retrofit> mainRetrofitProvider;

  private Provider<MainApi> mainServiceProvider;

  private Provider<Retrofit> collegeRetrofitProvider;

  private Provider<CollegeApi> collegeServiceProvider;

  private Provider<Retrofit> inquriyRetrofitProvider;

  private Provider<InquriyApis> inquriyServiceProvider;

  /**
   * Private, so an instance only ever comes from Builder.build, which has already filled
   * apiModule; the assert runs only when assertions are enabled.
   */
  private DaggerApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; setAppComponent must be called on it before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters here because each factory receives provider fields by value at the moment it is
   * created. The shared providers must be assigned before the Retrofit providers that take them,
   * and each Retrofit provider before its service; swapping them would hand null to a factory. No
   * module method runs here, since creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value with thread-safe double-checked locking, so repeated
    // get() calls on this component return the same builder.
    this.retrofitBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));

    this.okHttpBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpBuilderFactory.create(builder.apiModule));

    // The client depends on okHttpBuilderProvider, which is why that provider is assigned just
    // above.
    this.clientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideClientFactory.create(builder.apiModule, okHttpBuilderProvider));

    // Login, home, shop, msg, offline, mine, main, college and inquriy all follow this same
    // two-step pattern with the same two shared inputs.
    this.loginRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLoginRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.loginServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLoginServiceFactory.create(builder.apiModule, loginRetrofitProvider));

    this.homeRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHomeRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.homeServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHomeServiceFactory.create(builder.apiModule, homeRetrofitProvider));

    this.shopRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideShopRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.shopServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideShopServiceFactory.create(builder.apiModule, shopRetrofitProvider));

    this.msgRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMsgRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.msgServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMsgServiceFactory.create(builder.apiModule, msgRetrofitProvider));

    this.offlineRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOfflineRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.offlineServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOfflineServiceFactory.create(
                builder.apiModule, offlineRetrofitProvider));

    this.mineRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMineRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.mineServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMineServiceFactory.create(builder.apiModule, mineRetrofitProvider));

    this.mainRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.mainServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainServiceFactory.create(builder.apiModule, mainRetrofitProvider));

    this.collegeRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCollegeRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.collegeServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCollegeServiceFactory.create(
                builder.apiModule, collegeRetrofitProvider));

    this.inquriyRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideInquriyRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, clientProvider));

    this.inquriyServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideInquriyServiceFactory.create(
                builder.apiModule, inquriyRetrofitProvider));
  }

  /**
   * The first call triggers the whole chain. loginServiceProvider.get() asks
   * loginRetrofitProvider, which asks retrofitBuilderProvider and clientProvider, and
   * clientProvider asks okHttpBuilderProvider. A later homeApis() call reuses the cached builder
   * and client and creates only the home Retrofit and service.
   */
  @Override
  public LoginApis loginApis() {
    return loginServiceProvider.get();
  }

  @Override
  public HomeApis homeApis() {
    return homeServiceProvider.get();
  }

  /**
   * Repeat calls return the cached instance, but only within this component instance; a second
   * DaggerApiComponent keeps its own caches and builds its own objects.
   */
  @Override
  public ShopApis shopApis() {
    return shopServiceProvider.get();
  }

  @Override
  public MsgApis msgApis() {
    return msgServiceProvider.get();
  }

  @Override
  public OfflineApis offlineApis() {
    return offlineServiceProvider.get();
  }

  @Override
  public MineApis mineApis() {
    return mineServiceProvider.get();
  }

  @Override
  public MainApi mainApi() {
    return mainServiceProvider.get();
  }

  @Override
  public CollegeApi collegeApi() {
    return collegeServiceProvider.get();
  }

  @Override
  public InquriyApis inquriyApis() {
    return inquriyServiceProvider.get();
  }

  /**
   * Collects the two inputs; the setters can be called in any order and repeated, with the last
   * value winning.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The ApiModule is optional and defaults to a fresh one, while a missing AppComponent fails
     * here with IllegalStateException before any provider is wired.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null cannot replace the default
     * module.
     */
    public Builder setApiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required before build; passing null throws NullPointerException at once rather than at build
     * time.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
