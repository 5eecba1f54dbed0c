package com.fenvoro.provider.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @Name GlobalApis
 * @Description 全局api scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalApis {
}
