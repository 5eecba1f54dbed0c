/*
 * Gives Dagger an OkHttpClient by taking an OkHttpClient.Builder from its provider and passing it
 * to ApiModule.provideClient. The class keeps no instance of its own, so every get() builds a
 * client from whatever builder the provider returns at that moment. A null from the module throws
 * NullPointerException with the message below. proxyProvideClient calls the module directly and
 * skips that check.
 */
package com.fenvoro.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public ApiModule_ProvideClientFactory(ApiModule module, Provider<OkHttpClient.Builder> builderProvider) {
        // These asserts take effect only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.provideClient(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApiModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new ApiModule_ProvideClientFactory(module, builderProvider);
    }

    /** Proxies {@link ApiModule#provideClient(OkHttpClient.Builder)}. */
    public static OkHttpClient proxyProvideClient(ApiModule instance, OkHttpClient.Builder builder) {
        return instance.provideClient(builder);
    }
}
