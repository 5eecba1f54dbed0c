package com.fenvoro.provider.util;

import io.reactivex.functions.Consumer;

/**
 * Consumer of any object, so one type fits every RxJava stream.
 */
public interface CommonConsumer extends Consumer<Object> {
}
