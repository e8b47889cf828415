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
    private final boolean successful;
    @Nullable
    private final ResultT result;
    @Nullable
    private final Exception exception;

    private Task(boolean successful, @Nullable ResultT result, @Nullable Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    /** A task that has completed with result. */
    @NonNull
    public static <ResultT> Task<ResultT> forResult(@Nullable ResultT result) {
        return new Task<>(true, result, null);
    }

    /** A task that has failed with exception. */
    @NonNull
    public static <ResultT> Task<ResultT> forException(@NonNull Exception exception) {
        return new Task<>(false, null, exception);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The result of a successful task; a failed one throws its exception wrapped. */
    @Nullable
    public ResultT getResult() {
        if (!successful) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    @NonNull
    public Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> listener) {
        mainHandler.post(() -> listener.onComplete(this));
        return this;
    }

    @NonNull
    public Task<ResultT> addOnSuccessListener(@NonNull OnSuccessListener<? super ResultT> listener) {
        if (successful) {
            mainHandler.post(() -> listener.onSuccess(result));
        }
        return this;
    }
}
