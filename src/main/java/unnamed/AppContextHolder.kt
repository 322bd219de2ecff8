package unnamed

import android.app.Application

/**
 * The one holder of the application context. App sets it first thing in onCreate.
 */
class AppContextHolder private constructor() {
    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    fun getApp(): Application = app

    companion object {
        @JvmStatic
        val instance = AppContextHolder()
    }
}
