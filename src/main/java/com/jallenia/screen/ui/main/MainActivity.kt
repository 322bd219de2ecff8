package com.jallenia.screen.ui.main

import com.jallenia.screen.databinding.ActivityMainBinding
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.MainFragment
import com.jallenia.screen.ui.fragment.UserFragment
import com.sqcontrol.assistant.R
import unnamed.DispatchListener

/**
 * Home screen: the bottom navigation switches mainPager between the remotes page (MainFragment)
 * and the user page.
 */
class MainActivity : BaseActivity<ActivityMainBinding, Any>() {
    /**
     * True while MainFragment's match-success dialog is showing.
     */
    var isDialogShowing = false

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val pagerAdapter = FragmentAdapter(this)
        pagerAdapter.addFragment(MainFragment(), 0, 0L)
        pagerAdapter.addFragment(UserFragment(), 1, 1L)
        // Pages change only through the bottom navigation.
        mDataBinding.mainPager.isUserInputEnabled = false
        mDataBinding.mainPager.adapter = pagerAdapter
        mDataBinding.mainPager.setCurrentItem(defaultTab, false)
        mDataBinding.bottomNavigation.setOnItemSelectedListener(DispatchListener(this, 0))
    }

    override fun initDataObserver() {
    }

    companion object {
        const val defaultTab = 0
    }
}
