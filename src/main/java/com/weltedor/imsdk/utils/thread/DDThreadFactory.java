package com.weltedor.imsdk.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the SDK: a shared worker pool, the main thread, single-thread executors and plain
 * threads, all named "dd-..." so they are easy to tell apart in a dump.
 */
public class DDThreadFactory {

    private static final AtomicInteger sThreadNumber = new AtomicInteger(1);

    private static final ThreadFactory sFactory = r -> {
        Thread thread = new Thread(r, "dd-thread-" + sThreadNumber.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    };

    private static final ExecutorService sWorkExecutor = Executors.newCachedThreadPool(sFactory);

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private DDThreadFactory() {
    }

    public static void runInWorkThread(Runnable runnable) {
        sWorkExecutor.execute(runnable);
    }

    /**
     * doInBackground on the worker pool, then onSuccess (or onFail) posted to the main thread.
     */
    public static <T> void runInWorkThread(final WorkTask<T> task) {
        sWorkExecutor.execute(() -> {
            try {
                final T result = task.doInBackground();
                runInMainThread(() -> task.onSuccess(result));
            } catch (final Throwable e) {
                runInMainThread(() -> task.onFail(e));
            }
        });
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static ExecutorService newSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor(sFactory);
    }

    /**
     * The thread is returned unstarted, so the caller can set its name, priority and daemon flag.
     */
    public static Thread newThreadInstance(Runnable runnable) {
        return sFactory.newThread(runnable);
    }
}
