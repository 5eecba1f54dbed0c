package com.fenvoro.provider.di.module;

import dagger.Module;

/**
 * Declared by ActivityComponent and FragmentComponent; it provides nothing of its own.
 */
@Module
public class PageModule {
}
