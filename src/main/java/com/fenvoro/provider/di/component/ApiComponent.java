/*
 * Declares the application-wide API graph. ApiModule supplies nine network service interfaces, and
 * each method exposes one of them. Callers and dependent components such as FragmentComponent can
 * use only the services exposed here.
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
import com.fenvoro.provider.di.scope.GlobalApis;
import com.fenvoro.provider.ui.shop.inquiry.InquriyApis;

import dagger.Component;

/**
 * The GlobalApis scope is what lets the scoped bindings in ApiModule be cached once per component
 * instance.
 */
@GlobalApis
@Component(modules = {ApiModule.class},dependencies = {AppComponent.class})
public interface ApiComponent {

    LoginApis loginApis();

    HomeApis homeApis();

    ShopApis shopApis();

    MsgApis msgApis();

    OfflineApis offlineApis();

    MineApis mineApis();

    MainApi mainApi();

    CollegeApi collegeApi();

    InquriyApis inquriyApis();

}
