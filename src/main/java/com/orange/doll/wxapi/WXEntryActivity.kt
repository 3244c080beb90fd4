/*
 * WeChat's reply Intent reaches onCreate, or onNewIntent when the activity is already running.
 * Both pass it to the SDK's handleIntent, which dispatches to onReq or onResp here, and the
 * activity then finishes without showing anything.
 */
package com.orange.doll.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.config3.constant.WxConfig
import app.event2.WxLoginEvent
import app.event2.WxLoginType
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a sign-in request: posted as a WxLoginEvent for LoginWechatBusiness.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        WXAPIFactory.createWXAPI(this, WxConfig.WeChatID, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response has a null code and, like any code not listed, becomes BACK.
        val event = when (resp?.errCode) {
            // Only the success event carries the auth code; a response that is not a
            // SendAuth.Resp, or has a null code, gives "".
            BaseResp.ErrCode.ERR_OK -> WxLoginEvent(WxLoginType.SUCCESS, (resp as? SendAuth.Resp)?.code ?: "")
            BaseResp.ErrCode.ERR_USER_CANCEL -> WxLoginEvent(WxLoginType.CANCEL)
            BaseResp.ErrCode.ERR_AUTH_DENIED -> WxLoginEvent(WxLoginType.DENIED)
            else -> WxLoginEvent(WxLoginType.BACK)
        }
        EventBus.getDefault().post(event)
    }
}
