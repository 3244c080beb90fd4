/*
 * Runs one recharge payment as a chain of messages on a private background looper. doPay stamps a
 * millisecond verify code and queues the prepay request; the server reply is parsed and handed to
 * the WeChat or Alipay helper, and the outcome is posted to the LiveData that doPay returned.
 * Every step carries the same Bundle with that code, and a step whose code no longer matches is
 * dropped, so a newer doPay overrides any older flow. SDK results come in as EventBus events on
 * the main thread and are sent back onto the looper. init must run before doPay, and destroy ends
 * the thread and the subscription.
 */
package app.alipay

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.config.ApiPaths
import app.config.UserPrefs
import app.event2.AlipayPayEvent
import app.event2.AlipayPayType
import app.event2.RechargeCoinPrepayResult
import app.event2.WxPayEvent
import app.event2.WxPayType
import app.net.OkHttpHelper
import app.net.gson.GsonHolder
import app.config3.constant.WxConfig
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import doll.com.cn.common.base.BaseResultBean
import doll.com.cn.common.base.CommonBean
import okhttp3.Call
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值业务层
 */
class PayBusiness {

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * Millisecond timestamp of the current flow; it is 0 until the first doPay, which is also what
     * isSameVerifyCode reads from a Bundle that lacks the key.
     */
    private var verifyCode: Long = 0

    companion object {
        val TAG = "PayBusiness"

        /**
         * 第一步预支付
         */
        val MSG_STEP_ONE = 0x100

        /**
         * 第二步预支付结果的解析
         */
        val MSG_STEP_TWO = 0x101

        /**
         * 第三步向微信或支付宝支付
         */
        val MSG_STEP_THREE = 0x102

        /**
         * 第四步支付成功
         */
        val MSG_STEP_FOUR = 0x103

        /**
         * 异常信息
         */
        val MSG_EXCEPTION = 0x106

        //异常信息保存的key
        val KEY_EXCEPTION_MSG = "key_exception_msg"

        //当前流程的校验码
        val KEY_VERIFY_CODE = "key_VERIFY_code"
    }

    //当前context
    private var context: Context? = null
    private var canGo: Boolean = false

    /**
     * Created on the first Alipay payment and reused after that; destroy releases it.
     */
    private var alipayPayBusiness: AlipayPayHelper? = null

    /**
     * Set by the hand-off step and stamped with the verify code, so SDK callbacks can tell whether
     * they belong to the current flow; doPay clears it.
     */
    private var prepayResult: RechargeCoinPrepayResult? = null

    /**
     * Created once and shared by every doPay call, so observers receive the results of all later
     * flows.
     */
    private var payResultLiveData: MutableLiveData<CommonBean<Any>>? = null

    /**
     * Used for both WeChat and Alipay success; it is ignored unless the current flow has reached
     * the hand-off step.
     */
    private fun onWechatPaySuccess() {
        prepayResult?.let {
            if (it.verifyCode == verifyCode) { //同一次发起的支付
                val msgData = Bundle()
                msgData.putLong(KEY_VERIFY_CODE, this.verifyCode)

                sendMsg(MSG_STEP_FOUR, msgData, 100)
            }

        }

    }

