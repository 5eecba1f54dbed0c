/*
 * Supplies MsgApis by passing the Retrofit that retrofitProvider yields to ApiModule.msgApis.
 * create builds the factory, and each get call asks the module again, with no caching in this
 * class.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.MsgApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMsgServiceFactory implements Factory<MsgApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMsgServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts are skipped unless the JVM runs with assertions on, so null arguments are
        // only caught later in get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MsgApis get() {
        // If msgApis returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.msgApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MsgApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideMsgServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#msgApis(Retrofit)}. */
    public static MsgApis proxyProvideMsgApis(ApiModule instance, Retrofit retrofit) {
        return instance.msgApis(retrofit);
    }
}
