/*
 * Shows the user page inside MainActivity's pager. It only names fragment_user as its layout, and
 * its view and observer setup hooks do nothing.
 */
package com.jallenia.screen.ui.fragment

import com.jallenia.screen.databinding.FragmentUserBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R

/**
 * The "my" page of the bottom navigation.
 */
class UserFragment : BaseFragment<FragmentUserBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initView() {
    }

    override fun initDataObserver() {
    }
}
