package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.activity.SceneOptionsListener

/**
 * The edit button of a scene row offers rename (1) and delete (2) and hands the choice to
 * SceneOptionsListener.
 */
class SceneItemListener(private val activity: ChooseSceneActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("重命名", "删除")) { _, which ->
                SceneOptionsListener(position, activity).invoke(which + 1)
            }
            .show()
    }
}
