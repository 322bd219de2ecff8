/*
 * Runs a two-page remote-control wizard inside a ViewPager2 with swiping turned off. The first
 * page chooses a type and the second chooses a brand. EventBus events on the main thread move the
 * wizard forward, and step records which page is showing. onBackPressed walks step back,
 * rebuilding the earlier page and restoring the title and help icon, and only leaves the activity
 * from step 101.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.ActivityAddRemoteControlBinding
import com.jallenia.screen.event.AddRemoteControlChooseBrandEvent
import com.jallenia.screen.event.AddRemoteControlChooseTypeEvent
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import com.gyf.immersionbar.ImmersionBar
import com.sqcontrol.assistant.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setOnClick

class AddRemoteControlActivity : BaseActivity<ActivityAddRemoteControlBinding, Any>() {
    /**
     * Comes from the "sceneId" extra and is 0 when that extra is absent; it is passed on to every
     * brand page.
     */
    private var sceneId = DEFAULT_VALUE

    private var adapter: FragmentAdapter? = null

    /**
     * Kept so the brand page can be rebuilt when going back from step 103; both uses assert it
     * with !!.
     */
    private var selectedType: RemoteControlType? = null

    /**
     * 101 means the type page and 102 the brand page; onBackPressed also handles 103.
     */
    var step = 101

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    object Launcher {
        fun start(sceneId: Int, context: Context) {
            val intent = Intent(context, AddRemoteControlActivity::class.java)

            // The key must match the one read in initView.
            intent.putExtra("sceneId", sceneId)

            context.startActivity(intent)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        sceneId = intent.getIntExtra("sceneId", DEFAULT_VALUE)

        adapter = FragmentAdapter(this)
        adapter?.addFragment(AddRemoteControlFragment(), 0, 0L)

        // With swiping off, the page changes only through replaceFragment calls.
        mDataBinding.vpAddRemoteControl.isUserInputEnabled = false
        mDataBinding.vpAddRemoteControl.adapter = adapter

        mDataBinding.ivBack.setOnClick {
            onBackPressed()
        }
        mDataBinding.ivHelp.setOnClick {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "file:///android_asset/help.html")
            startActivity(intent)
        }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int = R.layout.activity_add_remote_control

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseSceneEvent(event: ChooseSceneEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddRemoteControlChooseTypeEvent(event: AddRemoteControlChooseTypeEvent) {
        selectedType = event.type
        mDataBinding.tvTitle.text = event.type.typeName + "品牌选择"
        mDataBinding.ivHelp.visibility = View.GONE
        // Puts the brand page in slot 1, built from the chosen type and sceneId.
        adapter?.replaceFragment(ChooseBrandFragment.Factory.newInstance(selectedType!!, sceneId), 1)
        step = 102
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddRemoteControlChooseBrandEvent(event: AddRemoteControlChooseBrandEvent) {
    }

    override fun onBackPressed() {
        // Any step value other than 101, 102 or 103 falls through, so back does nothing.
        when(step) {
            101 -> super.onBackPressed()
            102 -> {
                mDataBinding.tvTitle.text = "添加遥控"
                mDataBinding.ivHelp.visibility = View.VISIBLE
                adapter?.replaceFragment(AddRemoteControlFragment(), 0)
                step = 101
            }
            103 -> {
                mDataBinding.tvTitle.text = "品牌选择"
                mDataBinding.ivHelp.visibility = View.GONE
                adapter?.replaceFragment(ChooseBrandFragment.Factory.newInstance(selectedType!!, sceneId), 1)
                step = 102
            }
        }
    }
}
