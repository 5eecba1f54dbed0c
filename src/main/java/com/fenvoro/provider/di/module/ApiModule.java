/*
 * Dagger module that builds the networking stack: an OkHttpClient, a Retrofit.Builder, named
 * Retrofit instances and the service interfaces created from them. Each service provider takes the
 * Retrofit with its matching @Named qualifier. Each Retrofit provider passes the injected builder
 * and client to buildRetrofit, using the same base URL. The client runs the common-params
 * interceptor first, then body logging, then the two cookie interceptors. It speaks TLS 1.2 and
 * checks server certificates with the platform's default trust managers.
 */
package com.fenvoro.provider.di.module;

import com.fenvoro.provider.api.CollegeApi;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.api.MainApi;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.api.MsgApis;
import com.fenvoro.provider.api.OfflineApis;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.di.interceptor.CommonParamsInterceptor;
import com.fenvoro.provider.di.scope.GlobalApis;
import com.fenvoro.provider.ui.shop.inquiry.InquriyApis;
import com.mivafen.longfu.di.interceptor.AddCookiesInterceptor;
import com.mivafen.longfu.di.interceptor.SaveCookiesInterceptor;
import com.orhanobut.logger.Logger;

import dagger.Module;
import dagger.Provides;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {

    @GlobalApis
    @Provides
    LoginApis loginApis(@Named("LoginApi") Retrofit retrofit){
        return retrofit.create(LoginApis.class);
    }

    @GlobalApis
    @Provides
    @Named("LoginApi")
    Retrofit loginRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    @GlobalApis
    @Provides
    @Named("NewLoginApi")
    Retrofit newLoginRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    @GlobalApis
    @Provides
    HomeApis homeApis(@Named("HomeApi") Retrofit retrofit){
        return retrofit.create(HomeApis.class);
    }

    @GlobalApis
    @Provides
    @Named("HomeApi")
    Retrofit homeRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    @GlobalApis
    @Provides
    OfflineApis offlineApis(@Named("OfflineApis") Retrofit retrofit){
        return retrofit.create(OfflineApis.class);
    }

    @GlobalApis
    @Provides
    @Named("OfflineApis")
    Retrofit offlineRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    @GlobalApis
    @Provides
    ShopApis shopApis(@Named("ShopApi") Retrofit retrofit){
        return retrofit.create(ShopApis.class);
    }

    @GlobalApis
    @Provides
    @Named("ShopApi")
    Retrofit shopRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    /**
     * The "Inquriy" spelling is part of the qualifier and type names. Any consumer must use it
     * unchanged.
     */
    @GlobalApis
    @Provides
    InquriyApis inquriyApis(@Named("InquriyApi") Retrofit retrofit){
        return retrofit.create(InquriyApis.class);
    }

    @GlobalApis
    @Provides
    @Named("InquriyApi")
    Retrofit inquriyRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }


    @GlobalApis
    @Provides
    MsgApis msgApis(@Named("MsgApi") Retrofit retrofit){
        return retrofit.create(MsgApis.class);
    }

    @GlobalApis
    @Provides
    @Named("MsgApi")
    Retrofit msgRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }


    @GlobalApis
    @Provides
    MineApis mineApis(@Named("MineApi") Retrofit retrofit){
        return retrofit.create(MineApis.class);
    }

    @GlobalApis
    @Provides
    @Named("MineApi")
    Retrofit mineRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    /**
     * Declaration order does not matter to Dagger. mainApi below receives this instance through
     * the "MainApi" qualifier.
     */
    @GlobalApis
    @Provides
    @Named("MainApi")
    Retrofit mainRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    @GlobalApis
    @Provides
    MainApi mainApi(@Named("MainApi") Retrofit retrofit){
        return retrofit.create(MainApi.class);
    }

    @GlobalApis
    @Provides
    @Named("CollegeApi")
    Retrofit collegeRetrofit(Retrofit.Builder builder, OkHttpClient client){
        return buildRetrofit(builder,client,"http://apinew.example/");
    }

    @GlobalApis
    @Provides
    CollegeApi collegeApi(@Named("CollegeApi") Retrofit retrofit){
        return retrofit.create(CollegeApi.class);
    }

    /**
     * Sets the base URL and client on the given builder itself, adds Gson conversion and RxJava2
     * call adaptation, then builds. Retrofit rejects a base URL whose path does not end in "/", so
     * every URL passed here keeps its trailing slash.
     */
    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl){
        return builder.baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @GlobalApis
    @Provides
    Retrofit.Builder provideRetrofitBuilder(){
        return new Retrofit.Builder();
    }

    @GlobalApis
    @Provides
    OkHttpClient.Builder provideClientBuilder(){
        return new OkHttpClient.Builder();
    }

    @GlobalApis
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // Log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order they are added. CommonParamsInterceptor
        // rewrites the request first, so logging and the cookie interceptors see the reqSource
        // parameter and the added headers. Its timing therefore includes the time they take.
        builder.addInterceptor(new CommonParamsInterceptor());
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new AddCookiesInterceptor(App.getInstance()));
        builder.addInterceptor(new SaveCookiesInterceptor(App.getInstance()));
        // Each timeout covers its own phase, and read and write apply per I/O operation. A slow
        // call can therefore run well past 120 seconds in total.
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        //设置失败重连
        builder.retryOnConnectionFailure(true);
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default set of trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                Logger.d("trustManagers error:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // The context is requested for TLSv1.2 and given only the default trust manager.
            // OkHttp's sslSocketFactory needs that same trust manager alongside the factory to
            // validate certificate chains.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (Exception e) {
            // Any setup failure, for example an algorithm the platform does not support, is
            // rethrown unchecked. Building the client then fails outright instead of continuing
            // without TLS settings.
            throw new RuntimeException(e);
        }

        return builder.build();
    }
}
