/*
 * Shows a non-cancelable consent dialog with a terms line that holds two tappable links, each
 * opening WebViewActivity on the service or policy page. setViewData picks one of two ViewStub
 * layouts, inflates it, and wires its checkbox, agree button and disagree button. Accepting writes
 * the "isAgreePolicy" flag, runs onAgreeCallback once and dismisses. In the same method, a
 * coroutine on scope polls AdPrefs for a business id and appends it to the title. onDestroy
 * cancels that scope, which ends any polling still running.
 */
package com.jallenia.screen.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.view.weight.SmoothCheckBox
import com.didichuxing.doraemonkit.util.ThreadUtils
import com.sqcontrol.assistant.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdPrefs
import unnamed.DisagreeClickListener
import unnamed.DisagreeOnClickListener
import unnamed.GlobalConfig
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.setOnSafeClickListener

/**
 * useVariantLayout takes effect only together with GlobalConfig.aliasCode "003". Otherwise the
 * default bottom layout is used.
 */
class AgreementDialog(val useVariantLayout: Boolean = false): BaseDialog() {

    /**
     * Set by the caller before the user accepts. It is nulled right after it is invoked, so
     * repeated agree events run it at most once.
     */
    var onAgreeCallback: (() -> Unit)? = null

    // 在 onDestroy 中取消
    val scope = MainScope()

    val showFeedAd = false

    override fun getLayoutId(): Int = R.layout.dialog_agreement

