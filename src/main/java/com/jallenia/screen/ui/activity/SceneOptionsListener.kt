/*
 * Serves as a function that takes an action code for one row of ChooseSceneActivity's adapter and
 * reads that row's name when it is invoked. It passes the position and activity to
 * SceneRenameAction or SceneDeleteAction through a dialog. Deletion is refused with a toast when
 * only one scene is listed, so at least one always remains.
 */
package com.jallenia.screen.ui.activity

import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.showDeleteConfirmDialog
import unnamed.showSceneEditDialog

/**
 * 处理场景的重命名（1）与删除（2）操作。
 */
class SceneOptionsListener(
    private val position: Int,
    private val activity: ChooseSceneActivity
) : (Int) -> Unit {
    override fun invoke(action: Int) {
        when (action) {
            1 -> {
                showSceneEditDialog(activity, activity.adapter.data[position].name!!, SceneRenameAction(position, activity))
            }
            2 -> {
                if (activity.adapter.data.size > 1) {
                    showDeleteConfirmDialog(activity, "确认要删除场景：" + activity.adapter.data[position].name, SceneDeleteAction(position, activity))
                } else {
                    ToastUtils.showShort("至少保留一个场景")
                }
            }
        }
    }
}
