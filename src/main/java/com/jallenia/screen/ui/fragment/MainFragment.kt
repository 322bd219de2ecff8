/*
 * Drives the main screen for one scene at a time: a drawer lists that scene's remote controls, and
 * a ViewPager2 with swiping turned off shows one page for the selected remote. showScene reloads
 * the shared remoteControlList from RemoteRepository for the current sceneId and passes the first
 * entry, or null, to showRemoteControl. showRemoteControl records brand and protocol keys in
 * RemoteState and swaps the pager page by remote type. EventBus subscribers rerun showScene when a
 * scene is chosen or the current scene is deleted, always assigning sceneId first because
 * showScene reads that field. Title bar, drawer and popup clicks lead to activities, dialogs and
 * action objects built with this fragment.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.bean.DeleteSceneBean
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.FragmentMainBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.adapter.RemoteControlAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.main.MainActivity
import com.didichuxing.doraemonkit.util.LogUtils
import com.sqcontrol.assistant.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDialog
import unnamed.DelayedRefresh
import unnamed.DeleteRemoteAction
import unnamed.DescribeRemoteAction
import unnamed.DialogCancelListener
import unnamed.DialogClickListener
import unnamed.DialogConfirmListener
import unnamed.DispatchListener
import unnamed.ItemClickListener
import unnamed.RemoteRepository
import unnamed.RemoteState
import unnamed.RenameRemoteAction
import unnamed.setOnSingleClickListener

class MainFragment : BaseFragment<FragmentMainBinding>() {
    private var pagerAdapter: FragmentAdapter? = null
    /**
     * Id of the scene whose remotes are listed; showScene loads remotes by this field, not by the
     * bean it is given, so callers must assign it first.
     */
    internal var sceneId: Int = 0

    /**
     * The adapter below wraps this same list instance, so showScene clears and refills it in place
     * and then calls notifyDataSetChanged.
     */
    internal val remoteControlList = ArrayList<RemoteControlBean>()
    internal val remoteControlAdapter = RemoteControlAdapter(remoteControlList)
    /**
     * Remote currently on screen, set by showRemoteControl; null when the scene has no remotes.
     */
    internal var selectedRemoteControl: RemoteControlBean? = null
    /**
     * Built on the first tap of the right title icon and reused on later taps.
     */
    internal var moreMenuPopup: PopupWindow? = null
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    /**
     * Main-looper handler for delayed work; onDestroy drops everything still queued on it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initDataObserver() {}

    override fun lazyLoad() {}

    override fun initView() {
        mDataBinding.tabRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = remoteControlAdapter
        }

        // 锁定侧滑面板为关闭状态，禁止手势滑出
        mDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // The pager starts with a single EmptyFragment page tagged with sceneId; showRemoteControl
        // replaces this page later.
        pagerAdapter = FragmentAdapter(requireActivity()).apply {
            addFragment(EmptyFragment().apply {
                arguments = Bundle().apply {
                    putInt("sceneId", this@MainFragment.sceneId)
                }
            }, 0, 0L)
        }
        mDataBinding.viewPager.apply {
            // With swiping off, pages change only through replaceFragment calls.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        mDataBinding.tvTitleBarLeft.setOnSingleClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ChooseSceneActivity::class.java))
        }
        mDataBinding.ivTitleBarLeft.setOnSingleClickListener {
            mDataBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        mDataBinding.ivTitleBarRight.setOnSingleClickListener {
            // The popup and its three listeners are created once; later taps only show the
            // existing window below the icon.
            if (moreMenuPopup == null) {
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.layout_index_popup, null)
                // Width and height are dip values scaled by the system display metrics: at density
                // 2.0, 132 dp becomes 264 px and 100 dp becomes 200 px, with toInt dropping any
                // fraction.
                moreMenuPopup = PopupWindow(
                    view,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 132f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
                    ).toInt()
                ).apply {
                    isOutsideTouchable = true
                }

                val tvUpdateName = view.findViewById<View>(R.id.tvUpdateName)
                val tvDelete = view.findViewById<View>(R.id.tvDelete)
                val tvDesc = view.findViewById<View>(R.id.tvDesc)
                tvUpdateName.setOnSingleClickListener(RenameRemoteAction(this@MainFragment))
                tvDelete.setOnSingleClickListener(DeleteRemoteAction(this@MainFragment))
                tvDesc.setOnSingleClickListener(DescribeRemoteAction(this@MainFragment))
            }
            moreMenuPopup?.showAsDropDown(mDataBinding.ivTitleBarRight)
        }
        mDataBinding.ivDrawerTitleBack.setOnSingleClickListener {
            mDataBinding.drawerLayout.closeDrawers()
        }
        mDataBinding.tvDrawerTitleScene.setOnSingleClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ChooseSceneActivity::class.java))
        }
        // Enters delete mode: the adapter redraws every row with editMode on, and the delete icon
        // gives way to the cancel text.
        mDataBinding.ivDrawerDelete.setOnSingleClickListener {
            remoteControlAdapter.apply {
                editMode = true
                notifyDataSetChanged()
            }
            mDataBinding.ivDrawerDelete.visibility = View.GONE
            mDataBinding.tvDrawerCancel.visibility = View.VISIBLE
        }

        // Leaves delete mode and clears deletePosition to -1, the same reset showScene performs.
        mDataBinding.tvDrawerCancel.setOnSingleClickListener {
            remoteControlAdapter.apply {
                editMode = false
                deletePosition = -1
                notifyDataSetChanged()
            }
            mDataBinding.ivDrawerDelete.visibility = View.VISIBLE
            mDataBinding.tvDrawerCancel.visibility = View.GONE
        }

        mDataBinding.llDrawerAddRemoteControl.setOnSingleClickListener {
            AddRemoteControlActivity.Launcher.start(sceneId, requireContext())
            // Queues DelayedRefresh 200 ms after starting the add screen; if the fragment is
            // destroyed first, onDestroy removes it before it runs.
            mainHandler.postDelayed(DelayedRefresh(this, 2), 200L)
        }

        remoteControlAdapter.setOnItemClickListener(ItemClickListener(this))
        remoteControlAdapter.setOnItemChildClickListener(DispatchListener(this, 2))

        mDataBinding.tvDrawerCheckDevice.setOnSingleClickListener {
            checkIrEmitter()
        }

        mDataBinding.llDeviceCheck.setOnSingleClickListener {
            // Puts Build.BRAND and Build.MODEL, separated by a space, into the dialog's phone-info
            // text.
            val errorInfo = "您的手机品牌/型号:${Build.BRAND} ${Build.MODEL}"
            val hostActivity = requireActivity()
            val openHelp = OpenHelpHandler(this)
            // 无红外功能提示弹窗
            val dialog = AppDialog(hostActivity)
            val view = LayoutInflater.from(hostActivity)
                .inflate(R.layout.dialog_no_infrared, null)
            val tvPhoneInfo = view.findViewById<TextView>(R.id.tv_phone_info)
            val tvLookProblem = view.findViewById<TextView>(R.id.tv_look_problem)
            val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
            tvPhoneInfo.text = errorInfo
            tvLookProblem.setOnClickListener(DialogClickListener(openHelp, dialog, 3))
            tvCancel.setOnClickListener(DialogCancelListener(dialog, 5))
            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.show()
        }

        // 主动刷新一次列表，渲染第一条数据
        sceneId = RemoteRepository.defaultScene().id!!
        showScene(RemoteRepository.defaultScene())
        // Also runs on each tap of tvDrawerCheckDevice, so the device-check row follows the
        // current emitter state.
        checkIrEmitter()
    }

    /**
     * Hides the device-check row only when irManager exists and reports an emitter; a null
     * irManager makes the comparison false, so the row is shown.
     */
    fun checkIrEmitter() {
        if (RemoteState.irManager?.hasIrEmitter() == true) {
            mDataBinding.llDeviceCheck.visibility = View.GONE
        } else {
            mDataBinding.llDeviceCheck.visibility = View.VISIBLE
        }
    }

    /**
     * Uses only the bean's name; remotes come from sceneId. Resets delete mode and selects row 0
     * even for an empty list. It then shows the first remote or, when there is none, hides the
     * delete icon and calls showRemoteControl(null).
     */
    fun showScene(bean: SceneBean) {
        mDataBinding.tvTitleBarLeft.text = bean.name
        mDataBinding.tvDrawerTitleScene.text = bean.name
        remoteControlList.clear()
        remoteControlList.addAll(RemoteRepository.remotesForScene(sceneId))
        remoteControlAdapter.apply {
            editMode = false
            deletePosition = -1
            notifyDataSetChanged()
        }
        mDataBinding.tvDrawerCancel.visibility = View.GONE
        remoteControlAdapter.setSelectedPosition(0)
        LogUtils.d("长度=${remoteControlList.size}")
        if (remoteControlList.size < 1) {
            selectedRemoteControl = null
            mDataBinding.ivDrawerDelete.visibility = View.GONE
            showRemoteControl(null)
        } else {
            selectedRemoteControl = remoteControlList[0]
            mDataBinding.ivDrawerDelete.visibility = View.VISIBLE
            showRemoteControl(remoteControlList[0])
        }
    }


    /**
     * EventBus delivers this on the main thread. Each activity cast throws ClassCastException if
     * the host is not MainActivity, and the nameless check runs before the name is replaced below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseSceneEvent(event: ChooseSceneEvent) {
        // The match dialog appears only for an event whose bean has no name; MainActivity's
        // isDialogShowing stays true until a click or a cancel reports result 0.
        if (event.bean.name.isNullOrEmpty()) {
            (activity as MainActivity).isDialogShowing = true
            val hostActivity = requireActivity()
            val onDialogResult: (Int) -> Unit = { result ->
                if (result == 0) {
                    (activity as MainActivity).isDialogShowing = false
                    // Only result 0 clears the flag and starts an interstitial through the lazily
                    // created adBridge.
                    adBridge.startInterstitial(requireActivity())
                }
            }
            // 匹配成功弹窗，底部展示信息流广告
            val dialog = AppDialog(hostActivity)
            val view = LayoutInflater.from(hostActivity)
                .inflate(R.layout.dialog_match_success, null)
            val tvUse = view.findViewById<TextView>(R.id.tv_use)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val adContainer = view.findViewById<FrameLayout>(R.id.license_ad)
            tvUse.setOnClickListener(DialogClickListener(dialog, onDialogResult, 0))
            ivClose.setOnClickListener(DialogConfirmListener(dialog, onDialogResult, 0))
            dialog.setContentView(view)
            dialog.setCancelable(true)
            // Back or an outside tap reports result 0 like the close icon.
            dialog.setOnCancelListener { onDialogResult(0) }
            dialog.show()
            // The feed ad uses a new SQAdBridge rather than adBridge and fills the dialog's
            // license_ad container after show.
            SQAdBridge(hostActivity).startFeed(hostActivity, adContainer)
        }
        // id!! throws on a null id; sceneId is set here because showScene reads the field.
        sceneId = event.bean.id!!
        val scene = RemoteRepository.scenes.find { it.id == sceneId }
        // Writes the repository's name into the event's bean, or an empty name when no scene
        // matches, so the title shows the stored name; any other holder of this bean sees the
        // change too.
        event.bean.name = if (scene != null) scene.name else ""

        // 所选场景下没有遥控器时，跳转添加遥控
        val remoteControlList = RemoteRepository.remotesForScene(sceneId)
        // With no remotes, the add screen opens, the empty scene is still shown behind it, and the
        // drawer is closed.
        if (remoteControlList.isEmpty()) {
            AddRemoteControlActivity.Launcher.start(sceneId, requireContext())
            showScene(event.bean)
            mDataBinding.drawerLayout.closeDrawers()
        } else {
            showScene(event.bean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteSceneEvent(event: DeleteSceneBean) {
        // Only deleting the displayed scene matters; the screen falls back to the default scene,
        // with sceneId set first as showScene requires.
        if (sceneId == event.id) {
            sceneId = RemoteRepository.defaultScene().id!!
            showScene(RemoteRepository.defaultScene())
        }

    }

    /**
     * With null, the title text replaces the icons and the pager gets an EmptyFragment keyed -1 -
     * sceneId: sceneId 3 gives -4 and sceneId 0 gives -1. For any non-negative sceneId, these keys
     * stay apart from the type keys 1 to 4.
     */
    fun showRemoteControl(bean: RemoteControlBean?) {
        selectedRemoteControl = bean
        if (bean == null) {
            mDataBinding.statusText.text = "遥控器"
            mDataBinding.tvTitleBarLeft.visibility = View.VISIBLE
            mDataBinding.ivTitleBarLeft.visibility = View.GONE
            mDataBinding.ivTitleBarRight.visibility = View.GONE
            pagerAdapter?.replaceFragment(EmptyFragment().apply {
                arguments = Bundle().apply {
                    putInt("sceneId", this@MainFragment.sceneId)
                }
            }, -1L - sceneId)
            return
        }
        val oldBrandIdKey = RemoteState.brandId
        val brandId: Int? = bean.brandId
        // A null brandId becomes the string "null", since Kotlin's toString on a nullable Int
        // handles null.
        val newBrandIdKey = brandId.toString()
        val protocolId: Int? = bean.protocolId
        RemoteState.brandId = newBrandIdKey
        // Joins brand and protocol: brandId 12 and protocolId 5 give "12_5".
        RemoteState.protocolKey = "${newBrandIdKey}_$protocolId"
        LogUtils.d("当前品牌id${bean.brandId}_${bean.protocolId}")
        mDataBinding.statusText.text = bean.name
        mDataBinding.tvTitleBarLeft.visibility = View.GONE
        mDataBinding.ivTitleBarLeft.visibility = View.VISIBLE
        mDataBinding.ivTitleBarRight.visibility = View.VISIBLE

        // Any typeId other than these four leaves the current page unchanged; each type passes its
        // own number 1 to 4, and each scene's EmptyFragment -1 - sceneId.
        when (bean.typeId) {
            RemoteControlType.AIR.typeId -> pagerAdapter?.replaceFragment(AirFragment(), 1)
            RemoteControlType.TV.typeId -> pagerAdapter?.replaceFragment(TvFragment(), 2)
            RemoteControlType.FAN.typeId -> pagerAdapter?.replaceFragment(FanFragment(), 3)
            RemoteControlType.LAMP.typeId -> pagerAdapter?.replaceFragment(LampFragment(), 4)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending DelayedRefresh posts so none runs after the fragment is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val emptySceneId = 0
    }

}
