/*
 * Shows an empty layout and closes itself 500 ms after its view is set up, using the launch
 * coroutine builder that the activity itself provides.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.databinding.ActivityEmptyBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.sqcontrol.assistant.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmptyActivity : BaseActivity<ActivityEmptyBinding, Any>() {

    override fun getLayoutId(): Int = R.layout.activity_empty

    override fun initDataObserver() {
    }

    override fun initView() {
        // 延迟 500 毫秒后关闭页面
        launch {
            delay(500)
            finish()
        }
    }
}
