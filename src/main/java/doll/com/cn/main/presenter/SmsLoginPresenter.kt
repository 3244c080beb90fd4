/*
 * Sends SMS-code, SMS-login, password-login and account requests to the model and passes each
 * LiveData response to the view callback bound to that request's observer. It also runs a resend
 * countdown on a main-looper Handler. startCountdown resets the counter and posts the first tick.
 * Each tick decrements the counter, reports it to the view and reposts itself until zero. mCanGo
 * gates the ticks, and stopCountdown clears it and drops queued ticks. Every request observes with
 * the view cast to LifecycleOwner.
 */
package doll.com.cn.main.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.bean.SmsLoginResultBean
import app.contact.SmsLoginContact
import doll.com.cn.main.model.SmsLoginModel

class SmsLoginPresenter : BasePresenter<SmsLoginContact.Model, SmsLoginContact.View>(),
    SmsLoginContact.Presenter {

    private var mCanGo = false
    private val total_count = 60
    private var mTimeCount = total_count


    private companion object {
        /**
         * Message code that tags countdown ticks, so removeMessages drops only those.
         */
        private var countdownMessageWhat = 0x100
    }

    private var mHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Ticks that arrive while the countdown is off are ignored, so a leftover message
            // cannot restart the loop.
            if (!mCanGo) {
                return
            }
            // A null message would throw here, because of the non-null assertion.
            when (msg!!.what) {
                countdownMessageWhat -> {
                    doCountdown()
                }
            }
        }
    }

    // Ticks once per second until mTimeCount reaches zero
    private fun doCountdown() {
        // Starting from 60, the first tick, about 100 ms after startCountdown, shows 59. Later
        // ticks follow one second apart, and the sixtieth, at about 59.1 s, shows 0 and ends the
        // loop without reposting.
        mTimeCount -= 1
        mView?.showCountdown(mTimeCount)
        if (mTimeCount <= 0) {
            mCanGo = false
            return
        }
        mHandler?.sendEmptyMessageDelayed(countdownMessageWhat, 1000)
    }

    override fun stopCountdown() {
        mCanGo = false
        mHandler?.removeMessages(countdownMessageWhat)
    }

    override fun loginWithSms(phoneNum: String, msgCode: String, deviceId: String, tag:Any) {
        // The result of registerUser goes to mLoginBySmsObserver, which calls onUserInfoLoaded.
        mModel?.registerUser(phoneNum, msgCode, deviceId, tag)?.observe(mView as LifecycleOwner, mLoginBySmsObserver)
    }

    override fun sendSmsCode(phoneNum: String, deviceId: String, status: String, tag: Any) {
        mModel?.verifySmsCode(phoneNum, deviceId, status, tag)?.observe(mView as LifecycleOwner, mRequestSmsObserver)
    }

    override fun loginWithPassword(phoneNum: String, msgCode: String, deviceId: String, tag: Any) {
        mModel?.loginByPassword(phoneNum, msgCode, deviceId, tag)?.observe(mView as LifecycleOwner, mBindPhoneBySmsObserver)
    }

    private val mRequestSmsObserver = object : Observer<BaseRequestResultBean<Any>> {
        override fun onChanged(response: BaseRequestResultBean<Any>?) {
            mView?.onLoginSuccess(response)
        }
    }
    private val mLoginBySmsObserver = object : Observer<BaseRequestResultBean<SmsLoginResultBean>> {
        override fun onChanged(response: BaseRequestResultBean<SmsLoginResultBean>?) {
            mView?.onUserInfoLoaded(response)
        }
    }
    private val mBindPhoneBySmsObserver = object : Observer<BaseRequestResultBean<Any>> {
        override fun onChanged(response: BaseRequestResultBean<Any>?) {
            mView?.onSmsCodeSent(response)
        }
    }

    override fun createModel(): SmsLoginContact.Model {
        return SmsLoginModel()
    }

    override fun registerAccount(userId: String, token: String, sign: String, tag: Any) {
        mModel?.requestLogin(userId, token, sign, tag)?.observe(mView as LifecycleOwner, mLoginObserver)
    }

    private val mLoginObserver = object : Observer<CommonResultBean<CommonMsgResultBean, String>> {
        override fun onChanged(response: CommonResultBean<CommonMsgResultBean, String>?) {
            mView?.showLoginError(response)
        }
    }

    override fun startCountdown() {
        mCanGo = true
        mTimeCount = total_count
        // Removing pending ticks before posting keeps repeated startCountdown calls from running
        // two tick chains, which would take the counter down twice per second.
        mHandler?.removeMessages(countdownMessageWhat)
        mHandler?.sendEmptyMessageDelayed(countdownMessageWhat, 100)
    }

}
