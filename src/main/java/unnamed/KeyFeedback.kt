package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Run first by every remote key and match question: a short vibration through the system
 * Vibrator. track() and logClick() are the same call under the names the pages use.
 */
object KeyFeedback {
    private const val VIBRATE_MS = 20L

    @Suppress("DEPRECATION")
    fun perform() {
        val vibrator = AppContextHolder.instance.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(VIBRATE_MS)
        }
    }

    fun track() = perform()

    fun logClick() = perform()
}

typealias ClickTracker = KeyFeedback

typealias Analytics = KeyFeedback
