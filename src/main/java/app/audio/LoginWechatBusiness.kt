/*
 * Runs a WeChat authorization login as a chain of steps on a private handler thread and reports
 * the outcome as a LoginResultEvent on the default EventBus. init must run first so the class is
 * registered for events and the thread exists. login schedules step one, which opens WeChat; the
 * WxLoginEvent that comes back feeds its code into step two (account lookup), then step three
 * (user info), then step four, which posts the result. One Bundle travels through every step
 * carrying a verify code, and each step drops its message when that code no longer matches the
 * latest login call. Any failure is routed to doException, and destroy stops the thread and
 * unregisters.
 */
package app.audio

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import app.bean.PersonalInfoResultBean
import app.config.ApiPaths
import app.config.AppConstants
import app.config3.constant.WxConfig
import app.event2.LoginResultEvent
import app.event2.WxLoginEvent
import app.event2.WxLoginType
import app.net.OkHttpHelper
import app.net.gson.GsonHolder
import app.util.DeviceUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhy.http.okhttp.callback.StringCallback
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * 微信登录
 */
@SuppressWarnings("unchecked")
class LoginWechatBusiness {

    /**
     * Needed for the WeChat API and the device id; stays null until init.
     */
    private var context: Context? = null
    private var canGo: Boolean = false
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    /**
     * Timestamp of the most recent login call; a step whose bundle carries another value is
     * treated as stale.
     */
    private var verifyCode = 0L
    /**
     * Becomes true on the first login call; WeChat events that arrive before that are ignored.
     */
    private var haveIn = false
    /**
     * Copy of verifyCode taken only when step one actually opened WeChat, so an auth result is
     * accepted only for the attempt that launched it.
     */
    private var wxVerifyCode = 0L

    /**
     * Builds the worker thread and its handler once; a further call while a handler exists does
     * nothing, and after destroy it starts a fresh thread.
     */
    private fun initHandler() {
        if (handler != null) {
            return
        }
        if (handlerThread == null) {
            handlerThread = HandlerThread("LoginWechatBusiness")
            handlerThread!!.start()
        }
        handler = object : Handler(handlerThread!!.looper) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)

