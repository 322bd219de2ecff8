package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jallenia.screen.ui.activity.AddSceneActivity
import com.jallenia.screen.ui.activity.SceneSaver

/**
 * The add button of a scene-type row asks for a name, prefilled with the type's name, and saves the
 * new scene of that type.
 */
class AddSceneItemListener(private val activity: AddSceneActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val type = activity.adapter.data[position]
        showSceneEditDialog(activity, type.typeName, SceneSaver(activity, position))
    }
}
