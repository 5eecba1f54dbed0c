/*
 * A unit of work that takes no arguments and gives no result, run through its single method.
 */
package com.fenvoro.provider.util;

/**
 * A piece of work that RxJavaUtil runs on the main thread or in the background.
 */
public interface ITask {
    void run();
}
