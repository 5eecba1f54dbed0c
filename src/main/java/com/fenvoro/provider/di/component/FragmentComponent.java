/*
 * Declares the fragment-level injector. Each inject overload fills the @Inject members of one
 * concrete fragment type, drawing on bindings from FragmentModule and PageModule plus the API
 * services that ApiComponent exposes. Only what ApiComponent's provision methods expose is visible
 * here, so a new service must be added there before a fragment can receive it. Calls resolve by
 * the argument's static type, so a fragment must be passed as its own class.
 */
package com.fenvoro.provider.di.component;

import com.fenvoro.provider.di.module.FragmentModule;
import com.fenvoro.provider.di.module.PageModule;
import com.fenvoro.provider.di.scope.PerFragment;
import com.fenvoro.provider.ui.home.HomeFragment;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoCenterFragment;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoLeftFragment;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoRightFragment;
import com.fenvoro.provider.ui.login.special.SpecialCenterFragment;
import com.fenvoro.provider.ui.login.special.SpecialLeftFragment;
import com.fenvoro.provider.ui.login.special.SpecialRightFragment;
import com.fenvoro.provider.ui.mine.MineFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceAllFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceIncomeFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceOutFragment;
import com.fenvoro.provider.ui.mine.authen.AuthenCompanyFragment;
import com.fenvoro.provider.ui.mine.authen.AuthenPersonalFragment;
import com.fenvoro.provider.ui.mine.collect.CollectOfCollegeFragment;
import com.fenvoro.provider.ui.mine.collect.CollectOfTaskFragment;
import com.fenvoro.provider.ui.mine.college.CollegeFragment;
import com.fenvoro.provider.ui.mine.order.Task4MeFragment;
import com.fenvoro.provider.ui.msg.MessageFragment;
import com.fenvoro.provider.ui.shop.ShopFragment;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseFragment;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopBaseInfoFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopUploadFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceCenterFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceLeftFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceRightFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceLowerSelfFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceUpperSelfFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopCaseFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopCommentFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopDesFragment;
import com.fenvoro.provider.ui.shop.shopinfo.ShopSenndServiceFragment;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListFragment;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductFragment;
import com.fenvoro.provider.ui.unline.UnLineFragment;
import com.fenvoro.provider.ui.unline.UnLineLeftFragment;
import com.fenvoro.provider.ui.unline.UnLineRightFragment;

import dagger.Component;

/**
 * PerFragment has to differ from ApiComponent's GlobalApis scope, because Dagger rejects a
 * dependent component that shares its dependency's scope. Bindings scoped PerFragment are cached
 * per FragmentComponent instance, so fragments injected from one instance share those objects.
 */
@PerFragment
@Component(modules = {FragmentModule.class, PageModule.class},dependencies =  {ApiComponent.class})
public interface FragmentComponent {
    //首页（tab）
    void inject(HomeFragment homeFragment);
    //完善资料
    void inject(CompleteInfoCenterFragment completeInfoCenterFragment);
    // Each sibling fragment needs its own overload, because Dagger injects only the members of the
    // declared parameter type. Passing a subclass through a parent type's overload would leave the
    // subclass's own fields unset.
    void inject(CompleteInfoLeftFragment completeInfoLeftFragment);
    void inject(CompleteInfoRightFragment completeInfoRightFragment);

    //专业技能
    void inject(SpecialCenterFragment specialCenterFragment);
    void inject(SpecialLeftFragment SpecialLeftFragment);
    void inject(SpecialRightFragment SpecialRightFragment);
    //我的
    void inject(MineFragment mineFragment);
        //我的余额
        void inject(BalanceAllFragment balanceAllFragment);
        // A new balance tab fragment must be declared here as its own method before its @Inject
        // fields can be filled.
        void inject(BalanceIncomeFragment balanceIncomeFragment);
        void inject(BalanceOutFragment balanceOutFragment);
        //我的认证
        void inject(AuthenCompanyFragment authenCompanyFragment);
        // Company and personal authentication screens are distinct types, so each gets a separate
        // overload even if they share fields.
        void inject(AuthenPersonalFragment authenPersonalFragment);
        //我的收藏
        void inject(CollectOfCollegeFragment collectOfCollegeFragment);
        void inject(CollectOfTaskFragment collectOfTaskFragment);
        //我的学社
        void inject(CollegeFragment collegeFragment);
        //我的订单
        void inject(Task4MeFragment task4MeFragment);
    //消息中心
    void inject(MessageFragment messageFragment);
    //商家
    void inject(ShopFragment shopFragment);
    //开通店铺
    void inject(OpenShopAuthFragment openShopAuthFragment);
    // The three open-shop steps are injected independently, so each step fragment must call inject
    // with its own instance.
    void inject(OpenShopBaseInfoFragment openShopBaseInfoFragment);
    void inject(OpenShopUploadFragment openShopUploadFragment);
    //服务信息
    void inject(ShopServiceCenterFragment openShopServiceCenterFragment);
    void inject(ShopServiceLeftFragment openShopServiceLeftFragment);
    void inject(ShopServiceRightFragment openShopServiceRightFragment);
    //服务管理
    void inject(ServiceLowerSelfFragment serviceLowerSelfFragment);
    void inject(ServiceUpperSelfFragment serviceUpperSelfFragment);

    //店铺信息
    void inject(ShopCaseFragment shopCaseFragment);
    // The return type is void because injection assigns fields on the fragment passed in rather
    // than building a new object.
    void inject(ShopCommentFragment shopCommentFragment);
    void inject(ShopDesFragment shopDesFragment);
    void inject(ShopSenndServiceFragment shopSenndServiceFragment);
    //产品列表
    void inject(ProductListFragment productListFragment);
    // ShopProductFragment and ProductListFragment are separate classes, so injecting one does
    // nothing for the other.
    void inject(ShopProductFragment shopProductFragment);
    //案例管理
    void inject(ProjectCaseFragment projectCaseFragment);
    //股权详情
    void inject(EquityDetailFragment equityDetailFragment);

    //线下
    void inject(UnLineFragment unLineFragment);
    // Calling inject again on the same fragment reassigns its fields, and from the same component
    // PerFragment bindings yield the same objects as before.
    void inject(UnLineLeftFragment unLineLeftFragment);
    void inject(UnLineRightFragment unLineRightFragment);
}
