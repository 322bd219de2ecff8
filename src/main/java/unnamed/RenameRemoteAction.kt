/*
 * Click handler that closes the more-menu popup and then opens a rename dialog for the selected
 * remote, prefilled with its name and the fragment's sceneId. When no remote is selected it shows
 * a message instead.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MainFragment
import kotlin.jvm.internal.Lambda

class RenameRemoteAction(
    @JvmField val fragment: MainFragment
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        fragment.moreMenuPopup?.dismiss() // 关闭更多菜单的弹出窗口
        // 重命名选中的远程控制设备
        if (fragment.selectedRemoteControl != null) {
            // A null name is prefilled as an empty string.
            val context = fragment.requireContext()
            // 显示重命名对话框，传入当前名称和scene_id
            showRenameRemoteDialog(
                context,
                "重命名遥控器",
                fragment.selectedRemoteControl?.name ?: "",
                fragment.sceneId,
                RemoteNameLambda(fragment)
            )
        } else {
            fragment.showMessage("当前遥控器无法重命名")
        }
    }
}
