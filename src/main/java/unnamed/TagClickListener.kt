package unnamed

import android.view.View
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * A tap on a preset brand tag opens the match screen for that brand, like a tap in the brand list.
 */
class TagClickListener(private val fragment: ChooseBrandFragment) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        val item = fragment.presetBrands[position]
        MatchActivity.Launcher.start(view.context, item.cname, fragment.sceneId, fragment.type, item.id)
        return true
    }
}
