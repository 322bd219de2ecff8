/*
 * Listens for RecyclerView scroll-state changes without changing the list. For dragging, settling
 * and idle, each branch throws a NullPointerException, catches it at once and prints its stack
 * trace. Any other state value matches no branch and does nothing.
 */
package com.jallenia.screen.view.weight

import androidx.recyclerview.widget.RecyclerView

class AdRecyclerViewLoadDataListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The superclass handling runs first; the when only adds the logging.
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                try {
                    throw NullPointerException()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                try {
                    throw NullPointerException()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                try {
                    throw NullPointerException()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}
