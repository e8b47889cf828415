/*
 * Stand-in for Play Core 1.x: OnCompleteListener, called when a Task completes either way.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {
    void onComplete(@NonNull Task<ResultT> task);
}
