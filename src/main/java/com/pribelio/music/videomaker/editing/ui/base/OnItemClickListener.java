package com.pribelio.music.videomaker.editing.ui.base;

import android.view.View;

/**
 * Click on a list item: the clicked view and the item's data.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T data);
}
