/*
 * Stand-in for Play Core 1.x: Task, the result of an asynchronous Play call. Listeners run on the
 * main thread, after the task has completed.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Task<ResultT> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private final ResultT result;

    private Task(@Nullable ResultT result) {
        this.result = result;
    }

    /** A task that has completed successfully with result. */
    @NonNull
    public static <ResultT> Task<ResultT> forResult(@Nullable ResultT result) {
        return new Task<>(result);
    }

    /** Tasks made here always succeed: the review calls need nothing that could fail. */
    public boolean isSuccessful() {
        return true;
    }

    @Nullable
    public ResultT getResult() {
        return result;
    }

    @NonNull
    public Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> listener) {
        mainHandler.post(() -> listener.onComplete(this));
        return this;
    }

    @NonNull
    public Task<ResultT> addOnSuccessListener(@NonNull OnSuccessListener<? super ResultT> listener) {
        mainHandler.post(() -> listener.onSuccess(result));
        return this;
    }
}
