package unnamed

/**
 * What the splash screen does for the ad start-up: AdStartRunnable asks for the agreement dialog,
 * and AdHelper.initSdks reports the launch, saves the user id and schedules the next screen.
 */
interface SplashContract {
    fun showAgreementDialog()
    fun reportLaunchEvent()
    fun setChannel(channel: String)
    fun scheduleLaunch()
    fun saveUserIdentity()
}
