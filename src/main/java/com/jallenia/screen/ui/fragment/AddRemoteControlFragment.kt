/*
 * Shows a two-column grid with one cell for every RemoteControlType and starts a feed ad in the
 * layout's ad container. The adapter is built over remoteControlTypes, and initView refills that
 * same list and then notifies the adapter. Item clicks go to a DispatchListener made from this
 * fragment and 1. ChooseTypeAction posts an AddRemoteControlChooseTypeEvent for its type on the
 * default EventBus.
 */
package com.jallenia.screen.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FragmentAddRemoteControlBinding
import com.jallenia.screen.event.AddRemoteControlChooseTypeEvent
import com.jallenia.screen.ui.adapter.AddRemoteControlAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import org.greenrobot.eventbus.EventBus
import unnamed.DispatchListener

class AddRemoteControlFragment : BaseFragment<FragmentAddRemoteControlBinding>() {

    /**
     * Lazy because requireActivity throws until the fragment is attached; the first access is in
     * initView.
     */
    private val adBridge by lazy {
        SQAdBridge(requireActivity())
    }



    private val remoteControlTypes = ArrayList<RemoteControlType>()

    /**
     * Holds remoteControlTypes, so the list must be changed only through initView's clear, refill
     * and notify.
     */
    internal val adapter = AddRemoteControlAdapter(remoteControlTypes)

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_remote_control
    }

    override fun initDataObserver() {

    }
    companion object {
        const val DEFAULT_POSITION = 0
    }


    // Posts the chosen remote control type
    internal class ChooseTypeAction(
        private val type: RemoteControlType
    ) : () -> Unit {
        override fun invoke(): Unit = EventBus.getDefault().post(AddRemoteControlChooseTypeEvent(type))
    }

    override fun initView() {
        // The feed is started each time the view is built.
        adBridge.startFeed(requireActivity(), getDataBinding().adContainer)
        getDataBinding().remoteList.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AddRemoteControlFragment.adapter
        }
        adapter.setOnItemClickListener(DispatchListener(this, 1))
        // One grid cell per RemoteControlType, in declaration order, also when the view is rebuilt.
        remoteControlTypes.clear()
        RemoteControlType.values().forEach { remoteControlTypes.add(it) }
        adapter.notifyDataSetChanged()
    }
}