                // Each step reads its Bundle from the message data that sendMsg filled in.
                val what = msg!!.what
                if (what == WHAT_STEP_ONE) {
                    val bundle = msg.data
                    doStepOne(bundle)
                } else if (what == WHAT_STEP_TWO) {
                    val bundle = msg.data
                    doStepTwo(bundle)
                } else if (what == WHAT_STEP_THREE) {
                    val bundle = msg.data
                    doStepThree(bundle)
                } else if (what == WHAT_STEP_FOUR) {
                    val bundle = msg.data
                    doStepFour(bundle)
                } else if (what == WHAT_EXCEPTION) {
                    val bundle = msg.data
                    doException(bundle)
                }


            }
        }
    }

    /**
     * POSTING mode runs this on whichever thread posted the event, so it only checks state and
     * hands the work to the handler thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(loginEvent: WxLoginEvent) {
        if (!haveIn) {
            return
        }
        // Example: login at 1000 launches WeChat and sets wxVerifyCode to 1000. A second login at
        // 5000 sets verifyCode to 5000, and an auth result that arrives before its step one runs
        // compares 1000 with 5000 and is dropped.
        if (wxVerifyCode != verifyCode) {
            return
        }

        val bundle = Bundle()
        bundle.putLong(KEY_VERIFY_CODE, verifyCode)

        // A success forwards the WeChat code to step two. Cancel, deny and back all become
        // failures, each with its own message.
        when (loginEvent.type) {
            WxLoginType.SUCCESS -> {
                bundle.putString("code", loginEvent.code)
                sendMsg(WHAT_STEP_TWO, bundle, 100L)
            }
            WxLoginType.CANCEL -> {
                bundle.putInt(KEY_EXCEPTION_REASON, 3)
                bundle.putString(KEY_EXCEPTION_MSG, "取消")
                sendMsg(WHAT_EXCEPTION, bundle, 100L)

            }

            WxLoginType.DENIED -> {
                bundle.putInt(KEY_EXCEPTION_REASON, 4)
                bundle.putString(KEY_EXCEPTION_MSG, "拒绝")
                sendMsg(WHAT_EXCEPTION, bundle, 100L)
            }
            WxLoginType.BACK -> {
                bundle.putInt(KEY_EXCEPTION_REASON, 2)
                bundle.putString(KEY_EXCEPTION_MSG, "返回")
                sendMsg(WHAT_EXCEPTION, bundle, 100L)
            }
        }

    }

    /**
     * A missing bundle, or one with no verify code (read as 0), never matches a login timestamp.
     */
    private fun isSameVerifyCode(bundle: Bundle?): Boolean {
        if (bundle == null) {
            return false
        }
        return verifyCode == bundle.getLong(KEY_VERIFY_CODE, 0L)
    }


    /**
     * Starts a new attempt; the new timestamp makes the queued messages of any earlier attempt
     * stale. If init has not run, sendMsg finds no handler and nothing happens.
     */
    fun login() {
        verifyCode = System.currentTimeMillis()
        haveIn = true
        val bundle = Bundle()
        bundle.putLong(KEY_VERIFY_CODE, verifyCode)
        sendMsg(WHAT_STEP_ONE, bundle, 200L)
    }

    /**
     * 第一步，拉起微信
     */
    private fun doStepOne(bundle: Bundle) {
        if (!isSameVerifyCode(bundle)) {
            return
        }
        // Without init the context is null and the attempt fails with no message, which
        // doException replaces with the default failure text.
        val ctx = context
        if (ctx == null) {
            bundle.putInt(KEY_EXCEPTION_REASON, -1)
            sendMsg(WHAT_EXCEPTION, bundle, 100L)
            return
        }

        val api = WXAPIFactory.createWXAPI(ctx, WxConfig.WeChatID, true)
        api.registerApp(WxConfig.WeChatID)
        if (api.isWXAppInstalled) {
            // Set just before the request so that onEvent accepts the reply for this attempt only.
            wxVerifyCode = verifyCode
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo" //获取code
            req.state = "wechat_sdk_demo_test_neng"
            api.sendReq(req)
        } else {
            // If WeChat is not installed, the failure carries the install prompt as its message.
            bundle.putInt(KEY_EXCEPTION_REASON, -2)
            bundle.putString(KEY_EXCEPTION_MSG, "请安装微信客户端")
            sendMsg(WHAT_EXCEPTION, bundle, 100L)
        }
    }


    /**
     * The parameter named context is the step Bundle; the Android context is reached through
     * this.context.
     */
    private fun doStepTwo(context: Bundle) {
        if (!isSameVerifyCode(context)) {
            return
        }

        val code = context.getString("code", "")
        // An empty code ends the step here without posting any event.
        if (TextUtils.isEmpty(code)) {
            return
        }
        // Falls back to the literal "android" when no device id is available; the same value fills
        // both deviceToken and phoneIDFA.
        var deviceToken = DeviceUtils.getDeviceId2(this.context!!)
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = "android"
        }
        // The WeChat authorization code is sent in the openId field of the UnionLogin request.
        var postJson =
            "{\"method\":\"UnionLogin\",\"param\":{\"deviceToken\":\"$deviceToken\",\"loginType\":\"11\",\"osType\":\"0\",\"openId\":\"$code\",\"phoneIDFA\":\"$deviceToken\",\"channel\":\"zhuaechannel10\"}}"


        val callback = object : StringCallback() {
            // Network errors fail with the shared network error text.
            override fun onError(call: Call, e: Exception, id: Int) {
                context.putInt(KEY_EXCEPTION_REASON, -3)
                context.putString(KEY_EXCEPTION_MSG, AppConstants.networkErrorText)
                sendMsg(WHAT_EXCEPTION, context, 100L)
            }

            override fun onResponse(response: String, id: Int) {
                // Parse errors yield null instead of throwing, which leads to the else branch
                // below.
                var jsonBean: CommonResultBean<CommonMsgResultBean, Int>? = try {
                    GsonHolder.INSTANCE.gson?.fromJson(
                        response,
                        object : TypeToken<CommonResultBean<CommonMsgResultBean, Int>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                if (jsonBean != null) {
                    // The response is accepted only when the envelope reports success, the inner
                    // code is 0 and the inner message is exactly "OK". Anything else fails with an
                    // empty message, so the default failure text is shown.
                    if (!jsonBean.isSuccess2 || jsonBean.msg2.code2 != 0 || !TextUtils.equals(
                            "OK",
                            jsonBean.msg2.msg2
                        )
                    ) {
                        context.putInt(KEY_EXCEPTION_REASON, -1)
                        context.putString(KEY_EXCEPTION_MSG, "")
                        sendMsg(WHAT_EXCEPTION, context, 100L)
                        return
                    }
                    // The returned data is stored as the account id that step three reads with
                    // getInt, and the code is kept for the final event.
                    context.putSerializable("accountId", jsonBean.data2)
                    context.putString("code", code)
                    sendMsg(WHAT_STEP_THREE, context, 200)
                } else {
                    //解析错误
                    context.putInt(KEY_EXCEPTION_REASON, -3)
                    context.putString(KEY_EXCEPTION_MSG, "")
                    sendMsg(WHAT_EXCEPTION, context, 100L)
                }
            }

        }
        // The step returns at once; results arrive through the callback, which reposts to the
        // handler thread via sendMsg.
        OkHttpHelper.instance.postJsonString(ApiPaths.wxOpenUrl, postJson).tag(TAG).build()
            .execute(callback)
    }

    private fun doStepThree(context: Bundle) {
        if (!isSameVerifyCode(context)) {
            return
        }

        // getInt returns 0 when the key is absent or holds a value that is not an Int.
        val accountId = context.getInt("accountId")
        val code = context.getString("code", "")

        val url = ApiPaths.buildUrl(ApiPaths.userByAccountIdPath)


        val params = HashMap<String, String>()
        params["accountId"] = accountId.toString()
        val callback = object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                context.putInt(KEY_EXCEPTION_REASON, -3)
                context.putString(KEY_EXCEPTION_MSG, e.message)
                sendMsg(WHAT_EXCEPTION, context, 100L)
            }

            override fun onResponse(response: String, id: Int) {
                try {
                    // An empty body is reported as a failed user-info fetch and is not parsed.
                    if (TextUtils.isEmpty(response)) {
                        context.putInt(KEY_EXCEPTION_REASON, -1)
                        context.putString(KEY_EXCEPTION_MSG, "获取用户信息失败")
                        sendMsg(WHAT_EXCEPTION, context, 100L)
                        return
                    }
                    var bean: PersonalInfoResultBean =
                        GsonHolder.INSTANCE.gson!!.fromJson(
                            response,
                            object : TypeToken<PersonalInfoResultBean>() {}.type
                        )
                    context.putSerializable("personal_data", bean)
                    context.putString("code", code)
                    sendMsg(WHAT_STEP_FOUR, context, 200L)
                } catch (e: Exception) {
                    // Any parse error, including a null Gson instance, is reported with the
                    // exception message.
                    context.putInt(KEY_EXCEPTION_REASON, -3)
                    context.putString(KEY_EXCEPTION_MSG, e.message)
                    sendMsg(WHAT_EXCEPTION, context, 100L)
                }

            }

        }
        // Building or starting the request can throw synchronously; that case is reported the same
        // way as a network error.
        try {
            OkHttpHelper.instance.postForm(url, params).tag(TAG).build().execute(callback)
        } catch (e: Exception) {
            e.printStackTrace()
            context.putInt(KEY_EXCEPTION_REASON, -3)
            context.putString(KEY_EXCEPTION_MSG, e.message)
            sendMsg(WHAT_EXCEPTION, context, 100L)
        }

    }


    private fun doStepFour(context: Bundle) {
        if (!isSameVerifyCode(context)) {
            return
        }


        // Step three sets personal_data before it schedules this step.
        val personalInfo =
            context.getSerializable("personal_data") as PersonalInfoResultBean
        var isSuccess = false
        var msg = ""
        val code = context.getString("code", "")

        // Login counts as successful only when the code is the string "0" and result is present;
        // in each branch the server message is kept.
        if (personalInfo != null) {
            //登陆
            if (TextUtils.equals("0", personalInfo.code)) {
                if (personalInfo.result != null) {
                    isSuccess = true
                    msg = personalInfo.msg
                } else {
                    isSuccess = false
                    msg = personalInfo.msg
                }
            } else {
                isSuccess = false
                msg = personalInfo.msg
            }

        } else {
            isSuccess = false
        }

        // A failure without a server message gets the default text, while a success may keep an
        // empty message.
        if (!isSuccess && TextUtils.isEmpty(msg)) {
            msg = "登录失败"
        }

        //event
        val event = LoginResultEvent(
            isSuccess,
            msg,
            code,
            personalInfo?.result
        )
        // The event carries the WeChat code from step two, and result is passed through as it is,
        // even when isSuccess is false.
        EventBus.getDefault().post(event)
    }


    /**
     * Reports a failure with an empty code and no user data. The reason number stored in the
     * bundle is not read here; only the message is used.
     */
    private fun doException(context: Bundle) {
        if (!isSameVerifyCode(context)) {
            return
        }
        var msg = context.getString(KEY_EXCEPTION_MSG, "")
        if (TextUtils.isEmpty(msg)) {
            msg = "登录失败"
        }

        //event
        val event = LoginResultEvent(
            false,
            msg,
            "",
            null
        )
        EventBus.getDefault().post(event)
    }


    /**
     * Registers for WxLoginEvent at most once and prepares the handler; a repeated call only
     * replaces the stored context.
     */
    fun init(context: Context) {
        this.context = context

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initHandler()
        canGo = true
    }

    /**
     * Once this has run, sendMsg finds no handler, so callbacks from requests still in flight drop
     * their messages and no result event is posted.
     */
    fun destroy() {
        canGo = false
        if (handlerThread != null) {
            handlerThread!!.quit()
            handlerThread = null
        }
        handler = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun sendMsg(what: Int, bundle: Bundle?, delay: Long) {
        if (handler == null) {
            return
        }
        // Removing pending messages with the same what first keeps only the latest request for
        // each step; for example, two WeChat success events within 100 ms run step two once, with
        // the later bundle.
        handler!!.removeMessages(what)
        val msg = handler!!.obtainMessage()
        if (bundle != null) {
            msg.data = bundle
        }
        msg.what = what
        handler!!.sendMessageDelayed(msg, delay)
    }

    private fun removeMsg(what: Int) {
        if (handler != null) {
            handler!!.removeMessages(what)
        }
    }


    /**
     * The setters are private, so these message ids and bundle keys are read-only outside the
     * class. The ids are distinct, so removeMessages in sendMsg clears one step at a time.
     */
    companion object {

        var TAG = "LoginWechatBusiness"
            private set

        var WHAT_STEP_ONE = 0x100
            private set
        var WHAT_STEP_TWO = 0x101
            private set
        var WHAT_STEP_THREE = 0x102
            private set
        var WHAT_STEP_FOUR = 0x103
            private set
        var WHAT_EXCEPTION = 0x106
            private set

        var KEY_EXCEPTION_MSG = "key_exception_msg"
            private set
        var KEY_EXCEPTION_REASON = "key_exception_reason"
            private set
        var KEY_VERIFY_CODE = "key_VERIFY_code"
            private set
    }


}
