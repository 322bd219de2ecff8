package unnamed

import android.app.Application
import com.didichuxing.doraemonkit.util.Utils

/**
 * The app's name for the application context, which DoKit's Utils holds (App initialises it).
 */
class AppContextHolder private constructor() {
    fun getApp(): Application = Utils.getApp()

    companion object {
        @JvmStatic
        val instance = AppContextHolder()
    }
}
