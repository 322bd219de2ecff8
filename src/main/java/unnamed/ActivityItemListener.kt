package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import org.greenrobot.eventbus.EventBus

/**
 * A tap on a scene row hands that scene to the main screen and closes the scene list.
 */
class ActivityItemListener(private val activity: ChooseSceneActivity, private val id: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EventBus.getDefault().post(ChooseSceneEvent(activity.adapter.data[position]))
        activity.finish()
    }
}
