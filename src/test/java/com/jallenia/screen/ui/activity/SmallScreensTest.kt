/*
 * Covers several small screens. WebViewActivity loads the bundled help file, and FrontActivity
 * shows the hot-launch splash with a short cut for VIP users. AirMatchActivity transmits on its
 * power key and starts the splash when brought back to the foreground, and EmptyActivity closes on
 * a timer. WXEntryActivity turns WeChat SDK responses into EventBus events. Each test starts with
 * no user and a cleared IR shadow. Recorder subscribes to Any, so withRecorder sees every event
 * posted during its block, and adAsked reads BaseActivity's lazy ad bridge by reflection to tell
 * whether a page touched ads.
 */
package com.jallenia.screen.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.jallenia.screen.bean.UserBean
import com.jallenia.screen.event.WeChatAuthEvent
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.wxapi.WXEntryActivity
import com.sqcontrol.assistant.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import irstub.ShadowConsumerIrManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import unnamed.UserHolder
import unnamed.WeChatResponseEvent
import java.time.Duration
// The WeChat SDK's own message checksum (its class names are obfuscated).
import com.tencent.mm.opensdk.channel.a.a as WeChatChecksum

/** The help page, hot-launch splash, EmptyActivity, AirMatchActivity and the WeChat callback. */
@RunWith(RobolectricTestRunner::class)
class SmallScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Collects every EventBus event; public so EventBus may call it. */
    class Recorder {
        val events = mutableListOf<Any>()

        @Subscribe
        fun on(event: Any) {
            events += event
        }
    }

    @Before
    fun setUp() {
        // No logged-in user, so each test sets the VIP state it needs itself.
        UserHolder.instance.user = null
        ShadowConsumerIrManager.reset()
    }

    @Test
    fun helpPageLoadsTheBundledFile() {
        val url = "file:///android_asset/help.html"
        // Fails early if help.html is missing from the assets.
        app.assets.open("help.html").close()
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        // The WebView shadow records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun hotSplashClosesAtOnceForVipAndAfterTheAdOtherwise() {
        // A VIP user makes the splash finish during setup without asking for an ad.
        UserHolder.instance.user = UserBean().apply { isVip = 1 }
        val vip = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        assertTrue(vip.isFinishing)
        assertFalse(adAsked(vip))

        UserHolder.instance.user = UserBean().apply { isVip = 0 }
        val other = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        // A non-VIP user makes the page ask for an ad, and it has finished by the end of setup.
        assertTrue(adAsked(other))
        assertTrue(other.isFinishing)

        // Back is swallowed: it never reaches the activity's back dispatcher.
        var back = false
        // This callback would run if onBackPressed reached the activity's back dispatcher.
        other.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back = true
            }
        })
        other.onBackPressed()
        assertFalse(back)
    }

    @Test
    fun comingBackToTheForegroundStartsTheHotSplash() {
        val controller = Robolectric.buildActivity(AirMatchActivity::class.java).setup()
        val activity = controller.get()
        // A fresh start opens nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Stop then restart stands in for leaving the app and coming back to it.
        controller.pause().stop()
        controller.restart().resume()
        // Only the return to the foreground starts FrontActivity.
        assertEquals(FrontActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyActivityClosesAfter500ms() {
        val empty = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        // Still open at 499 ms and finished once 1 ms more passes, so the close runs exactly 500
        // ms after setup.
        idle(499)
        assertFalse(empty.isFinishing)
        idle(1)
        assertTrue(empty.isFinishing)
    }

    @Test
    fun airMatchPowerTapTransmits() {
        val air = Robolectric.buildActivity(AirMatchActivity::class.java).setup().get()
        air.findViewById<View>(R.id.rl_on_off).performClick()
        // single() requires exactly one transmission per power tap.
        val sent = ShadowConsumerIrManager.transmissions.single()
        // The carrier frequency in hertz, as ConsumerIrManager.transmit takes it.
        assertEquals(38000, sent.carrierFrequency)
        assertTrue(sent.pattern.isNotEmpty())
    }

    @Test
    fun weChatResponsesBecomeEventsAndClose() = withRecorder { events ->
        val auth = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // Calls the SDK callback directly with an auth response.
        auth.onResp(SendAuth.Resp().apply { code = "c1"; state = "s1" })
        // An auth answer posts one WeChatAuthEvent that carries its code and state.
        val event = events.single() as WeChatAuthEvent
        assertEquals("c1" to "s1", event.code to event.state)
        assertTrue(auth.isFinishing)

        // Share (2) and pay (5) answers post a plain response event; other types post nothing.
        for ((resp, posts) in listOf(SendMessageToWX.Resp() to true, PayResp() to true,
            WXLaunchMiniProgram.Resp() to false)) {
            // Cleared each round, so each round counts only its own posts.
            events.clear()
            // A fresh activity for each round, since each one finishes after its answer.
            val page = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            page.onResp(resp)
            assertEquals(if (posts) listOf(WeChatResponseEvent::class.java) else emptyList(), events.map { it.javaClass })
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun weChatNewIntentIsHandled() = withRecorder { events ->
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java).setup()
        // Nothing happens until WeChat's intent arrives.
        assertFalse(controller.get().isFinishing)
        // newIntent delivers the intent through onNewIntent, and the entry page handles it like a
        // direct response.
        controller.newIntent(fromWeChat(SendAuth.Resp().apply { code = "c2"; state = "s2" }))
        assertEquals("c2", (events.single() as WeChatAuthEvent).code)
        assertTrue(controller.get().isFinishing)
    }

    /** The intent WeChat sends back to WXEntryActivity with [resp] in it. */
    private fun fromWeChat(resp: BaseResp): Intent {
        // Used both as the SDK version extra and as an input to the checksum, so the two must
        // agree.
        val version = 638058496
        val pkg = "com.tencent.mm"
        return Intent(app, WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", WeChatChecksum.a(null, version, pkg))
    }

    /**
     * The finally block unregisters even when an assertion fails, so no Recorder stays on the
     * default bus for later tests.
     */
    private fun withRecorder(block: (MutableList<Any>) -> Unit) {
        val recorder = Recorder()
        EventBus.getDefault().register(recorder)
        try {
            block(recorder.events)
        } finally {
            EventBus.getDefault().unregister(recorder)
        }
    }

    /** Whether the page asked the ad bridge for anything (BaseActivity creates it on first use). */
    private fun adAsked(activity: Activity): Boolean {
        // The lazy holder behind BaseActivity's ad bridge, opened by reflection because it is
        // private.
        val field = BaseActivity::class.java.getDeclaredField("adBridge\$delegate")
        field.isAccessible = true
        // isInitialized() is true only once the bridge has been read, so it shows whether the page
        // asked for ads.
        return (field.get(activity) as Lazy<*>).isInitialized()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
