/*
 * Overlays a tip showing the stored id on the current top activity. instance exposes the single
 * ShowTipAction.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.sqcontrol.assistant.R
import kotlin.jvm.internal.Lambda

object TipHolder {
    @JvmField
    val instance = ShowTipAction

    object ShowTipAction : Lambda<Unit>(1), Function1<Activity, Unit> {
        override fun invoke(activity: Activity) {
            try {
                // 获取当前可用的 Activity
                val currentActivity = ActivityTracker.current.topActivity() as Activity
                // 获取DecorView 作为根视图
                val decorView = currentActivity.window.decorView
                // 获取正确的布局
                val inflate = activity.layoutInflater.inflate(R.layout.layout_settings_tip, null)
                val tvTip: TextView = inflate.findViewById(R.id.tv_tip)

                // A stored id that is not a String throws at this cast. Like any other Exception
                // in this block, the error is swallowed, so no tip appears.
                val text = String.format(
                    "奖励申请中(%s)...请勿退出",
                    MMKVUtil.get("id", "") as String
                )

                tvTip.text = text
                if (decorView is ViewGroup) {
                    decorView.addView(inflate)
                }
            } catch (e: Exception) {
            }
        }
    }
}
