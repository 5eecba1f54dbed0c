/*
 * Supplies MainApi to Dagger by calling ApiModule.mainApi with the Retrofit that the provider
 * yields at that moment. create builds the factory from the module and the provider, and get does
 * the work each time it is called, with no caching of its own.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMainServiceFactory implements Factory<MainApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMainServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored here and throws at get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MainApi get() {
        // checkNotNull throws a NullPointerException with this message if mainApi returns null, so
        // a consumer never receives a null MainApi.
        return Preconditions.checkNotNull(module.mainApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideMainServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#mainApi(Retrofit)}. */
    public static MainApi proxyProvideMainApi(ApiModule instance, Retrofit retrofit) {
        return instance.mainApi(retrofit);
    }
}