    private fun initHandler() {
        // Makes the method idempotent, so repeated init calls reuse the same thread and handler.
        if (handler != null) {
            return
        }
        if (handlerThread == null) {
            handlerThread = HandlerThread("LoginWechatBusiness")
            handlerThread!!.start()
        }

        // All steps run one after another on this looper, off the main thread.
        handler = object : Handler(handlerThread!!.looper) {

            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)

                if (msg!!.what == MSG_STEP_ONE) { //第一步预支付
                    val msgData = msg.data
                    doStepOne(msgData)
                } else if (msg.what == MSG_STEP_TWO) { //预支付结果的解析
                    val msgData = msg.data
                    doStepThree(msgData)
                } else if (msg.what == MSG_STEP_THREE) { //向微信或支付宝支付
                    val msgData = msg.data
                    doStepTwo(msgData)
                } else if (msg.what == MSG_STEP_FOUR) { //支付成功
                    val msgData = msg.data
                    doPaySuccess(msgData)
                } else if (msg.what == MSG_EXCEPTION) { //异常信息
                    val msgData = msg.data
                    doException(msgData)
                }
            }

        }
    }

    //微信接口回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WxPayEvent) {
        // Any other event type is ignored.
        if (event.type == WxPayType.SUCCESS) {
            onWechatPaySuccess()
        } else if (event.type == WxPayType.FAIL) {
            doClientPayException("微信支付失败，请重试")
        } else if (event.type == WxPayType.CANCEL) {
            doClientPayException("微信支付失败取消")
        }
    }

    //支付成功
    private fun doPaySuccess(msgData: Bundle) {
        if (!isSameVerifyCode(msgData)) {
            return
        }

        if (payResultLiveData != null) {
            val result = CommonBean<Any>(true, 0, "支付成功", null)
            // postValue is used because this runs on the background looper.
            payResultLiveData!!.postValue(result)
        }

    }

    /**
     * 第一步预支付
     */
    private fun doStepOne(data: Bundle) {
        if (!isSameVerifyCode(data)) {
            return
        }

        // Reads the values that doPay put into the Bundle.
        val configId = data.getString("configId")
        val amount = data.getFloat("amount")
        val body = data.getString("body", "")
        val payType = data.getInt("payType")

        val url = ApiPaths.buildUrl(ApiPaths.prepayPath)
        val params = HashMap<String, Any>()
        params["amount"] = amount.toString()
        // Sent in hundredths; for example, amount 12.5 gives "12.5" and "1250.0".
        params["money"] = (amount * 100).toString()
        params["payType"] = payType.toString()
        // payType 0 is WeChat and 1 is Alipay; only WeChat needs the app id.
        if (payType == 0) {
            params["wechatAppId"] = WxConfig.WeChatID
        }
        if (!TextUtils.isEmpty(configId)) {
            params["configId"] = configId!!
        }
        params["body"] = body

        val callback = object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                // The code is checked again because a newer doPay may have started while the
                // request was running.
                if (!isSameVerifyCode(data)) {
                    return
                }
                try {
                    var result: BaseResultBean<RechargeCoinPrepayResult>? = null
                    if (!TextUtils.isEmpty(response)) {
                        // The TypeToken subclass gives Gson the full generic type. An empty
                        // response leaves result null, which doStepThree reports as a failure.
                        result = GsonHolder.INSTANCE.gson!!.fromJson(response, PrepayResultType().type)
                    }
                    // The same Bundle moves on, so the verify code and payType travel with the
                    // result.
                    data.putSerializable("result", result)
                    sendMsg(MSG_STEP_TWO, data, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                    data.putString(KEY_EXCEPTION_MSG, "预支付失败")
                    sendMsg(MSG_EXCEPTION, data, 100)
                }
            }

            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                if (!isSameVerifyCode(data)) {
                    return
                }
                data.putString(KEY_EXCEPTION_MSG, "预支付失败")
                sendMsg(MSG_EXCEPTION, data, 100)
            }
        }

        // Failures while building or starting the request are reported the same way as network
        // errors.
        try {
            val accountKey: String = UserPrefs.getAccountId()
            val bu = OkHttpHelper.instance.postJsonObject(url, params).addHeader("accountId", accountKey)
            // The tag lets destroy cancel the request in progress through cancelTag.
            val onlineCall = bu.tag(TAG).build()
            onlineCall.execute(callback)
        } catch (e: Exception) {
            e.printStackTrace()
            data.putString(KEY_EXCEPTION_MSG, "预支付失败")
            sendMsg(MSG_EXCEPTION, data, 100)
        }

    }

    //向微信或支付宝支付
    private fun doStepTwo(msgData: Bundle) {
        if (!isSameVerifyCode(msgData)) {
            return
        }

        // Stored under "data" by doStepThree.
        val serializable = msgData.getSerializable("data")
        this.prepayResult = serializable as RechargeCoinPrepayResult?

        if (this.prepayResult == null) {
            msgData.putString(KEY_EXCEPTION_MSG, "预支付失败")
            sendMsg(MSG_EXCEPTION, msgData, 100)
            return
        }

        // Stamps the result so that later SDK events can match it against the current flow.
        prepayResult!!.verifyCode = verifyCode

        val payType = msgData.getInt("payType")
        if (payType == 0) { //微信支付
            WxPayHelper.pay(
                context!!,
                prepayResult!!.appid,
                prepayResult!!.partnerid,
                prepayResult!!.prepayid,
                "Sign=WXPay",
                prepayResult!!.noncestr,
                prepayResult!!.timestamp,
                prepayResult!!.sign
            )
        } else if (payType == 1) { //支付宝支付
            if (alipayPayBusiness == null) {
                alipayPayBusiness = AlipayPayHelper()
            }
            // Requires the context given to init to be an Activity. Alipay receives only the sign
            // string from the prepay result.
            alipayPayBusiness!!.pay(prepayResult!!.sign, context as Activity)
        }
    }

    //预支付结果的解析
    private fun doStepThree(msgData: Bundle) {
        if (!isSameVerifyCode(msgData)) {
            return
        }

        // A missing result, for example from an empty response, becomes the default failure
        // message.
        val bean = msgData.getSerializable("result") ?: let {
            msgData.putString(KEY_EXCEPTION_MSG, "预支付失败")
            sendMsg(MSG_EXCEPTION, msgData, 100)
            return
        }

        val result = bean as BaseResultBean<RechargeCoinPrepayResult>
        // Success needs both code "0" and a body. Code "0" with a null body fails with the server
        // msg, or with the default if msg is empty.
        if (TextUtils.equals("0", result.code) && result.result != null) { //预支付成功
            msgData.putSerializable("data", result.result)
            sendMsg(MSG_STEP_THREE, msgData, 100)
        } else { //预支付失败
            var errorMsg = "预支付失败"
            if (!TextUtils.isEmpty(result.msg)) {
                errorMsg = result.msg
            }
            msgData.putString(KEY_EXCEPTION_MSG, errorMsg)
            sendMsg(MSG_EXCEPTION, msgData, 100)
        }
    }

    private fun isSameVerifyCode(bundle: Bundle?): Boolean {
        // A missing key reads as 0.
        return bundle != null && verifyCode == bundle.getLong(KEY_VERIFY_CODE, 0)
    }

    /**
     * 初始化
     */
    fun init(context: Context) {
        this.context = context

        // The guard keeps repeated init calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        initHandler()

        canGo = true
    }

    //支付宝接口回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AlipayPayEvent) {
        if (event.type == AlipayPayType.SUCCESS) {
            onWechatPaySuccess()
        } else if (event.type == AlipayPayType.FAIL) {
            doClientPayException("支付宝支付失败，请重试")
        } else if (event.type == AlipayPayType.CONFIRM) {
            doClientPayException("支付宝支付待确认")
        }
    }

    private fun sendMsg(what: Int, msgData: Bundle?, delay: Long) {
        if (this.handler == null) {
            return
        }
        // Drops any pending message of the same kind, so within the delay only the latest message
        // for a step survives.
        this.handler!!.removeMessages(what)
        val msg = handler!!.obtainMessage()
        if (msgData != null) {
            msg.data = msgData
        }
        msg.what = what
        // Every caller passes 100 ms.
        this.handler!!.sendMessageDelayed(msg, delay)
    }

    private fun removeMsg(what: Int) {
        if (this.handler == null) {
            return
        }
        this.handler!!.removeMessages(what)
    }

    /**
     * 开始支付
     */
    fun doPay(
        payType: Int,
        amount: Float,
        configId: String?,
        body: String
    ): MutableLiveData<CommonBean<Any>> {
        if (payResultLiveData == null) {
            payResultLiveData = MutableLiveData()
        }
        // Any other payType returns the LiveData without starting a flow, so nothing is posted.
        if (payType != 0 && payType != 1) {
            return payResultLiveData!!
        }
        this.prepayResult = null
        // The new code makes every message and callback still in flight from an earlier flow fail
        // its check.
        this.verifyCode = System.currentTimeMillis()

        val msgData = Bundle()
        msgData.putLong(KEY_VERIFY_CODE, verifyCode)
        msgData.putInt("payType", payType)
        msgData.putString("configId", configId)
        msgData.putFloat("amount", amount)
        msgData.putString("body", body)

        sendMsg(MSG_STEP_ONE, msgData, 100)

        return payResultLiveData!!
    }

    //设置支付异常
    private fun doClientPayException(errorMsg: String) {
        // Nothing is reported unless the current flow has reached the SDK hand-off.
        prepayResult?.let {
            if (it.verifyCode == verifyCode) { //同一次发起的支付
                val msgData = Bundle()
                msgData.putLong(KEY_VERIFY_CODE, this.verifyCode)
                msgData.putString(KEY_EXCEPTION_MSG, errorMsg)

                sendMsg(MSG_EXCEPTION, msgData, 100)
            }

        }

    }

    //异常信息
    private fun doException(msgData: Bundle) {
        if (!isSameVerifyCode(msgData)) {
            return
        }

        // Falls back to an empty message if none was stored.
        val errorMsg = msgData.getString(KEY_EXCEPTION_MSG, "")

        if (payResultLiveData != null) {
            val result = CommonBean<Any>(false, 0, errorMsg, null)
            payResultLiveData!!.postValue(result)
        }
    }

    /**
     * 释放掉资源
     */
    fun destroy() {
        // The thread is stopped before its pending messages are removed.
        canGo = false
        if (handlerThread != null) {
            handlerThread!!.quit()
            handlerThread = null
        }
        removeMsg(MSG_EXCEPTION)
        removeMsg(MSG_STEP_ONE)
        removeMsg(MSG_STEP_TWO)
        removeMsg(MSG_STEP_THREE)
        // With the handler cleared, later sendMsg and removeMsg calls do nothing until init runs
        // again.
        handler = null

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        if (alipayPayBusiness != null) {
            alipayPayBusiness!!.destroy()
        }

        // Cancels any prepay request still running under this tag.
        OkHttpUtils.getInstance()
            .cancelTag(TAG)
    }


}
