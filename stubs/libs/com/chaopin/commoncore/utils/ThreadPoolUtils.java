// Stand-in for ThreadPoolUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: one shared pool of background threads.
package com.chaopin.commoncore.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {

    private static final ThreadPoolUtils INSTANCE = new ThreadPoolUtils();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadPoolUtils newInstance() {
        return INSTANCE;
    }

    /** Runs task on a pool thread. */
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
