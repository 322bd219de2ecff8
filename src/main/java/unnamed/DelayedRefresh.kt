package unnamed

import com.jallenia.screen.ui.fragment.MainFragment

/**
 * Posted after the add-remote screen is opened from the drawer: closes the drawer behind it.
 */
class DelayedRefresh(private val fragment: MainFragment, private val id: Int) : Runnable {
    override fun run() {
        fragment.getDataBinding().drawerLayout.closeDrawers()
    }
}
