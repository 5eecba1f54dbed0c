/*
 * Creates the CollegeApi service by handing the Retrofit from its provider to
 * ApiModule.collegeApi, which calls Retrofit.create. The module method is declared to take the
 * "CollegeApi" Retrofit, so retrofitProvider is expected to supply that one. Every get() asks the
 * provider and the module again, and a null result fails with NullPointerException.
 * proxyProvideCollegeApi performs the same call without the null check.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.CollegeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCollegeServiceFactory implements Factory<CollegeApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCollegeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CollegeApi get() {
        return Preconditions.checkNotNull(module.collegeApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollegeApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideCollegeServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#collegeApi(Retrofit)}. */
    public static CollegeApi proxyProvideCollegeApi(ApiModule instance, Retrofit retrofit) {
        return instance.collegeApi(retrofit);
    }
}
