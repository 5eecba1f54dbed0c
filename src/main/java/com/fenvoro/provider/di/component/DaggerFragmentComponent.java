/*
 * Connects the app's fragment screens to their presenters, and those presenters to network API
 * objects taken from a parent ApiComponent, using Dagger's MembersInjector and javax.inject
 * Provider types. A caller gets a Builder, supplies the ApiComponent and calls build(). build()
 * constructs the component and runs initialize() once, which creates every provider and members
 * injector in dependency order. Each inject(...) overload then passes one fragment to its stored
 * injector. That injector asks a presenter provider for a presenter, and the presenter provider
 * asks a nested adapter for an API object; the adapter calls the ApiComponent only at that moment.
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
import com.fenvoro.provider.di.module.FragmentModule;
import com.fenvoro.provider.di.module.PageModule;
import com.fenvoro.provider.ui.home.HomeFragment;
import com.fenvoro.provider.ui.home.HomeFragment_MembersInjector;
import com.fenvoro.provider.ui.home.HomePresenter;
import com.fenvoro.provider.ui.home.HomePresenter_Factory;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoCenterFragment;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoCenterFragment_MembersInjector;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoLeftFragment;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoLeftFragment_MembersInjector;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter_Factory;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoRightFragment;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoRightFragment_MembersInjector;
import com.fenvoro.provider.ui.login.special.SpecialCenterFragment;
import com.fenvoro.provider.ui.login.special.SpecialCenterFragment_MembersInjector;
import com.fenvoro.provider.ui.login.special.SpecialLeftFragment;
import com.fenvoro.provider.ui.login.special.SpecialLeftFragment_MembersInjector;
import com.fenvoro.provider.ui.login.special.SpecialPresenter;
import com.fenvoro.provider.ui.login.special.SpecialPresenter_Factory;
import com.fenvoro.provider.ui.login.special.SpecialRightFragment;
import com.fenvoro.provider.ui.login.special.SpecialRightFragment_MembersInjector;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.ui.main.MainPresenter_Factory;
import com.fenvoro.provider.ui.mine.MineFragment;
import com.fenvoro.provider.ui.mine.MineFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.MinePresenter;
import com.fenvoro.provider.ui.mine.MinePresenter_Factory;
import com.fenvoro.provider.ui.mine.account.balance.BalanceAllFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceAllFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.account.balance.BalanceIncomeFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceIncomeFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.account.balance.BalanceOutFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceOutFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.account.balance.BalancePresenter;
import com.fenvoro.provider.ui.mine.account.balance.BalancePresenter_Factory;
import com.fenvoro.provider.ui.mine.authen.AuthenCompanyFragment;
import com.fenvoro.provider.ui.mine.authen.AuthenCompanyFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.authen.AuthenPersonalFragment;
import com.fenvoro.provider.ui.mine.authen.AuthenPersonalFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.authen.AuthenPresenter;
import com.fenvoro.provider.ui.mine.authen.AuthenPresenter_Factory;
import com.fenvoro.provider.ui.mine.collect.CollectOfCollegeFragment;
import com.fenvoro.provider.ui.mine.collect.CollectOfCollegeFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.collect.CollectOfTaskFragment;
import com.fenvoro.provider.ui.mine.collect.CollectOfTaskFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.collect.MyCollectPresenter;
import com.fenvoro.provider.ui.mine.collect.MyCollectPresenter_Factory;
import com.fenvoro.provider.ui.mine.college.CollegeFragment;
import com.fenvoro.provider.ui.mine.college.CollegeFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.college.CollegePresenter;
import com.fenvoro.provider.ui.mine.college.CollegePresenter_Factory;
import com.fenvoro.provider.ui.mine.order.OrderPresenter;
import com.fenvoro.provider.ui.mine.order.OrderPresenter_Factory;
import com.fenvoro.provider.ui.mine.order.Task4MeFragment;
import com.fenvoro.provider.ui.mine.order.Task4MeFragment_MembersInjector;
import com.fenvoro.provider.ui.msg.MessageFragment;
import com.fenvoro.provider.ui.msg.MessageFragment_MembersInjector;
import com.fenvoro.provider.ui.msg.MessagePresenter;
import com.fenvoro.provider.ui.msg.MessagePresenter_Factory;
import com.fenvoro.provider.ui.shop.ShopFragment;
import com.fenvoro.provider.ui.shop.ShopFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.ShopPresenter;
import com.fenvoro.provider.ui.shop.ShopPresenter_Factory;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter_Factory;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter_Factory;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseFragment;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailFragment;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.openshop.OpenShopBaseInfoFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopBaseInfoFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.openshop.OpenShopUploadFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopUploadFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter_Factory;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceCenterFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceCenterFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceLeftFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceLeftFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServicePresenter;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServicePresenter_Factory;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceRightFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceRightFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceLowerSelfFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceLowerSelfFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManagerPresenter;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManagerPresenter_Factory;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceUpperSelfFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceUpperSelfFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopinfo.ShopCaseFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopCaseFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopinfo.ShopCommentFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopCommentFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopinfo.ShopDesFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopDesFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoPresenter;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoPresenter_Factory;
import com.fenvoro.provider.ui.shop.shopinfo.ShopSenndServiceFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopSenndServiceFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListFragment;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductFragment;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductPresenter;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductPresenter_Factory;
import com.fenvoro.provider.ui.unline.UnLineFragment;
import com.fenvoro.provider.ui.unline.UnLineFragment_MembersInjector;
import com.fenvoro.provider.ui.unline.UnLineLeftFragment;
import com.fenvoro.provider.ui.unline.UnLineLeftFragment_MembersInjector;
import com.fenvoro.provider.ui.unline.UnLineRightFragment;
import com.fenvoro.provider.ui.unline.UnLineRightFragment_MembersInjector;
import com.fenvoro.provider.ui.unline.UnlinePresenter;
import com.fenvoro.provider.ui.unline.UnlinePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent with one inject overload per fragment type. All of its state is the
 * private provider and injector fields below, which are assigned only in initialize() and then
 * read by the inject(...) methods.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Adapter over ApiComponent.loginApis(). The CompleteInfo and Special presenter factories both
   * receive this same provider object.
   */
  private Provider<LoginApis> loginApisProvider;

  /**
   * Feeds the left, right and center CompleteInfo fragment injectors, so all three fragments get
   * their presenter from this one provider.
   */
  private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

  private MembersInjector<CompleteInfoLeftFragment> completeInfoLeftFragmentMembersInjector;

  private MembersInjector<CompleteInfoRightFragment> completeInfoRightFragmentMembersInjector;

  private MembersInjector<CompleteInfoCenterFragment> completeInfoCenterFragmentMembersInjector;

  /**
   * Feeds the left, center and right Special fragment injectors; it is built from the same login
   * API provider as the CompleteInfo presenter.
   */
  private Provider<SpecialPresenter> specialPresenterProvider;

  private MembersInjector<SpecialLeftFragment> specialLeftFragmentMembersInjector;

  private MembersInjector<SpecialCenterFragment> specialCenterFragmentMembersInjector;

  private MembersInjector<SpecialRightFragment> specialRightFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.collegeApi(). Its only consumer is the College presenter factory.
   */
  private Provider<CollegeApi> collegeApisProvider;

  private Provider<CollegePresenter> collegePresenterProvider;

  private MembersInjector<CollegeFragment> collegeFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.mineApis(). It is shared by five presenter factories: MyCollect,
   * Mine, Order, Authen and Balance.
   */
  private Provider<MineApis> mineApisProvider;

  /**
   * Feeds both collection fragments, the college one and the task one.
   */
  private Provider<MyCollectPresenter> myCollectPresenterProvider;

  private MembersInjector<CollectOfCollegeFragment> collectOfCollegeFragmentMembersInjector;

  private MembersInjector<CollectOfTaskFragment> collectOfTaskFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.homeApis(). Its only consumer is the Home presenter factory.
   */
  private Provider<HomeApis> homeApisProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.shopApis(). It is shared by eight presenter factories: ShopProduct,
   * CaseManager, Shop, ServiceManager, ShopInfo, ShopService, BaseInfo and SendService.
   */
  private Provider<ShopApis> shopApisProvider;

  /**
   * Feeds two fragment injectors, ProductListFragment and ShopProductFragment.
   */
  private Provider<ShopProductPresenter> shopProductPresenterProvider;

  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;

  private Provider<CaseManagerPresenter> caseManagerPresenterProvider;

  private MembersInjector<ProjectCaseFragment> projectCaseFragmentMembersInjector;

  private MembersInjector<ShopProductFragment> shopProductFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.offlineApis(). Its only consumer is the Unline presenter factory.
   */
  private Provider<OfflineApis> offlineApisProvider;

  /**
   * Feeds three fragment injectors: UnLineFragment, UnLineLeftFragment and UnLineRightFragment.
   */
  private Provider<UnlinePresenter> unlinePresenterProvider;

  private MembersInjector<UnLineFragment> unLineFragmentMembersInjector;

  /**
   * Feeds two fragment injectors, ShopFragment and EquityDetailFragment.
   */
  private Provider<ShopPresenter> shopPresenterProvider;

  private MembersInjector<ShopFragment> shopFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.msgApis(). Its only consumer is the Message presenter factory.
   */
  private Provider<MsgApis> msgApisProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<Task4MeFragment> task4MeFragmentMembersInjector;

  /**
   * Feeds the personal and company authentication fragments and also OpenShopAuthFragment. The
   * shop-opening auth screen therefore gets its presenter through the mine API provider, not the
   * shop one.
   */
  private Provider<AuthenPresenter> authenPresenterProvider;

  private MembersInjector<AuthenPersonalFragment> authenPersonalFragmentMembersInjector;

  private MembersInjector<AuthenCompanyFragment> authenCompanyFragmentMembersInjector;

  /**
   * Feeds the three balance fragments: all, income and out.
   */
  private Provider<BalancePresenter> balancePresenterProvider;

  private MembersInjector<BalanceAllFragment> balanceAllFragmentMembersInjector;

  private MembersInjector<BalanceIncomeFragment> balanceIncomeFragmentMembersInjector;

  private MembersInjector<BalanceOutFragment> balanceOutFragmentMembersInjector;

  /**
   * Feeds the ServiceUpperSelf and ServiceLowerSelf fragment injectors.
   */
  private Provider<ServiceManagerPresenter> serviceManagerPresenterProvider;

  private MembersInjector<ServiceUpperSelfFragment> serviceUpperSelfFragmentMembersInjector;

  private MembersInjector<ServiceLowerSelfFragment> serviceLowerSelfFragmentMembersInjector;

  /**
   * Feeds four shop-info fragments: description, sent services, cases and comments.
   */
  private Provider<ShopInfoPresenter> shopInfoPresenterProvider;

  private MembersInjector<ShopDesFragment> shopDesFragmentMembersInjector;

  private MembersInjector<ShopSenndServiceFragment> shopSenndServiceFragmentMembersInjector;

  private MembersInjector<ShopCaseFragment> shopCaseFragmentMembersInjector;

  private MembersInjector<ShopCommentFragment> shopCommentFragmentMembersInjector;

  /**
   * Adapter over ApiComponent.mainApi(). The MainPresenter built from it is used here only by
   * ShopServiceLeftFragment's injector.
   */
  private Provider<MainApi> mainApiProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<ShopServiceLeftFragment> shopServiceLeftFragmentMembersInjector;

  /**
   * Feeds only the center and right ShopService fragments; the left one is wired to MainPresenter
   * instead.
   */
  private Provider<ShopServicePresenter> shopServicePresenterProvider;

  private MembersInjector<ShopServiceCenterFragment> shopServiceCenterFragmentMembersInjector;

  private MembersInjector<ShopServiceRightFragment> shopServiceRightFragmentMembersInjector;

  private MembersInjector<UnLineLeftFragment> unLineLeftFragmentMembersInjector;

  private MembersInjector<UnLineRightFragment> unLineRightFragmentMembersInjector;

  private MembersInjector<OpenShopAuthFragment> openShopAuthFragmentMembersInjector;

  /**
   * Feeds only OpenShopBaseInfoFragment's injector.
   */
  private Provider<BaseInfoPresenter> baseInfoPresenterProvider;

  private MembersInjector<OpenShopBaseInfoFragment> openShopBaseInfoFragmentMembersInjector;

  /**
   * Feeds only OpenShopUploadFragment's injector.
   */
  private Provider<SendServicePresenter> sendServicePresenterProvider;

  private MembersInjector<OpenShopUploadFragment> openShopUploadFragmentMembersInjector;

  private MembersInjector<EquityDetailFragment> equityDetailFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing ApiComponent. The
   * assert runs only when JVM assertions are enabled, so build() is the check that always applies.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, independent Builder that has no ApiComponent set yet.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor, and assigns every field. Order matters: each create(...) call
   * receives the value a field holds at that moment. A provider must therefore be assigned above
   * every line that passes it. If the unlinePresenterProvider assignment moved below the
   * UnLineLeft injector, for example, that injector would be created with null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only the adapter object is built here. ApiComponent.loginApis() is not called until some
    // presenter is requested, so building this component does not touch the parent's API objects.
    this.loginApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_loginApis(builder.apiComponent);

    // The no-op members injector means the factory applies no field injection to the presenter it
    // creates. The login API provider is the factory's only other input.
    this.completeInfoPresenterProvider =
        CompleteInfoPresenter_Factory.create(
            MembersInjectors.<CompleteInfoPresenter>noOp(), loginApisProvider);

    this.completeInfoLeftFragmentMembersInjector =
        CompleteInfoLeftFragment_MembersInjector.create(completeInfoPresenterProvider);

    this.completeInfoRightFragmentMembersInjector =
        CompleteInfoRightFragment_MembersInjector.create(completeInfoPresenterProvider);

    this.completeInfoCenterFragmentMembersInjector =
        CompleteInfoCenterFragment_MembersInjector.create(completeInfoPresenterProvider);

    // Reuses the same loginApisProvider as the CompleteInfo presenter, so changing that binding
    // changes both login flows.
    this.specialPresenterProvider =
        SpecialPresenter_Factory.create(MembersInjectors.<SpecialPresenter>noOp(), loginApisProvider);

    this.specialLeftFragmentMembersInjector =
        SpecialLeftFragment_MembersInjector.create(specialPresenterProvider);

    this.specialCenterFragmentMembersInjector =
        SpecialCenterFragment_MembersInjector.create(specialPresenterProvider);

    this.specialRightFragmentMembersInjector =
        SpecialRightFragment_MembersInjector.create(specialPresenterProvider);

    // The field is named collegeApisProvider, while its adapter calls ApiComponent.collegeApi(); a
    // rename has to keep these two consistent.
    this.collegeApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_collegeApis(builder.apiComponent);

    this.collegePresenterProvider =
        CollegePresenter_Factory.create(
            MembersInjectors.<CollegePresenter>noOp(), collegeApisProvider);

    this.collegeFragmentMembersInjector =
        CollegeFragment_MembersInjector.create(collegePresenterProvider);

    // Created once and reused below by five presenter factories, which is why it must precede all
    // of them.
    this.mineApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_mineApis(builder.apiComponent);

    this.myCollectPresenterProvider =
        MyCollectPresenter_Factory.create(
            MembersInjectors.<MyCollectPresenter>noOp(), mineApisProvider);

    this.collectOfCollegeFragmentMembersInjector =
        CollectOfCollegeFragment_MembersInjector.create(myCollectPresenterProvider);

    this.collectOfTaskFragmentMembersInjector =
        CollectOfTaskFragment_MembersInjector.create(myCollectPresenterProvider);

    // The home API adapter and presenter feed only HomeFragment.
    this.homeApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_homeApis(builder.apiComponent);

    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), homeApisProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider);

    // Created once; each of the eight shop-related presenter factories below receives this same
    // provider.
    this.shopApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_shopApis(builder.apiComponent);

    this.shopProductPresenterProvider =
        ShopProductPresenter_Factory.create(
            MembersInjectors.<ShopProductPresenter>noOp(), shopApisProvider);

    // ProductListFragment and, further down, ShopProductFragment take the same ShopProduct
    // presenter provider.
    this.productListFragmentMembersInjector =
        ProductListFragment_MembersInjector.create(shopProductPresenterProvider);

    // Built from the same shop API provider as the ShopProduct presenter, but it is a separate
    // provider that only ProjectCaseFragment consumes.
    this.caseManagerPresenterProvider =
        CaseManagerPresenter_Factory.create(
            MembersInjectors.<CaseManagerPresenter>noOp(), shopApisProvider);

    this.projectCaseFragmentMembersInjector =
        ProjectCaseFragment_MembersInjector.create(caseManagerPresenterProvider);

    this.shopProductFragmentMembersInjector =
        ShopProductFragment_MembersInjector.create(shopProductPresenterProvider);

    this.offlineApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_offlineApis(builder.apiComponent);

    // Assigned here, ahead of its three consumers: the UnLineFragment injector just below and the
    // left and right injectors near the end of this method.
    this.unlinePresenterProvider =
        UnlinePresenter_Factory.create(
            MembersInjectors.<UnlinePresenter>noOp(), offlineApisProvider);

    this.unLineFragmentMembersInjector =
        UnLineFragment_MembersInjector.create(unlinePresenterProvider);

    // Also passed to the EquityDetailFragment injector at the end of this method, so this
    // assignment has to stay above that line.
    this.shopPresenterProvider =
        ShopPresenter_Factory.create(MembersInjectors.<ShopPresenter>noOp(), shopApisProvider);

    this.shopFragmentMembersInjector = ShopFragment_MembersInjector.create(shopPresenterProvider);

    // The message API adapter and presenter feed only MessageFragment.
    this.msgApisProvider =
        new com_fenvoro_provider_di_component_ApiComponent_msgApis(builder.apiComponent);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(), msgApisProvider);

    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresenterProvider);

    // The Mine, Order, Authen and Balance presenters all draw on the mine API provider assigned
    // earlier.
    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), mineApisProvider);

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);

    this.orderPresenterProvider =
        OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(), mineApisProvider);

    this.task4MeFragmentMembersInjector =
        Task4MeFragment_MembersInjector.create(orderPresenterProvider);

    // Besides the two authentication fragments, OpenShopAuthFragment further down also takes this
    // provider.
    this.authenPresenterProvider =
        AuthenPresenter_Factory.create(MembersInjectors.<AuthenPresenter>noOp(), mineApisProvider);

    this.authenPersonalFragmentMembersInjector =
        AuthenPersonalFragment_MembersInjector.create(authenPresenterProvider);

    this.authenCompanyFragmentMembersInjector =
        AuthenCompanyFragment_MembersInjector.create(authenPresenterProvider);

    // One provider serves all three balance fragment injectors that follow.
    this.balancePresenterProvider =
        BalancePresenter_Factory.create(MembersInjectors.<BalancePresenter>noOp(), mineApisProvider);

    this.balanceAllFragmentMembersInjector =
        BalanceAllFragment_MembersInjector.create(balancePresenterProvider);

    this.balanceIncomeFragmentMembersInjector =
        BalanceIncomeFragment_MembersInjector.create(balancePresenterProvider);

    this.balanceOutFragmentMembersInjector =
        BalanceOutFragment_MembersInjector.create(balancePresenterProvider);

    // The upper-shelf and lower-shelf service fragments share this ServiceManager presenter
    // provider.
    this.serviceManagerPresenterProvider =
        ServiceManagerPresenter_Factory.create(
            MembersInjectors.<ServiceManagerPresenter>noOp(), shopApisProvider);

    this.serviceUpperSelfFragmentMembersInjector =
        ServiceUpperSelfFragment_MembersInjector.create(serviceManagerPresenterProvider);

    this.serviceLowerSelfFragmentMembersInjector =
        ServiceLowerSelfFragment_MembersInjector.create(serviceManagerPresenterProvider);

    // One ShopInfo presenter provider serves the four shop-info fragment injectors that follow.
    this.shopInfoPresenterProvider =
        ShopInfoPresenter_Factory.create(
            MembersInjectors.<ShopInfoPresenter>noOp(), shopApisProvider);

    this.shopDesFragmentMembersInjector =
        ShopDesFragment_MembersInjector.create(shopInfoPresenterProvider);

    this.shopSenndServiceFragmentMembersInjector =
        ShopSenndServiceFragment_MembersInjector.create(shopInfoPresenterProvider);

    this.shopCaseFragmentMembersInjector =
        ShopCaseFragment_MembersInjector.create(shopInfoPresenterProvider);

    this.shopCommentFragmentMembersInjector =
        ShopCommentFragment_MembersInjector.create(shopInfoPresenterProvider);

    // The field is named mainApiProvider, while the adapter class ends in mainApis and calls
    // ApiComponent.mainApi().
    this.mainApiProvider =
        new com_fenvoro_provider_di_component_ApiComponent_mainApis(builder.apiComponent);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), mainApiProvider);

    // ShopServiceLeftFragment's injector takes the MainPresenter provider, unlike its center and
    // right siblings, which take the ShopService presenter. Changing this fragment's presenter
    // means editing this line, not the ShopService block below.
    this.shopServiceLeftFragmentMembersInjector =
        ShopServiceLeftFragment_MembersInjector.create(mainPresenterProvider);

    // Built from the shared shop API provider and consumed by the center and right ShopService
    // injectors.
    this.shopServicePresenterProvider =
        ShopServicePresenter_Factory.create(
            MembersInjectors.<ShopServicePresenter>noOp(), shopApisProvider);

    this.shopServiceCenterFragmentMembersInjector =
        ShopServiceCenterFragment_MembersInjector.create(shopServicePresenterProvider);

    this.shopServiceRightFragmentMembersInjector =
        ShopServiceRightFragment_MembersInjector.create(shopServicePresenterProvider);

    // Reuses the Unline presenter provider assigned earlier; no new presenter provider is made for
    // the left and right offline fragments.
    this.unLineLeftFragmentMembersInjector =
        UnLineLeftFragment_MembersInjector.create(unlinePresenterProvider);

    this.unLineRightFragmentMembersInjector =
        UnLineRightFragment_MembersInjector.create(unlinePresenterProvider);

    // Wires the shop-opening auth fragment to the Authen presenter provider, which is backed by
    // the mine APIs.
    this.openShopAuthFragmentMembersInjector =
        OpenShopAuthFragment_MembersInjector.create(authenPresenterProvider);

    // The BaseInfo and SendService presenter providers each serve a single shop-opening fragment.
    this.baseInfoPresenterProvider =
        BaseInfoPresenter_Factory.create(
            MembersInjectors.<BaseInfoPresenter>noOp(), shopApisProvider);

    this.openShopBaseInfoFragmentMembersInjector =
        OpenShopBaseInfoFragment_MembersInjector.create(baseInfoPresenterProvider);

    this.sendServicePresenterProvider =
        SendServicePresenter_Factory.create(
            MembersInjectors.<SendServicePresenter>noOp(), shopApisProvider);

    this.openShopUploadFragmentMembersInjector =
        OpenShopUploadFragment_MembersInjector.create(sendServicePresenterProvider);

    // The last assignment. EquityDetailFragment takes the same Shop presenter provider as
    // ShopFragment.
    this.equityDetailFragmentMembersInjector =
        EquityDetailFragment_MembersInjector.create(shopPresenterProvider);
  }

  /**
   * Delegates to the stored injector, which sets the fragment's injected members from the
   * CompleteInfo presenter provider. Until this runs, those members are unset.
   */
  @Override
  public void inject(CompleteInfoLeftFragment completeInfoLeftFragment) {
    completeInfoLeftFragmentMembersInjector.injectMembers(completeInfoLeftFragment);
  }

  /**
   * Same presenter provider as the left and center CompleteInfo fragments.
   */
  @Override
  public void inject(CompleteInfoRightFragment completeInfoRightFragment) {
    completeInfoRightFragmentMembersInjector.injectMembers(completeInfoRightFragment);
  }

  @Override
  public void inject(CompleteInfoCenterFragment completeInfoCenterFragment) {
    completeInfoCenterFragmentMembersInjector.injectMembers(completeInfoCenterFragment);
  }

  /**
   * The three Special fragments differ only in which injector field they use; all three injectors
   * share one presenter provider.
   */
  @Override
  public void inject(SpecialLeftFragment specialLeftFragment) {
    specialLeftFragmentMembersInjector.injectMembers(specialLeftFragment);
  }

  @Override
  public void inject(SpecialCenterFragment specialCenterFragment) {
    specialCenterFragmentMembersInjector.injectMembers(specialCenterFragment);
  }

  @Override
  public void inject(SpecialRightFragment specialRightFragment) {
    specialRightFragmentMembersInjector.injectMembers(specialRightFragment);
  }

  /**
   * Reaching the College presenter leads, through its provider chain, to ApiComponent.collegeApi()
   * being called.
   */
  @Override
  public void inject(CollegeFragment collegeFragment) {
    collegeFragmentMembersInjector.injectMembers(collegeFragment);
  }

  /**
   * Shares its presenter provider with CollectOfTaskFragment.
   */
  @Override
  public void inject(CollectOfCollegeFragment collectOfCollegeFragment) {
    collectOfCollegeFragmentMembersInjector.injectMembers(collectOfCollegeFragment);
  }

  @Override
  public void inject(CollectOfTaskFragment collectOfTaskFragment) {
    collectOfTaskFragmentMembersInjector.injectMembers(collectOfTaskFragment);
  }

  /**
   * The only fragment here backed by the home API adapter.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Uses the same ShopProduct presenter provider as ShopProductFragment.
   */
  @Override
  public void inject(ProductListFragment productListFragment) {
    productListFragmentMembersInjector.injectMembers(productListFragment);
  }

  /**
   * The only fragment backed by the CaseManager presenter provider.
   */
  @Override
  public void inject(ProjectCaseFragment projectCaseFragment) {
    projectCaseFragmentMembersInjector.injectMembers(projectCaseFragment);
  }

  @Override
  public void inject(ShopProductFragment shopProductFragment) {
    shopProductFragmentMembersInjector.injectMembers(shopProductFragment);
  }

  /**
   * Shares the Unline presenter provider with the left and right offline fragments further down.
   */
  @Override
  public void inject(UnLineFragment unLineFragment) {
    unLineFragmentMembersInjector.injectMembers(unLineFragment);
  }

  /**
   * Shares the Shop presenter provider with EquityDetailFragment.
   */
  @Override
  public void inject(ShopFragment shopFragment) {
    shopFragmentMembersInjector.injectMembers(shopFragment);
  }

  /**
   * The only fragment backed by the message API adapter.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  /**
   * Backed by the Mine presenter provider, which draws on the shared mine API provider.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  /**
   * Backed by the Order presenter provider, which also draws on the mine API provider.
   */
  @Override
  public void inject(Task4MeFragment task4MeFragment) {
    task4MeFragmentMembersInjector.injectMembers(task4MeFragment);
  }

  /**
   * Shares the Authen presenter provider with the company and shop-opening auth fragments.
   */
  @Override
  public void inject(AuthenPersonalFragment authenPersonalFragment) {
    authenPersonalFragmentMembersInjector.injectMembers(authenPersonalFragment);
  }

  @Override
  public void inject(AuthenCompanyFragment authenCompanyFragment) {
    authenCompanyFragmentMembersInjector.injectMembers(authenCompanyFragment);
  }

  /**
   * All three balance overloads route to injectors that share one Balance presenter provider.
   */
  @Override
  public void inject(BalanceAllFragment balanceAllFragment) {
    balanceAllFragmentMembersInjector.injectMembers(balanceAllFragment);
  }

  @Override
  public void inject(BalanceIncomeFragment balanceIncomeFragment) {
    balanceIncomeFragmentMembersInjector.injectMembers(balanceIncomeFragment);
  }

  @Override
  public void inject(BalanceOutFragment balanceOutFragment) {
    balanceOutFragmentMembersInjector.injectMembers(balanceOutFragment);
  }

  /**
   * Shares the ServiceManager presenter provider with the lower-shelf fragment.
   */
  @Override
  public void inject(ServiceUpperSelfFragment serviceUpperSelfFragment) {
    serviceUpperSelfFragmentMembersInjector.injectMembers(serviceUpperSelfFragment);
  }

  @Override
  public void inject(ServiceLowerSelfFragment serviceLowerSelfFragment) {
    serviceLowerSelfFragmentMembersInjector.injectMembers(serviceLowerSelfFragment);
  }

  /**
   * One of four fragments backed by the ShopInfo presenter provider.
   */
  @Override
  public void inject(ShopDesFragment shopDesFragment) {
    shopDesFragmentMembersInjector.injectMembers(shopDesFragment);
  }

  @Override
  public void inject(ShopSenndServiceFragment shopSenndServiceFragment) {
    shopSenndServiceFragmentMembersInjector.injectMembers(shopSenndServiceFragment);
  }

  @Override
  public void inject(ShopCaseFragment shopCaseFragment) {
    shopCaseFragmentMembersInjector.injectMembers(shopCaseFragment);
  }

  @Override
  public void inject(ShopCommentFragment shopCommentFragment) {
    shopCommentFragmentMembersInjector.injectMembers(shopCommentFragment);
  }

  /**
   * Unlike the other ShopService overloads, this one leads to MainPresenter, and through it to
   * ApiComponent.mainApi().
   */
  @Override
  public void inject(ShopServiceLeftFragment shopServiceLeftFragment) {
    shopServiceLeftFragmentMembersInjector.injectMembers(shopServiceLeftFragment);
  }

  /**
   * Shares the ShopService presenter provider with the right-hand fragment only.
   */
  @Override
  public void inject(ShopServiceCenterFragment shopServiceCenterFragment) {
    shopServiceCenterFragmentMembersInjector.injectMembers(shopServiceCenterFragment);
  }

  @Override
  public void inject(ShopServiceRightFragment shopServiceRightFragment) {
    shopServiceRightFragmentMembersInjector.injectMembers(shopServiceRightFragment);
  }

  /**
   * Uses the Unline presenter provider assigned well above this fragment's injector in
   * initialize().
   */
  @Override
  public void inject(UnLineLeftFragment unLineLeftFragment) {
    unLineLeftFragmentMembersInjector.injectMembers(unLineLeftFragment);
  }

  @Override
  public void inject(UnLineRightFragment unLineRightFragment) {
    unLineRightFragmentMembersInjector.injectMembers(unLineRightFragment);
  }

  /**
   * Leads to the Authen presenter and, through it, to ApiComponent.mineApis(), not to the shop
   * APIs.
   */
  @Override
  public void inject(OpenShopAuthFragment openShopAuthFragment) {
    openShopAuthFragmentMembersInjector.injectMembers(openShopAuthFragment);
  }

  /**
   * Backed by the BaseInfo presenter provider, which is built on the shop API provider.
   */
  @Override
  public void inject(OpenShopBaseInfoFragment openShopBaseInfoFragment) {
    openShopBaseInfoFragmentMembersInjector.injectMembers(openShopBaseInfoFragment);
  }

  /**
   * Backed by the SendService presenter provider, which is built on the shop API provider.
   */
  @Override
  public void inject(OpenShopUploadFragment openShopUploadFragment) {
    openShopUploadFragmentMembersInjector.injectMembers(openShopUploadFragment);
  }

  /**
   * Backed by the Shop presenter provider, the same one ShopFragment uses.
   */
  @Override
  public void inject(EquityDetailFragment equityDetailFragment) {
    equityDetailFragmentMembersInjector.injectMembers(equityDetailFragment);
  }

  /**
   * Collects the single required input, an ApiComponent. The two module setters accept an instance
   * but do not keep it.
   */
  public static final class Builder {
    /**
     * Null until apiComponent(...) is called; build() refuses to proceed while it is null.
     */
    private ApiComponent apiComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, with a message naming ApiComponent's canonical class name,
     * when no ApiComponent was set. Each successful call creates a new component, so two calls
     * give two components with separate providers over the same ApiComponent.
     */
    public FragmentComponent build() {
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Only checks for null, throwing NullPointerException in that case. The argument is then
      // dropped and the builder returned for chaining.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder pageModule(PageModule pageModule) {
      // Behaves like fragmentModule(...): a null check, no stored state, and the same builder
      // returned.
      Preconditions.checkNotNull(pageModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // A null argument throws NullPointerException. A later call replaces the ApiComponent stored
      // by an earlier one.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }

  /**
   * Adapts ApiComponent.loginApis() to the Provider interface. Nothing is cached here, so every
   * get() calls the parent component again.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_loginApis
      implements Provider<LoginApis> {
    /**
     * Set once by the constructor from the builder's ApiComponent, which build() has already
     * checked is non-null.
     */
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_loginApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public LoginApis get() {
      // If the parent returns null, checkNotNull throws NullPointerException with this message. A
      // missing login API then fails as soon as a presenter is requested, not later inside the
      // presenter.
      return Preconditions.checkNotNull(
          apiComponent.loginApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.collegeApi() to Provider; it holds only the parent reference and calls it
   * on each get().
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_collegeApis
      implements Provider<CollegeApi> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_collegeApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public CollegeApi get() {
      // Rejects a null CollegeApi from the parent by throwing NullPointerException with the fixed
      // message.
      return Preconditions.checkNotNull(
          apiComponent.collegeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.mineApis(). One instance serves five presenter factories, and each get()
   * on it reaches the parent.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_mineApis
      implements Provider<MineApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_mineApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public MineApis get() {
      // A null MineApis causes a NullPointerException for whichever of those five presenters was
      // being requested.
      return Preconditions.checkNotNull(
          apiComponent.mineApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.homeApis() for the Home presenter factory and keeps no value between
   * calls.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_homeApis
      implements Provider<HomeApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_homeApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public HomeApis get() {
      // Throws NullPointerException with the fixed message when the parent returns null.
      return Preconditions.checkNotNull(
          apiComponent.homeApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.shopApis(). One instance serves all eight shop-side presenter factories.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_shopApis
      implements Provider<ShopApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_shopApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public ShopApis get() {
      // A null ShopApis makes any of those eight presenter requests throw NullPointerException.
      return Preconditions.checkNotNull(
          apiComponent.shopApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.offlineApis() for the Unline presenter factory.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_offlineApis
      implements Provider<OfflineApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_offlineApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public OfflineApis get() {
      // Throws NullPointerException with the fixed message when the parent returns null.
      return Preconditions.checkNotNull(
          apiComponent.offlineApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.msgApis() for the Message presenter factory.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_msgApis
      implements Provider<MsgApis> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_msgApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public MsgApis get() {
      // A null MsgApis from the parent makes the Message presenter request throw
      // NullPointerException.
      return Preconditions.checkNotNull(
          apiComponent.msgApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApiComponent.mainApi(), even though the class name ends in mainApis; it serves the Main
   * presenter factory.
   */
  private static class com_fenvoro_provider_di_component_ApiComponent_mainApis
      implements Provider<MainApi> {
    private final ApiComponent apiComponent;

    com_fenvoro_provider_di_component_ApiComponent_mainApis(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public MainApi get() {
      // Throws NullPointerException with the fixed message when the parent returns null. This
      // surfaces while injecting ShopServiceLeftFragment, the only consumer of MainPresenter here.
      return Preconditions.checkNotNull(
          apiComponent.mainApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
