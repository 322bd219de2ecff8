/*
 * Drives the add-remote flow under Robolectric. Each test launches AddRemoteControlActivity with a
 * scene id, then taps the TV tile of the type grid so ChooseBrandFragment takes over the screen.
 * It then checks the brand list, the letter index bar, the hot-brand tags, and the MatchActivity
 * intents these start. The @Before step empties the shared BrandCache so each test loads its
 * brands afresh. Helpers idle the main looper for a fixed time because fragment swaps, list layout
 * and click handling are posted rather than run at once.
 */
package com.jallenia.screen.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jallenia.screen.bean.BrandItem
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.adapter.BrandAdapter
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import com.jallenia.screen.view.weight.LetterIndexBar
import com.sqcontrol.assistant.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BrandCache
import java.time.Duration

/** The add-remote type grid, the TV brand list with its index bar and tags, on to matching. */
@RunWith(RobolectricTestRunner::class)
class AddRemoteTest {
    /**
     * Put in the launching intent and expected back unchanged in every MatchActivity intent; any
     * value other than the -1 default that started() uses for a missing extra would do.
     */
    private val sceneId = 3

    /**
     * BrandCache is static state shared by all tests in the process, so it is reset before each
     * one rather than once.
     */
    @Before
    fun emptyBrandCache() = BrandCache.run {
        // The loaded flags are cleared along with the lists, so no test starts with brands or a
        // loaded state left by an earlier test.
        isAllLoaded = false; isAirLoaded = false; isTvLoaded = false; isFanLoaded = false; isLampLoaded = false
        listOf(airBrands, tvBrands, fanBrands, lampBrands).forEach { it.clear() }
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs every task due by then,
     * including delayed ones; 600 ms is the default wait after each step here.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Only attached children are returned, which for a RecyclerView means the rows laid out on
     * screen, not every adapter item.
     */
    private fun rows(group: ViewGroup): List<View> = (0 until group.childCount).map(group::getChildAt)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns a list, not a single fragment, so callers can assert counts of 0 or 1 as well as
     * take single().
     */
    private fun <T> fragment(a: AddRemoteControlActivity, cls: Class<T>) = a.supportFragmentManager.fragments.filterIsInstance(cls)

    /** Opens add-remote for [sceneId] as Launcher.start does and taps "电视" in the type grid. */
    private fun openTvBrands(): Pair<AddRemoteControlActivity, View> {
        // Builds the same explicit intent the app uses, with the scene id as an int extra.
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AddRemoteControlActivity::class.java).putExtra("sceneId", sceneId)
        // setup() runs create, start, post-create and resume, so the type fragment is attached
        // before the grid is read.
        val a = Robolectric.buildActivity(AddRemoteControlActivity::class.java, intent).setup().get()
        idle()
        val grid = rows(a.findViewById(R.id.rvAddRemoteControl))
        // Every RemoteControlType must appear as a laid-out tile, in declaration order, titled
        // with its typeName.
        assertEquals(RemoteControlType.values().map { it.typeName }, grid.map { it.text(R.id.tvTitle) })
        // single() fails if no tile or more than one tile carries the TV title.
        grid.single { it.text(R.id.tvTitle) == "电视" }.performClick()
        idle()
        // The activity's own title bar switches to the brand page title once the swap has run,
        // which is why idle() precedes this check.
        assertEquals("电视品牌选择", a.findViewById<TextView>(R.id.tvTitle).text.toString())
        // requireView() throws if the brand fragment has no view yet.
        return a to fragment(a, ChooseBrandFragment::class.java).single().requireView()
    }

    /**
     * Reads the adapter's backing list, which includes brands scrolled out of view, unlike rows().
     */
    private fun brands(page: View) = (page.findViewById<RecyclerView>(R.id.recycler).adapter as BrandAdapter).data

    /** Class, brandId, typeId and sceneId of the next started activity. */
    private fun started(a: Activity): List<Any?> = shadowOf(a).nextStartedActivity.let {
        // A missing int extra reads as -1; component!! fails if the started intent was implicit.
        listOf(it.component!!.className, it.getIntExtra("brandId", -1), it.getIntExtra("typeId", -1), it.getIntExtra("sceneId", -1))
    }

