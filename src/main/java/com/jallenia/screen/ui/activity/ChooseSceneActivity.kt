/*
 * Shows every scene together with the remote controls that belong to it, and rebuilds that list
 * from RemoteRepository each time the screen resumes. The activity owns one mutable list that the
 * adapter wraps. onResume clears and refills that list in place, then notifies the adapter. Row
 * clicks and child-view clicks go to separate listener objects, and the add button opens
 * AddSceneActivity.
 */
package com.jallenia.screen.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivityChooseSceneBinding
import com.jallenia.screen.ui.adapter.ChooseSceneAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.sqcontrol.assistant.R
import unnamed.ActivityItemListener
import unnamed.RemoteRepository
import unnamed.SceneItemListener
import unnamed.setOnClick

class ChooseSceneActivity : BaseActivity<ActivityChooseSceneBinding, Any>() {

    /**
     * The adapter is built on this same list instance, so it must be changed in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    val scenes = arrayListOf<SceneBean>()
    val adapter = ChooseSceneAdapter(scenes)

    override fun getLayoutId(): Int = R.layout.activity_choose_scene

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        mDataBinding.rvScene.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChooseSceneActivity.adapter
        }

        mDataBinding.ivBack.setOnClick { finish() }

        mDataBinding.ivAdd.setOnClick {
            startActivity(Intent(this, AddSceneActivity::class.java))
        }

        adapter.setOnItemClickListener(ActivityItemListener(this, 1))
        adapter.setOnItemChildClickListener(SceneItemListener(this))
    }

    override fun onResume() {
        super.onResume()
        // The rebuild runs on every resume, so scenes created on another screen show up when the
        // user returns here.
        scenes.clear()
        // toMutableList copies only the list, so the SceneBean objects are shared with
        // RemoteRepository.scenes and the listRemoteControl assignments below also show up there.
        val mScenes = RemoteRepository.scenes.toMutableList()
        val mGroup = RemoteRepository.remoteControls
        // A nested scan compares every scene with every remote. A scene with no matching remote
        // gets an empty list, and a remote whose sceneId matches no scene is not shown.
        for (scene in mScenes) {
            val remoteControl = arrayListOf<RemoteControlBean>()
            for (remote in mGroup) {
                if (remote.sceneId == scene.id) remoteControl.add(remote)
            }
            scene.listRemoteControl  = remoteControl
        }
        scenes.addAll(mScenes)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * MatchActivity falls back to this 0 when its sceneId or typeId extra is missing.
         */
        const val defaultId = 0
    }
}
