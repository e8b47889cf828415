package com.pribelio.music.videomaker.editing.utils.selectphoto

import java.util.Collections

object SortUtils {

    /**
     * Sorts list in place by comparator. The sort is stable, so items that compare equal keep
     * their order.
     */
    @JvmStatic
    fun <T> sortList(list: MutableList<T>, comparator: Comparator<T>) {
        Collections.sort(list, comparator)
    }
}
