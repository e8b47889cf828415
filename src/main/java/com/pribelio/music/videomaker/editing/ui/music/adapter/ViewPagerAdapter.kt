/*
 * Feeds ViewPager2 a fixed count of two pages, taken from a list supplied by setFragmentList,
 * which must be called before any page is created because the list is lateinit.
 */
package com.pribelio.music.videomaker.editing.ui.music.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private lateinit var listFragment: List<Fragment>

    private val PAGE_COUNT = 2

    fun setFragmentList(listFragment: List<Fragment>) {
        this.listFragment = listFragment
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 maps to the second entry, so the list needs at least two
        // fragments; any further entries are never shown.
        return when (position) {
            0 -> listFragment[0]
            else -> listFragment[1]
        }
    }
}
