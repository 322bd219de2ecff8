/*
 * Activity that receives WeChat Open SDK callbacks. It creates and registers an API instance,
 * passes the launching intent and any later one to handleIntent, and turns responses into EventBus
 * events. An auth response posts a WeChatAuthEvent with its error code, auth code and state, and
 * responses of type 2 or 5 post a WeChatResponseEvent. The activity finishes after any response,
 * or after five seconds if none arrives.
 */
package com.jallenia.screen.wxapi

import android.content.Intent
import com.jallenia.screen.databinding.ActivityWxBinding
import com.jallenia.screen.event.WeChatAuthEvent
import com.jallenia.screen.ui.base.BaseActivity
import com.sqcontrol.assistant.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.WeChatResponseEvent
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : BaseActivity<ActivityWxBinding,Any>(), IWXAPIEventHandler {

    lateinit var wxApi: IWXAPI

    override fun getLayoutId(): Int = R.layout.activity_wx

    override fun initView() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        wxApi.handleIntent(intent, this)

        getHandler().postDelayed({
            finish()
        }, 5000L)
    }

    override fun initDataObserver() = Unit

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent before the SDK parses it.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        baseReq.toString()
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.type) {
            // login authorisation
            1 -> {
                // The cast lets the next line read code and state; a type-1 response that is not
                // SendAuth.Resp would throw ClassCastException.
                baseResp as SendAuth.Resp
                EventBus.getDefault().post(WeChatAuthEvent(3, baseResp.errCode, baseResp.code, baseResp.state))
            }

            // message sent to WeChat
            2 -> {
                EventBus.getDefault().post(WeChatResponseEvent())
            }

            5 -> {
                EventBus.getDefault().post(WeChatResponseEvent())
            }
        }
        finish()
    }
}
