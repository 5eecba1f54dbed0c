/*
 * Supplies ShopApis by handing the Retrofit from retrofitProvider to ApiModule.shopApis. create
 * builds the factory, and get calls the module each time it runs, caching nothing here.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.ShopApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShopServiceFactory implements Factory<ShopApis> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideShopServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // With assertions off these checks do nothing, and a null argument fails later inside get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShopApis get() {
        // If shopApis returns null, checkNotNull throws a NullPointerException with this message
        // instead.
        return Preconditions.checkNotNull(module.shopApis(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopApis> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideShopServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link ApiModule#shopApis(Retrofit)}. */
    public static ShopApis proxyProvideShopApis(ApiModule instance, Retrofit retrofit) {
        return instance.shopApis(retrofit);
    }
}
