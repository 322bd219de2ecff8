/*
 * Click handler that closes the more-menu popup. It then asks the user to confirm deleting the
 * selected remote, or shows a message when no remote is selected.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MainFragment
import kotlin.jvm.internal.Lambda

class DeleteRemoteAction(
    @JvmField val fragment: MainFragment
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        fragment.moreMenuPopup?.dismiss() // 关闭更多菜单的弹出窗口
        // 删除选中的遥控器设备
        if (fragment.selectedRemoteControl != null) {
            val context = fragment.requireContext()
            // A null name and an empty name are both shown with the placeholder text in the
            // prompt.
            val name = fragment.selectedRemoteControl?.name ?: ""
            // 显示删除确认对话框，名称为空时显示“未知”
            showDeleteConfirmDialog(
                context,
                "确认要删除名为 ${if (name.isEmpty()) "未知" else name} 的遥控器吗？",
                DeleteConfirmAction(fragment)
            )
        } else {
            fragment.showMessage("当前遥控器无法删除")
        }
    }
}
