/*
 * Declares the component that injects presenters into eleven screens. ApiModule supplies the
 * network services behind those presenters, and the GlobalApis scope lets the implementation keep
 * one instance of each service per component.
 */
package com.fenvoro.provider.app;

import com.fenvoro.provider.di.module.ApiModule;
import com.fenvoro.provider.di.scope.GlobalApis;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.login.SetPwdActivity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoActivity;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity;
import com.fenvoro.provider.ui.shop.sendservice.CompleteMoreInfoActivity;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity;
import com.fenvoro.provider.ui.unline.UnLineApplyActivity;

import dagger.Component;

/**
 * The application-wide component. ApiComponent depends on it, and the screens below inject
 * through it directly (App.getInstance().getAppComponent().inject(this)).
 */
@GlobalApis
@Component(modules = {ApiModule.class})
public interface AppComponent {
    // Dagger picks the overload by the argument's declared type and fills only that class's
    // @Inject fields, so a subclass needs its own method here before its own fields are injected.
    void inject(LoginActivity activity);

    void inject(SetPwdActivity activity);

    void inject(CompleteInfoActivity activity);

    void inject(MineCollectActivity activity);

    void inject(CaseDetailActivity activity);

    void inject(CompleteMoreInfoActivity activity);

    void inject(TechnologicalProcessActivity activity);

    void inject(ShopInquiryActivity activity);

    void inject(ShopInquiryDetailActivity activity);

    void inject(UpdateServiceActivity activity);

    void inject(UnLineApplyActivity activity);
}
