package unnamed

import android.view.View
import com.jallenia.screen.bean.BrandItem
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.adapter.BrandAdapter

/**
 * A tap on a brand row opens the match screen for that brand, with the adapter's type and scene.
 */
class BrandClickListener(
    private val id: Int,
    private val adapter: BrandAdapter,
    private val item: BrandItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        MatchActivity.Launcher.start(v.context, item.cname, adapter.sceneId, adapter.typeId, item.id)
    }
}
