package com.valdanor.pinduoduo.oaid.proxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for the OAID suppliers' blocking work; each thread carries its task's name.
 */
public final class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static ThreadPool instance() {
        return INSTANCE;
    }

    public void computeTask(String name, Runnable task) {
        executor.execute(() -> {
            Thread.currentThread().setName(name);
            task.run();
        });
    }
}
