/*
 * Supplies the image pipeline with the limits for its bitmap memory cache. Each get() builds a new
 * MemoryCacheParams. The total byte size scales with the app's memory class reported by the
 * ActivityManager, and the entry and eviction-queue limits depend on the Android version.
 */
package com.fenvoro.provider.widget;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class CustomBitmapMemoryCacheParamsSupplier implements Supplier {
    private static final int MAX_CACHE_ENTRIES_LOW_MEMORY = 128;
    private static final int MAX_CACHE_ENTRIES = 56;
    private static final int MAX_EVICTION_QUEUE_SIZE = 5;
    private static final int MAX_EVICTION_QUEUE_ENTRIES = 5;

    private final ActivityManager activityManager;

    public CustomBitmapMemoryCacheParamsSupplier( ActivityManager
            activityManager) {
        this.activityManager = activityManager;
    }

    public MemoryCacheParams createParams() {
        // On API 21 and up the cache holds 56 entries and the eviction queue is capped at 5 for
        // both size and entries. Older versions allow 128 entries and leave the eviction queue
        // unbounded. The per-entry size is unbounded in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new MemoryCacheParams(
                    getCacheSize(),
                    MAX_CACHE_ENTRIES,
                    MAX_EVICTION_QUEUE_SIZE,
                    MAX_EVICTION_QUEUE_ENTRIES,
                    Integer.MAX_VALUE);
        } else {
            return new MemoryCacheParams(
                    getCacheSize(),
                    MAX_CACHE_ENTRIES_LOW_MEMORY,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        }
    }

    private int getCacheSize() {
        // getMemoryClass() is in megabytes, so multiplying by ByteConstants.MB gives the heap
        // limit in bytes.
        final int MAX_HEAP_SIeZ = Math.min(activityManager.getMemoryClass() * ByteConstants.MB,
                Integer.MAX_VALUE);

        // A memory class of 24 gives 4 MB and 48 gives 6 MB. A class of 192 gives 201326592 / 5 =
        // 40265318 bytes, about 38.4 MB.
        if (MAX_HEAP_SIeZ < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (MAX_HEAP_SIeZ < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else {
            return MAX_HEAP_SIeZ / 5;
        }
    }

    /**
     * This is the Supplier entry point, and every call builds fresh params through createParams().
     */
    @Override
    public Object get() {
        return createParams();
    }
}
