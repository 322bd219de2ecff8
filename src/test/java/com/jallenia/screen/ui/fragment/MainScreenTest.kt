/*
 * Tests MainActivity: its ViewPager2 holding MainFragment and UserFragment, the per-type remote
 * page shown for the current scene, the drawer list of remotes, the empty-scene page and the IR
 * emitter check. Tests seed RemoteRepository directly before start(). A ChooseSceneEvent posted on
 * the default EventBus switches the scene. pageOf finds the resumed remote page by leaving out the
 * two tab fragments, and the IR shadow is reset before each test.
 */
package com.jallenia.screen.ui.fragment

import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.ui.main.MainActivity
import com.sqcontrol.assistant.R
import irstub.ShadowConsumerIrManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RemoteRepository
import java.time.Duration

/** The main screen, the IR device check, and the help page they open. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun reset() = ShadowConsumerIrManager.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Builds and resumes the main screen, then idles so its pages are attached.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun tap(view: View) {
        idle()
        view.performClick()
        idle()
    }

    private fun pageOf(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filter { it.isResumed && it !is MainFragment && it !is UserFragment }

    @Test
    fun mainScreenShowsTheSceneItsRemotesAndTheTabs() {
        // Both remotes are in scene 0 (fourth argument), the scene shown at start.
        RemoteRepository.remoteControls.add(RemoteControlBean(4, "客厅电视", RemoteControlType.TV.typeId, 0, 2, 1))
        RemoteRepository.remoteControls.add(RemoteControlBean(4, "格力空调", RemoteControlType.AIR.typeId, 0, 97, 1))
        val main = start()
        assertEquals("我的家", main.findViewById<TextView>(R.id.tvTitleBarLeft).text.toString())
        // The first remote of the scene is the one shown at start, with a TV page.
        assertEquals("客厅电视", main.findViewById<TextView>(R.id.tvTitleBarCenter).text.toString())
        assertTrue(pageOf(main).any { it is TvFragment })

        val drawerList = main.findViewById<RecyclerView>(R.id.rvDrawerRemoteControl)
        assertEquals(2, drawerList.adapter!!.itemCount)
        // Laying the drawer list out by hand binds its rows, so the holder at position 1 exists to
        // tap.
        drawerList.measure(0, 0)
        drawerList.layout(0, 0, 600, 1000)
        tap(drawerList.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("格力空调", main.findViewById<TextView>(R.id.tvTitleBarCenter).text.toString())
        // Picking the air conditioner swaps in the air page and its title.
        assertTrue(pageOf(main).any { it is AirFragment })

        // The bottom tabs drive the pager: tab_my selects page 1, and tab_index selects page 0.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_my
        assertEquals(1, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_index
        assertEquals(0, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
    }

    @Test
    fun emptyScenePageAddsRemotesToTheSceneShown() {
        val main = start()
        // Scene 0 has no remotes, so the empty page's add button opens add-remote for scene 0.
        tap(main.findViewById(R.id.tvEmptyAddRemoteControl))
        assertEquals(0, shadowOf(main).nextStartedActivity.getIntExtra("sceneId", -1))

        // Another empty scene: main opens add-remote for it, and its empty page adds to it too.
        RemoteRepository.scenes.add(SceneBean(5, "书房", 3))
        // Switching to an empty scene makes main open add-remote for that scene by itself.
        EventBus.getDefault().post(ChooseSceneEvent(SceneBean(5, "书房", 3)))
        idle()
        assertEquals(5, shadowOf(main).nextStartedActivity.getIntExtra("sceneId", -1))
        assertEquals("书房", main.findViewById<TextView>(R.id.tvTitleBarLeft).text.toString())
        // The empty page's add button then passes scene 5 as well.
        tap(main.findViewById(R.id.tvEmptyAddRemoteControl))
        val add = shadowOf(main).nextStartedActivity
        assertEquals(AddRemoteControlActivity::class.java.name, add.component!!.className)
        assertEquals(5, add.getIntExtra("sceneId", -1))

        // The tutorials button opens the bundled help page.
        tap(main.findViewById(R.id.tvEmptyUsingTutorials))
        assertEquals("file:///android_asset/help.html", shadowOf(main).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun withSceneZeroDeletedMainStartsOnTheSceneLeft() {
        // Removes every scene, the default one too, and leaves only scene 3.
        RemoteRepository.scenes.clear()
        RemoteRepository.scenes.add(SceneBean(3, "卧室", 2))
        RemoteRepository.remoteControls.add(RemoteControlBean(4, "卧室风扇", RemoteControlType.FAN.typeId, 3, 182, 1))
        // Main starts on the remaining scene and shows its fan remote.
        val main = start()
        assertEquals("卧室", main.findViewById<TextView>(R.id.tvTitleBarLeft).text.toString())
        assertEquals("卧室风扇", main.findViewById<TextView>(R.id.tvTitleBarCenter).text.toString())
    }

    @Test
    fun withoutAnEmitterTheDeviceCheckShowsThePhoneAndOpensHelp() {
        // The default IR shadow reports an emitter, so the device check is hidden.
        assertEquals(View.GONE, start().findViewById<View>(R.id.llDeviceCheck).visibility)

        // Set before start(), since the check reads it when the screen is built.
        ShadowConsumerIrManager.hasEmitter = false
        val main = start()
        val check = main.findViewById<View>(R.id.llDeviceCheck)
        assertEquals(View.VISIBLE, check.visibility)
        tap(check)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's phone info includes the device model.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_phone_info).text.contains(Build.MODEL))
        // The problem link opens the bundled help page in WebViewActivity.
        tap(dialog.findViewById(R.id.tv_look_problem))
        val help = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, help.component!!.className)
        assertEquals("file:///android_asset/help.html", help.getStringExtra("url"))
    }
}
