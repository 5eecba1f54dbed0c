package com.fenvoro.provider.di.module;

import dagger.Module;

/**
 * Declared by FragmentComponent; it provides nothing of its own.
 */
@Module
public class FragmentModule {
}
