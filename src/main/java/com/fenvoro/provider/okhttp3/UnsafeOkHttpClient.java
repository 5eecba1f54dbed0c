/*
 * Glide module with the same registration as OkHttpGlideModule: GlideUrl loads go to InputStreams
 * through OkHttpUrlLoader.Factory and its shared default OkHttpClient, and builder options stay
 * untouched.
 */
package com.fenvoro.provider.okhttp3;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

@SuppressWarnings("ALL")
public class UnsafeOkHttpClient implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // 使用OKHttpClient 下载器
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
