/*
 * Handles the Intent as the sign-in entry does: onCreate and onNewIntent pass it to handleIntent
 * and then finish. onResp reduces the reply to three outcomes and posts one event on EventBus for
 * each reply.
 */
package com.orange.doll.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.config3.constant.WxConfig
import app.event2.WxPayEvent
import app.event2.WxPayType
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a payment: posted as a WxPayEvent for PayBusiness.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        // Only ERR_OK and ERR_USER_CANCEL have their own outcome; every other code, and a null
        // response, is reported as FAIL.
        val type = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> WxPayType.SUCCESS
            BaseResp.ErrCode.ERR_USER_CANCEL -> WxPayType.CANCEL
            else -> WxPayType.FAIL
        }
        EventBus.getDefault().post(WxPayEvent(type))
    }
}
