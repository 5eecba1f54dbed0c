/*
 * One callback taking an int; its meaning is set by whoever fires it.
 */
package com.fenvoro.provider.util;

/**
 * A click that passes one int, such as the id of the tapped item.
 */
public interface CustomSingleIntClick {
    void onClick(int value);
}
