/*
 * Supplies a Retrofit.Builder by calling ApiModule.provideRetrofitBuilder; with no dependencies,
 * the module is the only state the factory keeps.
 */
package com.fenvoro.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final ApiModule module;

    public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {
        // Checked only when JVM assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        // The module is called anew on every get, and a null result throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit.Builder> create(ApiModule module) {
        return new ApiModule_ProvideRetrofitBuilderFactory(module);
    }

    /** Proxies {@link ApiModule#provideRetrofitBuilder()}. */
    public static Retrofit.Builder proxyProvideRetrofitBuilder(ApiModule instance) {
        return instance.provideRetrofitBuilder();
    }
}
