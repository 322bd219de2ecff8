/*
 * Runs remote-control pairing for one device type. It reads the scene, type, brand and display
 * name from extras written under the same keys by Launcher. It builds a non-swipeable pager
 * holding an EmptyFragment plus one match fragment chosen by type. The public methods startPulse,
 * endAnimators and updateTitle drive the step UI. saveRemoteControl inserts the new remote at the
 * front of RemoteRepository, persists it, posts ChooseSceneEvent and finishes the activity.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivityMatchBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.EmptyFragment
import com.jallenia.screen.ui.fragment.MatchAirFragment
import com.jallenia.screen.ui.fragment.MatchFanFragment
import com.jallenia.screen.ui.fragment.MatchLampFragment
import com.jallenia.screen.ui.fragment.MatchTvFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.sqcontrol.assistant.R
import org.greenrobot.eventbus.EventBus
import unnamed.RemoteRepository
import unnamed.showRenameRemoteDialog

/**
 * Activity for remote control pairing.
 */
class MatchActivity : BaseActivity<ActivityMatchBinding, Any>() {

    /**
     * typeId chooses the match fragment and is stored in the saved remote. A value that matches no
     * RemoteControlType branch leaves only the EmptyFragment page and an empty typeName.
     */
    private var typeId = 0
    private var sceneId = 0
    private var fragmentAdapter: FragmentAdapter? = null
    private var brandId = 0
    private var name = ""
    private var typeName = ""
    /**
     * totalSteps is the fixed denominator shown in the title, as in "(1/3)".
     */
    private val totalSteps = 3

    // --- Animation Properties ---
    private var scaleXAnimator: ValueAnimator = ValueAnimator.ofFloat()
    /**
     * These empty animators let endAnimators run before startPulse without null checks. They are
     * never started, and startPulse replaces both of them.
     */
    private var scaleYAnimator: ValueAnimator = ValueAnimator.ofFloat()
    /**
     * Each scale cycle lasts 2000 ms.
     */
    private val PULSE_DURATION = 2000

    override fun getLayoutId(): Int {
        return R.layout.activity_match
    }
    override fun initDataObserver() {}
    override fun initView() {
        // 设置状态栏相关属性
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        // --- Intent data and FragmentAdapter setup ---
        sceneId = intent.getIntExtra("sceneId", ChooseSceneActivity.defaultId)
        typeId = intent.getIntExtra("typeId", ChooseSceneActivity.defaultId)
        brandId = intent.getIntExtra("brandId", 0)
        name = intent.getStringExtra("cName").toString()

        fragmentAdapter = FragmentAdapter(this)
        // The EmptyFragment receives sceneId through its arguments Bundle.
        fragmentAdapter?.addFragment(EmptyFragment().apply { arguments = Bundle().apply { putInt("sceneId", sceneId) } }, 0, 0L)
        // Swiping is off, so the page changes only when code moves the pager.
        mDataBinding.vpMatch.isUserInputEnabled = false
        mDataBinding.vpMatch.adapter = fragmentAdapter

        // Add the matching fragment for the remote control type
        when (typeId) {
            RemoteControlType.AIR.typeId -> {
                typeName = RemoteControlType.AIR.typeName
                fragmentAdapter?.replaceFragment(MatchAirFragment().apply { arguments = Bundle().apply { putInt("brandId", brandId)} }, 1)
            }
            RemoteControlType.TV.typeId -> {
                typeName = RemoteControlType.TV.typeName
                fragmentAdapter?.replaceFragment(MatchTvFragment().apply { arguments = Bundle().apply { putInt("brandId", brandId)} }, 2)
            }
            RemoteControlType.FAN.typeId -> {
                typeName = RemoteControlType.FAN.typeName
                fragmentAdapter?.replaceFragment(MatchFanFragment().apply { arguments = Bundle().apply { putInt("brandId", brandId) } }, 3)
            }
            RemoteControlType.LAMP.typeId -> {
                typeName = RemoteControlType.LAMP.typeName
                fragmentAdapter?.replaceFragment(MatchLampFragment().apply { arguments = Bundle().apply { putInt("brandId", brandId)} }, 4)
            }
        }

        // The pulse is ended before leaving so the scaling stops at once.
        mDataBinding.ivBack.setOnClickListener {
            endAnimators()
            onBackPressed()
        }
        // The first title shows step 1, for example name plus type name plus "(1/3)".
        updateTitle(1)
    }

