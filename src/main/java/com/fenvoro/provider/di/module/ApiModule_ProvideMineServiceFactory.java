/*
 * Supplies MineApis by handing the Retrofit from retrofitProvider to ApiModule.mineApis. Dagger
 * obtains the factory through create and calls get whenever a MineApis is needed; the factory
 * keeps no instance between calls.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.MineApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMineServiceFactory implements Factory<MineApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMineServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // With JVM assertions disabled these checks vanish, and a null module or provider only
        // surfaces as a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MineApis get() {
        // A null return from mineApis is turned into a NullPointerException with this message
        // rather than being injected.
        return Preconditions.checkNotNull(module.mineApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideMineServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#mineApis(Retrofit)}. */
    public static MineApis proxyProvideMineApis(ApiModule instance, Retrofit retrofit) {
        return instance.mineApis(retrofit);
    }
}
