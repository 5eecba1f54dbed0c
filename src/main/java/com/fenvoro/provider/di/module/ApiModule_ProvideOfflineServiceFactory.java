/*
 * Supplies OfflineApis by calling ApiModule.offlineApis with the Retrofit that retrofitProvider
 * yields. create produces the factory from the module and provider, and get calls through to the
 * module on every request without storing anything between calls.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.OfflineApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOfflineServiceFactory implements Factory<OfflineApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideOfflineServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // Only with assertions enabled do these lines reject nulls; otherwise a null is kept and
        // fails in get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfflineApis get() {
        // A null OfflineApis from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.offlineApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfflineApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideOfflineServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#offlineApis(Retrofit)}. */
    public static OfflineApis proxyProvideOfflineApis(ApiModule instance, Retrofit retrofit) {
        return instance.offlineApis(retrofit);
    }
}