    /**
     * Saves a successfully matched remote control model to the local repository.
     * This function checks for duplicate names and prompts the user if necessary.
     *
     * @param key The key of the matched remote control.
     */
    fun saveRemoteControl(key : Int) {
        // The proposed name is cName followed by typeName. If hasSameName reports a clash inside
        // this scene, the dialog pre-fills that name, and saving happens only in its callback with
        // the name it returns. Otherwise the remote is saved directly. Both paths insert at index
        // 0 so the new remote comes first, call save(), and then post the event and finish.
        if (RemoteRepository.hasSameName(sceneId, name + typeName)) {
            showRenameRemoteDialog(
                this,
                "修改名称(存在同名)",
                name + typeName,
                sceneId
            ) { newRemoteName ->
                ToastUtils.showShort("修改成功")
                RemoteRepository.remoteControls.add(
                    0,
                    RemoteControlBean(
                        4,
                        newRemoteName,
                        typeId,
                        sceneId,
                        brandId,
                        key
                    )
                )
                RemoteRepository.save()
                postSceneChosen()
            }
        } else {
            RemoteRepository.remoteControls.add(
                0,
                RemoteControlBean(
                    4,
                    name + typeName,
                    typeId,
                    sceneId,
                    brandId,
                    key
                )
            )
            RemoteRepository.save()
            postSceneChosen()
        }
    }

    /**
     * Posts an event to notify that the pairing is successful and finishes the activity.
     */
    private fun postSceneChosen() {
        // The event's SceneBean carries only id and typeId; its name is left blank.
        EventBus.getDefault().post(ChooseSceneEvent(
            SceneBean().apply {
                this.id = sceneId
                this.name = ""
                this.typeId = this@MatchActivity.typeId
            }))
        // Finishing here closes the pairing screen on both save paths.
        this.finish()
    }

    fun endAnimators() {
        // The isRunning checks make this harmless before startPulse or after a previous end.
        if (scaleXAnimator.isRunning) scaleXAnimator.end()
        if (scaleYAnimator.isRunning) scaleYAnimator.end()
    }

    override fun onDestroy() {
        // Saving or the system back leaves a running pulse; it ends with the screen.
        endAnimators()
        super.onDestroy()
    }

    /**
     * Both views scale from 1 to 1.5 over 2000 ms. With the default RESTART repeat mode they snap
     * back to 1 each cycle, so the image grows by half every two seconds until the animators are
     * ended.
     */
    fun startPulse(ivOnOff: ImageView) {
        scaleXAnimator = ObjectAnimator.ofFloat(ivOnOff, "scaleX", 1f, 1.5f)
        scaleYAnimator = ObjectAnimator.ofFloat(ivOnOff, "scaleY", 1f, 1.5f)
        scaleXAnimator.duration = PULSE_DURATION.toLong()
        scaleYAnimator.duration = PULSE_DURATION.toLong()

        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.start()
        scaleYAnimator.start()
    }

    /**
     * Updates the main title bar based on the current step.
     *
     * @param index The index of the current step.
     */
    fun updateTitle(index: Int) {
        // For example, index 2 renders as name + typeName + "(2/3)".
        mDataBinding.tvTitle.setText("${name}${typeName}(${index}/${totalSteps})")
    }

    object Launcher {
        /**
         * The extras are written under exactly the keys initView reads; cName becomes the name
         * prefix.
         */
        fun start(context: Context, cName: String, sceneId: Int, typeId: Int, brandId: Int) {
            val intent = Intent(context, MatchActivity::class.java)
            intent.apply {
                putExtra("sceneId", sceneId)
                putExtra("typeId", typeId)
                putExtra("brandId", brandId)
                putExtra("cName", cName)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        const val defaultId = 0
    }
}
