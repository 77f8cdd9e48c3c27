package com.quasarix.otoreport.library;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a call off the main thread and hands its result (null when it failed) to the callback on the main thread. */
public class ApiClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback<T> {
        void onComplete(T result);
    }

    public <T> void executeAsync(Callable<T> task, Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Exception e) {
                result = null;
            }
            T done = result;
            main.post(() -> callback.onComplete(done));
        });
    }
}
