/*
 * Base for activities built on data binding. onCreate is final and runs a fixed order: it inflates
 * the binding, styles the status bar, calls initVar, initView and initDataObserver, then registers
 * with EventBus when usesEventBus is true. It also provides a main-thread coroutine scope and a
 * Handler, and onDestroy tears both down. Other shared behaviour: the font scale is capped at 1,
 * repeated launches of the same screen are throttled, and reward videos are shown through
 * adBridge.
 */
package com.jallenia.screen.ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * 基类
 * [DB] 视图布局实体Binding实现类
 */
abstract class BaseActivity<DB : ViewDataBinding, out T> :
    AppCompatActivity(), CoroutineScope {
    /**
     * Target and uptime of the most recent launch attempt, read and updated by
     * startActivityForResult.
     */
    private var lastClassName: String? = null
    private var lastLaunchTime = 0L

    /**
     * 绑定当前界面Binding
     */
    protected lateinit var mDataBinding: DB
    fun getDataBinding(): DB {
        return mDataBinding
    }

    /**
     * onCreate and onDestroy both consult this, so an override must return the same value at both
     * points.
     */
    protected open fun usesEventBus(): Boolean {
        return this is AddRemoteControlActivity
    }
    /**
     * MainScope runs on the main dispatcher; the activity's own CoroutineScope delegates to it,
     * and cancel() in onDestroy stops every coroutine it launched.
     */
    private val scope= MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Only a scale above 1 is reset. For example, 1.3 becomes 1.0, while 0.85 is kept.
        if (configuration.fontScale - 1F > 0.00001) {
            configuration.fontScale = 1F
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
    protected val adBridge by lazy { SQAdBridge(this) }

    private val mainHandler by lazy {
        // Because the callback returns false, messages fall through to Handler's own
        // handleMessage.
        Handler(Looper.getMainLooper()) { false }
    }

    fun getHandler(): Handler {
        return mainHandler
    }


    /**
     * 初始化Activity界面变量
     */
    protected open fun initVar() {}

    /**
     * 初始化各种界面主件（View）
     */
    protected abstract fun initView()

    /**
     * 初始化数据实例（Observer）
     */
    protected abstract fun initDataObserver()

    /**
     * 当前界面UI资源文件id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化过程
     */
    private fun init() {
        initVar()
        initView()
    }

    companion object {
        const val NO_FLAG = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mDataBinding is assigned here, so calling getDataBinding earlier throws for an
        // uninitialized lateinit.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        getDataBinding().lifecycleOwner = this
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.statusBarDarkFont(true)
            it.init()
        }

        init()
        initDataObserver()
        if (usesEventBus()) {
            val eventBus = EventBus.getDefault()
            // Registering only when not already registered keeps a second register call from
            // reaching EventBus.
            val registered = synchronized(eventBus) {
                eventBus.isRegistered(this)
            }
            if (!registered) {
                EventBus.getDefault().register(this)
            }
        }


    }



    override fun onDestroy() {
        if (usesEventBus()) {
            val eventBus = EventBus.getDefault()
            val registered = synchronized(eventBus) {
                eventBus.isRegistered(this)
            }
            if (registered) {
                EventBus.getDefault().unregister(this)
            }
        }

        // This cancels the scope's job; pending Handler posts are removed next so none run after
        // destruction.
        cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 500ms 内重复启动同一界面时忽略
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Launches are keyed by component class name, falling back to the action; an intent with
        // neither is always launched.
        val className = intent.component?.className ?: intent.action
        // The also block runs whenever className is non-null, so even a blocked attempt restarts
        // the 500 ms window. For example, launches at 1000, 1300 and 1700 ms: the one at 1300 is
        // blocked and records 1300, and 1700 is then blocked because 1300 is not below 1200. Plain
        // startActivity calls also pass through here.
        val shouldLaunchActivity = className == null || (lastClassName != className ||
                lastLaunchTime < SystemClock.uptimeMillis() - 500
                ).also {
                lastClassName = className
                lastLaunchTime = SystemClock.uptimeMillis()
            }

        if (shouldLaunchActivity) super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Only the fourth callback reaches the caller, through onReward; the others do nothing.
     */
    fun showRewardVideo(
        onReward: () -> Unit
    ) {
        val onShow: () -> Unit = {}

        adBridge.startRewardVideo(
            this,
            { onShow() },
            {},
            {},
            { onReward() },
            false,
            false,
            true
        )
    }
}
