/*
 * Lazy singleton around a cached thread pool: each submitted task runs on a new or reused idle
 * thread, with no bound on the thread count.
 */
package com.geetest.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's worker threads: requests and reports are submitted here.
 */
public class StatisticsManager {
    private static StatisticsManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Synchronized, so two threads asking at once still get the same instance and the same pool.
     */
    public static synchronized StatisticsManager getInstance() {
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
