/*
 * Registers an OkHttp-backed loader with Glide so that GlideUrl models are fetched as InputStreams
 * through OkHttpUrlLoader.Factory, whose no-argument constructor uses one lazily created shared
 * OkHttpClient; builder options are left unchanged.
 */
package com.fenvoro.provider.okhttp3;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

@SuppressWarnings("ALL")
@Deprecated
public class OkHttpGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // 使用OKHttpClient 下载器
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