    @Test
    fun tvBrandsByLetterIndexBarJumpsBrandAndTagOpenMatchBackTwiceCloses() {
        val (a, page) = openTvBrands()
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        // Taken from the adapter data, so the checks below index it by adapter position.
        val initials = brands(page).map { it.initial }
        // The brand list must already be ordered by initial.
        assertEquals(initials.sorted(), initials)
        rows(list).forEach {
            val p = list.getChildAdapterPosition(it)
            val shown = it.findViewById<View>(R.id.tv_letter).visibility == View.VISIBLE
            // A letter header shows on the first row and on each row whose initial differs from
            // the row above; for initials A, A, B the headers are shown, hidden, shown.
            assertEquals(p == 0 || initials[p - 1] != initials[p], shown)
        }

        // The side bar exposes padding, itemHeight, letters and selectedPosition, which the touch
        // below relies on.
        val bar = page.findViewById<LetterIndexBar>(R.id.side_bar)
        // Measured again where it sits, the bar still starts its rows half the padding below its top.
        bar.requestLayout()
        idle()
        // Aims at the vertical centre of the S row: half the padding, then itemHeight for each
        // letter before S plus half a row; with padding 20, itemHeight 30 and S at index 18 that
        // is 10 + 30 × 18.5 = 565.
        val y = bar.padding * 0.5f + bar.itemHeight * (bar.letters.indexOf("S") + 0.5f)
        // obtain takes down time, event time, action, x, y and meta state; x = 5 lands just inside
        // the bar's left edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, y, 0))
        idle()
        // The first adapter position whose brand starts with S; -1 if there is none, which would
        // fail the next check.
        val firstS = initials.indexOf("S")
        // Touching a letter scrolls so that letter's first brand becomes the top visible row.
        assertEquals(firstS, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val hint = page.findViewById<TextView>(R.id.side_hint)
        // The centred hint shows the touched letter while the finger is down.
        assertEquals("S" to View.VISIBLE, hint.text.toString() to hint.visibility)
        // Lifting on the same letter clears and redraws its highlight.
        shadowOf(bar).clearWasInvalidated()
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, y, 0))
        // Lifting resets the selection to -1 and asks the bar to redraw.
        assertEquals(-1 to true, bar.selectedPosition to shadowOf(bar).wasInvalidated())

        // !! fails if the first S row is not bound after the scroll.
        val row = list.findViewHolderForAdapterPosition(firstS)!!.itemView
        // The brand row click starts MatchActivity at once, so started() needs no idle before it.
        row.performClick()
        val tv = RemoteControlType.TV.typeId
        // The intent carries that brand's id, the TV type id and the scene id the page was opened
        // with.
        assertEquals(listOf(MatchActivity::class.java.name, brands(page)[firstS].id, tv, sceneId), started(a))
        idle()
        // The second child of the hot-brand tag layout; the tags sit above the list, so they can
        // be tapped after the scroll.
        val tag = rows(page.findViewById(R.id.tflChooseBrand))[1]
        assertEquals("长虹", (tag as TextView).text.toString())
        tag.performClick()
        // The tag's intent carries brand id 17 whatever row was tapped before it.
        assertEquals(listOf(MatchActivity::class.java.name, 17, tv, sceneId), started(a))

        // The first back pops the brand page; idling lets the pop and the title change run.
        a.onBackPressed()
        idle()
        assertEquals("添加遥控", a.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(1, fragment(a, AddRemoteControlFragment::class.java).size)
        assertEquals(0, fragment(a, ChooseBrandFragment::class.java).size)
        // With no page left to pop, back finishes the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pagesRebuiltOnTheSameFragmentListEachItemOnce() {
        // commitNow runs each transaction at once; detach destroys the fragment's view and attach
        // builds it again on the same instance, so view setup runs twice.
        fun rebuild(a: AddRemoteControlActivity, f: Fragment) = a.supportFragmentManager.run {
            beginTransaction().detach(f).commitNow()
            beginTransaction().attach(f).commitNow()
        }
        val (a, page) = openTvBrands()
        val ids = brands(page).map { it.id }
        val brandPage = fragment(a, ChooseBrandFragment::class.java).single()
        rebuild(a, brandPage)
        // Equal id lists show the rebuilt page neither dropped nor appended a second copy of the
        // brands.
        assertEquals(ids, brands(brandPage.requireView()).map { it.id })

        a.onBackPressed()
        idle()
        val typePage = fragment(a, AddRemoteControlFragment::class.java).single()
        rebuild(a, typePage)
        // The type page keeps one entry per RemoteControlType after its view is rebuilt.
        assertEquals(RemoteControlType.values().toList(), typePage.adapter.data)
    }

    @Test
    fun brandWithInitialOutsideAToZIsDropped() {
        // Seeds the emptied cache with a brand whose initial "#" lies outside A–Z before the page
        // loads.
        BrandCache.tvBrands += BrandItem(9999, "#", "其他", "Other", "qita")
        // Parses the bundled TV brand asset the same way, as the expected set.
        val asset = RuntimeEnvironment.getApplication().assets.open("brand_tv.json").reader()
            .use { Gson().fromJson(it, Array<BrandItem>::class.java) }
        val (_, page) = openTvBrands()
        // Sorted ids compare as sets, so the page must hold exactly the asset's brands, and id
        // 9999 must not appear among them.
        assertEquals(asset.map { it.id }.sorted(), brands(page).map { it.id }.sorted())
    }
}
