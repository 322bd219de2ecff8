/*
 * Shows the empty state: a feed ad in adContainer, a button that opens the add-remote screen for
 * the scene id passed in the arguments, and a link that opens the bundled help page in
 * WebViewActivity.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentEmptyBinding
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.base.WebViewActivity
import com.sqcontrol.assistant.R
import unnamed.onClick

class EmptyFragment :  BaseFragment<FragmentEmptyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_empty

    override fun initView() {
        // With no arguments sceneId is null and the add button does nothing; a missing key gives
        // DEFAULT_VALUE.
        val sceneId = arguments?.getInt("sceneId", DEFAULT_VALUE)
        adBridge.startFeed(requireActivity(), mDataBinding.adContainer)
        mDataBinding.addRemoteButton.onClick {
            sceneId?.let {
                AddRemoteControlActivity.Launcher.start(sceneId,requireContext())
            }
        }

        mDataBinding.usingTutorialsText.onClick {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("url", "file:///android_asset/help.html")
            requireActivity().startActivity(intent)
        }
    }
    /**
     * Built on first use in initView, once requireActivity has an activity to return.
     */
    private val adBridge: SQAdBridge by lazy {
        SQAdBridge(  requireActivity() )
    }
    override fun initDataObserver() {

    }
    companion object{
        const val DEFAULT_VALUE = 0
    }


}
