/*
 * Lists every SceneType value in a RecyclerView so the user can pick a scene type. Child clicks go
 * to AddSceneItemListener, and the adapter is public so SceneSaver can read the chosen item by
 * position.
 */
package com.jallenia.screen.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.databinding.ActivityAddSceneBinding
import com.jallenia.screen.ui.adapter.AddSceneAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.sqcontrol.assistant.R
import unnamed.AddSceneItemListener
import unnamed.setOnClick

class AddSceneActivity : BaseActivity<ActivityAddSceneBinding, Any>() {
    private val sceneTypes = ArrayList<SceneType>()
    val adapter = AddSceneAdapter(sceneTypes)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        mDataBinding.rvScene.apply {
            layoutManager = LinearLayoutManager(context)

            // Needs the qualifier, because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AddSceneActivity.adapter
        }
        mDataBinding.ivBack.setOnClick {
            finish()
        }
        adapter.setOnItemChildClickListener(AddSceneItemListener(this))
        // Items are added after the adapter is attached, so notifyDataSetChanged is what makes
        // them appear.
        SceneType.values().forEach {
            sceneTypes.add(it)
        }
        adapter.notifyDataSetChanged()
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.activity_add_scene
}
