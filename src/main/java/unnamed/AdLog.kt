package unnamed

import android.util.Log

/** Debug log of the ad start-up. */
object AdLog {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
