/*
 * Creates the HomeApis service by passing the Retrofit from retrofitProvider to
 * ApiModule.homeApis. The module method is declared to take the "HomeApi" Retrofit. Nothing is
 * cached here, so each get() asks the provider and calls Retrofit.create again through the module.
 * A null result raises NullPointerException, and proxyProvideHomeApis makes the same call without
 * that check.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.HomeApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHomeServiceFactory implements Factory<HomeApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideHomeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeApis get() {
        return Preconditions.checkNotNull(module.homeApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideHomeServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#homeApis(Retrofit)}. */
    public static HomeApis proxyProvideHomeApis(ApiModule instance, Retrofit retrofit) {
        return instance.homeApis(retrofit);
    }
}
