/*
 * A single listener object serves three callback interfaces and casts target to a different type
 * in each. Child clicks expect MainFragment, item clicks expect AddRemoteControlFragment or an
 * (Int) -> Unit callback depending on type, and navigation expects MainActivity. A child click on
 * the remote list either reveals a delete button or removes that remote, saves the repository and
 * reselects a remaining remote. Navigation selection switches the main pager.
 */
package unnamed

import android.view.MenuItem
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment
import com.jallenia.screen.ui.fragment.MainFragment
import com.jallenia.screen.ui.main.MainActivity
import com.google.android.material.navigation.NavigationBarView
import com.sqcontrol.assistant.R

// 同时实现多个监听接口，根据 target 和 type 分发回调
class DispatchListener (
        // 存储要分发监听器的目标对象
        @JvmField val target: Any,
        // 存储要分发的监听器类型
        @JvmField val type: Int
    ) : OnItemChildClickListener,
        OnItemClickListener,
        NavigationBarView.OnItemSelectedListener {
    // 子项点击方法
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Child clicks ignore type, so a target that is not a MainFragment throws
        // ClassCastException here.
        val target = target as MainFragment
        val emptySceneId = MainFragment.emptySceneId
        val adapter = target.remoteControlAdapter
        when(view.id) {
            R.id.ivDelete -> {
                // 设置删除位置并刷新
                adapter.deletePosition = position
                adapter.notifyDataSetChanged()
            }
            R.id.tvDelete -> {
                // 执行删除操作
                adapter.deletePosition = -1
                adapter.notifyDataSetChanged()
                // The bean is read before removal, so position must still index adapter.data. The
                // bean is then removed from the fragment list and from the repository list, and
                // the repository is saved.
                val bean = adapter.data[position]
                target.remoteControlList.remove(bean)
                val allScenes = RemoteRepository.scenes
                RemoteRepository.remoteControls.remove(bean)
                RemoteRepository.save()

                // 更新选择位置
                var newPosition = adapter.selectedPosition
                // Selection after a deletion: with 3 selected and row 1 deleted, the selection
                // becomes 2. Deleting the selected row itself falls back to 0, and a selection
                // before the deleted row stays as it is.
                if (adapter.selectedPosition > position) {
                    newPosition = adapter.selectedPosition - 1
                } else if (adapter.selectedPosition == position) {
                    newPosition = 0 // 选择第一个
                }

                // 检查是否还有遥控器
                if (target.remoteControlList.size < 1) {
                    target.selectedRemoteControl = null
                    adapter.setSelectedPosition(-1)
                    target.showRemoteControl(null)
                    target.getDataBinding().tvDrawerCancel.visibility = View.GONE
                    target.getDataBinding().drawerLayout.closeDrawers()
                } else {
                    // 更新选择并显示遥控器
                    adapter.setSelectedPosition(newPosition)
                    target.showRemoteControl(target.remoteControlList[newPosition])
                }
            }
        }
    }
    // 列表项点击方法
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type) {
            1 -> {
                val target = target as AddRemoteControlFragment
                val defaultPosition = AddRemoteControlFragment.DEFAULT_POSITION
                val item = target.adapter.data[position]

                (target.activity as BaseActivity<*, *>).showRewardVideo(AddRemoteControlFragment.ChooseTypeAction(item))
            }
            else -> {
                // Any type other than 1 treats target as a position callback and passes a
                // one-based index, so position 0 arrives as 1.
                val callback = target as (Int) -> Unit
                callback(position + 1)
            }
        }
    }
    // 导航项选中方法
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val target = target as MainActivity
        val defaultTab = MainActivity.defaultTab
        // tab_index maps to page 0, tab_my maps to page 1, and any other item maps to -1.
        val toPage = when (item.itemId) {
            R.id.tab_index -> 0
            R.id.tab_my -> 1
            else -> -1
        }
        if (toPage != -1) {
            // The pager moves only when the page differs, and it moves without smooth scrolling.
            if (target.getDataBinding().mainPager.currentItem != toPage) {
                target.getDataBinding().mainPager.setCurrentItem(toPage, false)
            }
        }
        // Returning false for unknown items tells NavigationBarView not to show them as selected.
        return toPage != -1
    }
}
