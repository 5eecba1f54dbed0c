/*
 * Produces the Retrofit instance named mine by passing a Retrofit.Builder and an OkHttpClient,
 * each taken fresh from its provider, to ApiModule.mineRetrofit. create wires the module and the
 * two providers, and get repeats the whole call on every request. The static proxy is for callers
 * that already hold a builder and a client and want to skip the providers.
 */
package com.fenvoro.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMineRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideMineRetrofitFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
        // Asserts only run with assertions enabled, so with them off a null provider is kept and
        // throws when get dereferences it.
        assert module != null;
        this.module = module;
        assert retrofitBuilderProvider != null;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // The builder provider is read before the client provider, and a null result from
        // mineRetrofit becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.mineRetrofit(retrofitBuilderProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
        return new ApiModule_ProvideMineRetrofitFactory(module, retrofitBuilderProvider, clientProvider);
    }

    /** Proxies {@link ApiModule#mineRetrofit(Retrofit.Builder, OkHttpClient)}. */
    public static Retrofit proxyProvideMineRetrofit(ApiModule instance, Retrofit.Builder builder, OkHttpClient client) {
        // Unlike get, this path does no null check on the module's result.
        return instance.mineRetrofit(builder, client);
    }
}
