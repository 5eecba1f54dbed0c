/*
 * Dagger module that hands out the Context passed to its constructor, bound in the PerActivity
 * scope.
 */
package com.fenvoro.provider.di.module;

import android.content.Context;

import com.fenvoro.provider.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Context context;

    public ActivityModule(Context context) {
        this.context = context;
    }

    @PerActivity
    @Provides
    Context provideContext() {
        return this.context;
    }
}
