package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for the runtime of Android's desugar build tool (a build tool's runtime, not a
 * library): the try-with-resources helper that prints a throwable's stack trace.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable receiver) {
        receiver.printStackTrace();
    }
}
