/*
 * Creates the LoginApis service by passing the Retrofit from retrofitProvider to
 * ApiModule.loginApis, which calls Retrofit.create. The module method is declared to take the
 * "LoginApi" Retrofit. Every get() asks the provider and the module again, and a null result
 * throws NullPointerException. proxyProvideLoginApis makes the same call with no null check.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.LoginApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginServiceFactory implements Factory<LoginApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideLoginServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LoginApis get() {
        return Preconditions.checkNotNull(module.loginApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideLoginServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#loginApis(Retrofit)}. */
    public static LoginApis proxyProvideLoginApis(ApiModule instance, Retrofit retrofit) {
        return instance.loginApis(retrofit);
    }
}
