package com.kuaishou.common.kwai;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Kuaishou's KwaiExecutors (not served): the shared pool that background work runs
 * on. Its threads are daemons, so they don't keep the process alive.
 */
public class KwaiExecutors {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "kwai-executor-" + COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
