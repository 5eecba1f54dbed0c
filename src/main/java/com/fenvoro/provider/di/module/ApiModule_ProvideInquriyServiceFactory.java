/*
 * Creates the InquriyApis service by handing the Retrofit from retrofitProvider to
 * ApiModule.inquriyApis, which builds it with Retrofit.create. The module method takes the
 * "InquriyApi" Retrofit. Each get() repeats the provider lookup and the module call, and a null
 * result throws NullPointerException. proxyProvideInquriyApis performs the same module call with
 * no null check.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.ui.shop.inquiry.InquriyApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInquriyServiceFactory implements Factory<InquriyApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideInquriyServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InquriyApis get() {
        return Preconditions.checkNotNull(module.inquriyApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InquriyApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideInquriyServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#inquriyApis(Retrofit)}. */
    public static InquriyApis proxyProvideInquriyApis(ApiModule instance, Retrofit retrofit) {
        return instance.inquriyApis(retrofit);
    }
}
