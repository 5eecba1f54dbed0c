/*
 * Callback with no arguments and no result, run through perform().
 */
package com.fenvoro.provider.util;

public interface Action {
    void perform();
}
