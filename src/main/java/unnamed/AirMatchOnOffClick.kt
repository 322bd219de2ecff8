package unnamed

import android.view.View
import com.jallenia.screen.ui.activity.AirMatchActivity

/** Power key of AirMatchActivity: sends the air conditioner's power-on code. */
class AirMatchOnOffClick(private val activity: AirMatchActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AirControl.powerOn(true)
    }
}
