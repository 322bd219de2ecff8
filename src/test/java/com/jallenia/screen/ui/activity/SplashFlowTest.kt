/*
 * Tests the first-launch path of SplashActivity, started from the app's launcher intent. This
 * covers the AgreementDialog, the MMKV flag that records agreement, and the agreement links that
 * open WebViewActivity. It also covers AdPollTask waiting for a network and SmoothCheckBox's
 * checked callback. The flag persists between launches within a test, so the second launch in the
 * first test goes straight on to MainActivity. aliasCode is cleared before each test, and that
 * empty value also appears in the link URLs.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.ui.main.MainActivity
import com.jallenia.screen.view.weight.SmoothCheckBox
import com.sqcontrol.assistant.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AdHelper
import unnamed.AdPollTask
import unnamed.ConnectionState
import unnamed.GlobalConfig
import unnamed.SplashContract
import java.time.Duration

/** The launcher splash, the first-run agreement dialog and the way on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * GlobalConfig is static state, so it is reset before each test; the empty alias also ends
     * every agreement link's query string.
     */
    @Before
    fun setUp() {
        // "003" would pick the variant layout; these tests use the default one.
        GlobalConfig.aliasCode = ""
    }

    @Test
    fun firstLaunchAgreesThenRelaunchSkipsTheDialog() {
        val splash = launch()
        // !! fails if no fragment tagged "agreement" was shown.
        val dialog = agreement(splash)!!
        assertTrue(dialog.isShowing)
        dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
        // Idling lets the dismissal and the move to the main screen run.
        idle(600)
        // The agree button stores true under isAgreePolicy; the default false would mean nothing
        // was stored.
        assertEquals(true, MMKVUtil.get("isAgreePolicy", false))
        assertFalse(dialog.isShowing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val again = launch()
        // The stored flag means the second launch shows no dialog.
        assertNull(agreement(again))
        idle(600)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun disagreeLeavesWithoutAgreeing() {
        val splash = launch()
        val dialog = agreement(splash)!!
        dialog.requireView().findViewById<View>(R.id.tvDisagree).performClick()
        idle(600)
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        // Disagreeing closes the splash without starting anything, and no flag is stored.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(false, MMKVUtil.get("isAgreePolicy", false))
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val splash = launch()
        val text = agreement(splash)!!.requireView().findViewById<TextView>(R.id.but_agreement)
        val spanned = text.text as Spanned
        // Sorted by start offset, so the spans line up with their order in the text.
        val spans = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .sortedBy { spanned.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"),
            spans.map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() })
        // Clicking each span starts WebViewActivity, and the url extra names the page it opens.
        val urls = spans.map { span ->
            span.onClick(text)
            val started = shadowOf(splash).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            idle(600) // past the same-page launch guard
            started.getStringExtra("url")
        }
        // Both links end in an empty aliasCode, the value set in setUp.
        assertEquals(listOf("http://agreement.example/service?appId=193&aliasCode=",
            "http://agreement.example/policy?appId=193&aliasCode="), urls)
    }

    @Test
    fun pollTaskStartsOnlyOnceTheNetworkIsUp() {
        val calls = mutableListOf<String>()
        // Each callback records a token, so the test sees which ones the task called and in what
        // order.
        val contract = object : SplashContract {
            override fun showAgreementDialog() { calls += "dialog" }
            override fun reportLaunchEvent() { calls += "report" }
            override fun setChannel(channel: String) {}
            override fun scheduleLaunch() { calls += "launch" }
            override fun saveUserIdentity() { calls += "id" }
        }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val state = ConnectionState()
        val task = AdPollTask(state, AdHelper(), app, "", contract)
        // With no active network, the task must do nothing.
        connectivity.setActiveNetworkInfo(null)
        task.run()
        // idle(0) runs tasks already due without moving the clock.
        idle(0)
        assertEquals(emptyList<String>(), calls)
        assertFalse(state.isConnected)

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        task.run()
        idle(0)
        // Once a Wi-Fi network is connected, of the recorded callbacks only the agreement dialog
        // runs, and the state is marked connected.
        assertEquals(listOf("dialog"), calls)
        assertTrue(state.isConnected)
    }

    @Test
    fun boxCallsOnCheckedOnlyWhenItBecomesChecked() {
        var checked = 0
        val box = SmoothCheckBox(app)
        box.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged() {}
            override fun onChecked() { checked++ }
        })
        // First click: unchecked to checked, so onChecked runs and checked becomes 1.
        box.performClick() // unchecked -> checked
        // Second click: back to unchecked, so checked stays 1.
        box.performClick() // checked -> unchecked
        assertEquals(1, checked)
        // Setting true from unchecked counts once (2); setting true again changes nothing, so
        // checked stays 2.
        box.isChecked = true
        box.isChecked = true
        assertEquals(2, checked)
    }

    private fun launch(): SplashActivity {
        // The launcher intent comes from the manifest, and the check below proves it targets
        // SplashActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Runs posted work such as showing the dialog without moving the clock.
        idle(0)
        return splash
    }

    /**
     * Null when no dialog with that tag was added.
     */
    private fun agreement(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
