package com.jallenia.screen.ui.activity

import unnamed.ToastHelper
import unnamed.showDeleteConfirmDialog
import unnamed.showSceneEditDialog

/**
 * 处理场景的重命名（1）与删除（2）操作。
 */
class SceneOptionsListener(
    private val position: Int,
    private val activity: ChooseSceneActivity
) : (Int) -> Unit {
    /**
     * Action 1 renames and action 2 deletes. Any other value does nothing.
     */
    override fun invoke(action: Int) {
        when (action) {
            1 -> {
                // Throws if the scene at this position has a null name.
                showSceneEditDialog(activity, activity.adapter.OmHJ2e5[position].name!!, SceneRenameAction(position, activity))
            }
            2 -> {
                // Deletion is refused while only one scene is left, so this path never removes the
                // last scene.
                if (activity.adapter.OmHJ2e5.size > 1) {
                    showDeleteConfirmDialog(activity, "确认要删除场景：" + activity.adapter.OmHJ2e5[position].name, SceneDeleteAction(position, activity))
                } else {
                    ToastHelper.show("至少保留一个场景")
                }
            }
        }
    }
}
