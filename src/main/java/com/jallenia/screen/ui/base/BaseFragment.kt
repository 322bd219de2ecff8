/*
 * Base for fragments built on data binding. onCreateView inflates the binding from getLayoutId.
 * onViewCreated then runs initView and initDataObserver, and registers with EventBus when
 * isMainFragment is true. The final onResume calls lazyLoad only the first time, and onDestroy
 * unregisters from EventBus and cancels the coroutine scope.
 */
package com.jallenia.screen.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jallenia.screen.ui.fragment.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.didichuxing.doraemonkit.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * 基类
 * [DB] 视图布局实体Binding实现类
 */
abstract class BaseFragment<DB : ViewDataBinding> : Fragment(),
    CoroutineScope {

    /**
     * The fragment's CoroutineScope delegates to this main-thread scope, and onDestroy cancels it.
     */
    private val scope= MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * 绑定当前界面Binding
     */
    protected lateinit var mDataBinding: DB
    fun getDataBinding(): DB {
        return mDataBinding
    }
    /**
     * This flag is never reset, so lazyLoad runs once per fragment instance, even if the view is
     * recreated.
     */
    private var isFirstResume = true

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
     * 懒加载
     */
    protected open fun lazyLoad() { }

    fun showMessage(message: String) {
        // The toast is skipped when the fragment is detached or its activity is finishing.
        // runOnUiThread lets background threads call this method.
        context?.let {
            activity?.let {
                if (!requireActivity().isFinishing) {
                    requireActivity().runOnUiThread(
                        Runnable {
                            ToastUtils.showShort(message)
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val NO_FLAG = 0
    }

    protected open fun isMainFragment(): Boolean = this is MainFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )
        // Binding expressions observe data against the fragment's own lifecycle.
        getDataBinding().lifecycleOwner = this
        return getDataBinding().root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
        // onViewCreated can run again when the view is recreated for the same instance, so the
        // isRegistered check keeps registration from being repeated.
        if (isMainFragment()) {
            val eventBus = EventBus.getDefault()
            val registered = synchronized(eventBus) {
                eventBus.isRegistered(this)
            }
            if (!registered) {
                EventBus.getDefault().register(this)
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            lazyLoad()
        }
    }


    override fun onDestroy() {
        if (isMainFragment()) {
            // This must pair with the registration in onViewCreated, so isMainFragment must give
            // the same answer here.
            EventBus.getDefault().unregister(this)
        }
        cancel()
        super.onDestroy()
    }

}
