package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.ui.fragment.MainFragment

/**
 * A tap on a drawer row selects that remote, shows its page and closes the drawer.
 */
class ItemClickListener(private val fragment: MainFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.remoteControlAdapter.setSelectedPosition(position)
        fragment.showRemoteControl(fragment.remoteControlList[position])
        fragment.getDataBinding().drawerLayout.closeDrawers()
    }
}
