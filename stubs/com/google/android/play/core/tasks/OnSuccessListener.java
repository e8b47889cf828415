/*
 * Stand-in for Play Core 1.x: OnSuccessListener, called when a Task completes successfully.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
