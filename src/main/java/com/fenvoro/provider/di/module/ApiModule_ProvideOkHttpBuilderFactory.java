/*
 * Supplies an OkHttpClient.Builder by calling ApiModule.provideClientBuilder, which takes no
 * arguments, so the factory holds nothing but the module.
 */
package com.fenvoro.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final ApiModule module;

    public ApiModule_ProvideOkHttpBuilderFactory(ApiModule module) {
        // Active only when JVM assertions are on.
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Each get calls the module again; a null builder becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient.Builder> create(ApiModule module) {
        return new ApiModule_ProvideOkHttpBuilderFactory(module);
    }

    /** Proxies {@link ApiModule#provideClientBuilder()}. */
    public static OkHttpClient.Builder proxyProvideClientBuilder(ApiModule instance) {
        return instance.provideClientBuilder();
    }
}
