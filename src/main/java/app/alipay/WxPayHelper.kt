/*
 * Copies a prepaid order's fields unchanged into a WeChat PayReq and sends it; sendReq's return
 * value is dropped, so pay reports nothing itself.
 */
package app.alipay

import android.content.Context
import app.config3.constant.WxConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands a prepaid order to WeChat; WeChat answers through WXPayEntryActivity.
 */
object WxPayHelper {
    fun pay(context: Context, appId: String?, partnerId: String?, prepayId: String?, packageValue: String,
            nonceStr: String?, timeStamp: String?, sign: String?) {
        // The API is created for WxConfig.WeChatID; the appId argument only fills the request.
        val api = WXAPIFactory.createWXAPI(context, WxConfig.WeChatID, true)
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        api.sendReq(req)
    }
}
