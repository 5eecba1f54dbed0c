/*
 * Robolectric swaps these static methods in for SoLoader's own. init then does nothing, and every
 * loadLibrary call reports success without loading anything.
 */
package com.fenvoro.provider;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's native libraries: on the JVM host there are none to load, and
 * Robolectric gives the app no native library folder, so SoLoader (used by Fresco) has nothing to
 * set up. Registered for every run in robolectric.properties.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
    }

    @Implementation
    protected static boolean loadLibrary(String shortName) {
        // Returning true tells the caller the library is loaded, so it goes on as if the library
        // were present.
        return true;
    }
}
