package com.weltedor.imsdk.utils.thread;

import com.weltedor.imsdk.utils.LogUtils;

/**
 * A job for {@link DDThreadFactory#runInWorkThread(WorkTask)}: doInBackground runs on a worker
 * thread and its result is handed to onSuccess on the main thread. An abstract class rather than
 * an interface, so a lambda passed to runInWorkThread always means a Runnable.
 */
public abstract class WorkTask<T> {

    public abstract T doInBackground() throws Exception;

    /**
     * Runs on the main thread with the value doInBackground returned (which may be null).
     */
    public void onSuccess(T result) {
    }

    /**
     * Runs on the main thread when doInBackground threw; onSuccess is then not called.
     */
    public void onFail(Throwable e) {
        LogUtils.e("WorkTask", "doInBackground failed", e);
    }
}