    /**
     * Order matters here. Each ViewStub can be inflated only once, and exactly one of the two is
     * inflated below. The link spans must be set before the builder is assigned to the TextView.
     */
    override fun setViewData(view: View) {
        // Turned off first, so the dialog cannot be cancelled from outside. It closes through the
        // agree path's dismiss or through the disagree listeners.
        isCancelable = false
        val tvUsers = view.findViewById<TextView>(R.id.tv_users)
        val tvTips = view.findViewById<TextView>(R.id.tvTips)
        val tvTips1 = view.findViewById<FrameLayout>(R.id.license_ad)


        if (showFeedAd) {
            SQAdBridge(requireActivity()).startFeed(requireActivity(), tvTips1)
        }

        // 轮询获取 businessId，获取到后在主线程追加到标题后
        scope.launch(Dispatchers.IO) {
            var polling = true
            while (polling) {
                val businessId = AdPrefs.getBusinessId()
                // While the id is empty, the loop waits a second and checks again. Once isShowing
                // reports false, polling is cleared and the loop exits after that last delay
                // without touching the title.
                if (TextUtils.isEmpty(businessId)) {
                    if (!isShowing) {
                        polling = false
                    }
                    delay(1000) // 每秒检查一次
                    continue
                }
                // The title view may only be changed on the main thread. StringBuffer copies the
                // current text, so a title "Users" becomes "Users(id)：". The break right after
                // makes sure this append happens only once.
                withContext(Dispatchers.Main) {
                    tvUsers.text = StringBuffer(tvUsers.text).append("($businessId)：")
                }
                break // 获取到后终止轮询
            }
        }

        val bottomOneStub = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val bottomTwoStub = view.findViewById<ViewStub>(R.id.v_bottom_two)
        // One color is shared by both spans in either layout, so the two links always look the
        // same.
        val linkColor = "#1C62F7".toColor()

        // Both page addresses end with GlobalConfig.aliasCode. Either link therefore opens the
        // page for the current alias.
        val serviceUrl = "http://agreement.example/service?appId=193&aliasCode=" + GlobalConfig.aliasCode
        val policyUrl = "http://agreement.example/policy?appId=193&aliasCode=" + GlobalConfig.aliasCode

        // Example: useVariantLayout true with aliasCode "001" still takes the else branch and
        // inflates v_bottom_one.
        if (useVariantLayout && GlobalConfig.aliasCode == "003") {
            val bottomTwo = bottomTwoStub.inflate()
            val agreeIcon = bottomTwo.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val agreement = bottomTwo.findViewById<TextView>(R.id.but_agreement)
            val disagree = bottomTwo.findViewById<TextView>(R.id.tvDisagree)
            val agree = bottomTwo.findViewById<View>(R.id.buAgree)
            val context = requireActivity().getString(R.string.agreement_dialog_context_003)
            val spannableBuilder = SpannableStringBuilder(context)
            val spannableServer = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Intent(requireActivity(), WebViewActivity::class.java).apply {
                            putExtra("url", serviceUrl)
                            requireActivity().startActivity(this)
                        }
                }

                // Applied each time the span is drawn. It keeps the base link styling, then
                // replaces the color with linkColor and removes the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }
            val spannablePolicy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Intent(requireActivity(), WebViewActivity::class.java).apply {
                        putExtra("url", policyUrl)
                        requireActivity().startActivity(this)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = linkColor
                }
            }
            // 协议文本中两个链接的字符范围
            val linkStartIndex = 5
            val linkEndIndex = 11
            // The end index is exclusive, so the service span covers characters 5 to 10 and the
            // policy span covers 12 to 17. The string resource must be at least 18 characters
            // long, or setSpan throws.
            spannableBuilder.setSpan(
                spannableServer,
                linkStartIndex,
                linkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            agreement.movementMethod = LinkMovementMethod.getInstance()
            val popUpLinkStartIndex = 12
            val popupLinkEndIndex = 18
            spannableBuilder.setSpan(
                spannablePolicy,
                popUpLinkStartIndex,
                popupLinkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreement.text = spannableBuilder
            // Both callbacks are empty in this layout. Acceptance is checked only when the agree
            // button is pressed.
            agreeIcon.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {

                override fun onCheckedChanged() {
                }

                override fun onChecked() {

                }
            })
            agree.setOnSafeClickListener {
                // Agreement here needs the box to be ticked first. Pressing agree with the box
                // unticked only shows a toast and keeps the dialog open.
                if (agreeIcon.isChecked) {
                    MMKVUtil.save("isAgreePolicy",true)
                    onAgreeCallback?.invoke()
                    onAgreeCallback = null
                    dismiss()
                } else {
                    // The placeholder texts make sure the toast is never blank when the resource
                    // comes back null or empty.
                    var toastText: CharSequence? = getText(R.string.agreement_dialog_context21)
                    if (toastText == null) {
                        toastText = "toast null"
                    } else if (toastText.length == 0) {
                        toastText = "toast nothing"
                    }
                    // The toast is posted through ThreadUtils to the UI thread.
                    ThreadUtils.runOnUiThread { ToastUtils.showLong(toastText) }
                }
            }

            disagree.setOnClickListener(DisagreeClickListener(this, 3))
        } else {
            // Default layout: here the agree button only toggles the checkbox, and acceptance
            // happens in the checkbox's onChecked callback.
            val bottomOne = bottomOneStub.inflate()
            val agreement = bottomOne.findViewById<TextView>(R.id.but_agreement)
            val disagree = bottomOne.findViewById<TextView>(R.id.tvDisagree)
            val agreeIcon = bottomOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val agree = bottomOne.findViewById<View>(R.id.buAgree)
            val context = requireActivity().getString(R.string.agreement_dialog_context4)
            val spannableBuilder = SpannableStringBuilder(context)
            val spannableServer = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Intent(requireActivity(), WebViewActivity::class.java).apply {
                        putExtra("url", serviceUrl)
                        requireActivity().startActivity(this)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }
            val spannablePolicy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Intent(requireActivity(), WebViewActivity::class.java).apply {
                        putExtra("url", policyUrl)
                        requireActivity().startActivity(this)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = linkColor
                }
            }
            // 协议文本中两个链接的字符范围
            val linkStartIndex = 5
            val linkEndIndex = 11
            spannableBuilder.setSpan(
                spannableServer,
                linkStartIndex,
                linkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreement.movementMethod = LinkMovementMethod.getInstance()
            val popUpLinkStartIndex = 12
            val popupLinkEndIndex = 18
            spannableBuilder.setSpan(
                spannablePolicy,
                popUpLinkStartIndex,
                popupLinkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text is assigned after both spans have been added to the builder.
            agreement.text = spannableBuilder
            agreeIcon.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged() {

                }

                // This callback is invoked by SmoothCheckBox, not by this dialog. When it fires,
                // it saves the flag, runs and clears onAgreeCallback, and dismisses.
                override fun onChecked() {
                    MMKVUtil.save("isAgreePolicy",true)
                    onAgreeCallback?.invoke()
                    onAgreeCallback = null
                    dismiss()
                }
            })
            agree.setOnSafeClickListener {
                // 切换勾选状态并播放动画
                val checked = !agreeIcon.isChecked
                // tickDrawing and drewDistance are reset before the new state is set. That way the
                // animation started next begins from those reset values.
                agreeIcon.tickDrawing = false
                agreeIcon.checkedState = checked
                agreeIcon.drewDistance = 0.0f
                if (checked) {
                    agreeIcon.startCheckedAnimation()
                } else {
                    agreeIcon.startUnCheckedAnimation()
                }
                // In this layout the listener's onCheckedChanged is empty. The call only forwards
                // the toggle to whatever listener is registered.
                agreeIcon.listener?.onCheckedChanged()
            }
            disagree.setOnClickListener(DisagreeOnClickListener(this, 1))
        }
    }

    /**
     * Cancelling before super.onDestroy stops the polling coroutine before it can write to the
     * title of a destroyed view.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
