/*
 * Feeds a ViewPager2 from a fragment list and a position-to-id map. The ids let
 * FragmentStateAdapter tell a replaced page from the old one. addFragment appends, and
 * replaceFragment swaps page 0 under a new id.
 */
package com.jallenia.screen.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.screen.ui.base.BaseFragment

class FragmentAdapter (activity: FragmentActivity) : FragmentStateAdapter(activity){


    val fragments: ArrayList<Fragment> = ArrayList()
    val itemIds = hashMapOf<Int, Long>()

    override fun getItemCount(): Int = fragments.size
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.containsValue(itemId)
    }

    /**
     * The !! throws when no id was registered for the position, so each page needs a matching
     * addFragment call.
     */
    override fun getItemId(position: Int): Long = itemIds[position]!!
    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * position keys only the id map while the fragment is appended, so positions must be passed in
     * order 0, 1, 2.
     */
    fun addFragment(fragment: BaseFragment<*>,position: Int,id:Long) {
        itemIds[position] = id
        fragments.add(fragment)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun replaceFragment(fragment: BaseFragment<*>,id:Long){
        // With a new id, containsItem no longer finds the old one, so the state adapter drops the
        // old fragment and calls createFragment for page 0.
        itemIds[0] = id
        fragments[0] = fragment
        notifyItemChanged(0)
    }
}
