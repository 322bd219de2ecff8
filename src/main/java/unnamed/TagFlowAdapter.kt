package unnamed

import android.view.View
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * A TagAdapter whose subclasses build a tag view from its position and item alone.
 */
abstract class TagFlowAdapter<T>(data: List<T>) : TagAdapter<T>(data) {
    abstract fun getView(position: Int, item: T): View

    override fun getView(parent: FlowLayout, position: Int, t: T): View = getView(position, t)
}
