/*
 * One no-argument callback; the implementer decides what the tap triggers.
 */
package com.fenvoro.provider.util;

/**
 * A click with nothing to pass on.
 */
public interface CustomOnclick {
    void onClick();
}
