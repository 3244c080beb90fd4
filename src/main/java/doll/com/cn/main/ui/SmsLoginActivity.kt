/*
 * One screen serves two flows, chosen by the KEY_IS_BIND extra. The get-code button sends the
 * phone number and device id with scene "1" for sign-in or "2" for binding. The action button
 * calls loginWithSms for sign-in or loginWithPassword for binding. When onLoginSuccess reports
 * code "0", the button is disabled and the presenter's countdown starts, and showCountdown redraws
 * each tick until zero. On successful sign-in the account is stored and the home screen replaces
 * the task; the countdown is also stopped in onDestroy.
 */
package doll.com.cn.main.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.bean.SmsLoginResultBean
import app.config.UserPrefs
import app.contact.SmsLoginContact
import app.util.DeviceUtils
import app.util.ToastUtils
import com.orange.doll.R
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import doll.com.cn.main.event.BindPhoneSuccessEvent
import doll.com.cn.main.presenter.SmsLoginPresenter
import org.greenrobot.eventbus.EventBus

/**
 * 手机号登录: asks the server for an SMS code for a phone number, then signs in with it; or, in
 * bind mode, binds the phone to the signed-in account.
 */
class SmsLoginActivity : BaseMvpActivity<SmsLoginContact.View, SmsLoginContact.Presenter>(), SmsLoginContact.View {

    /**
     * False unless the extra says otherwise. It decides the title, the button text, the scene code
     * and which presenter call the action button makes.
     */
    private var isBind = false

    override fun attachLayoutRes(): Int = R.layout.main_activity_sms_login

    override fun createPresenter(): SmsLoginContact.Presenter = SmsLoginPresenter()

    override fun initData() {
        isBind = intent.getBooleanExtra(KEY_IS_BIND, false)
    }

    override fun initView() {
        super.initView()
        initBackTitle(if (isBind) "绑定手机" else "手机号登录")
        findViewById<TextView>(R.id.tv_btn_login).text = if (isBind) "绑定" else "登录"
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_btn_get_code).setOnClickListener {
            // The phone number is sent trimmed; this screen does not check it before asking for a
            // code.
            mPresenter?.sendSmsCode(phone(), deviceId(), if (isBind) "2" else "1", TAG)
        }
        findViewById<TextView>(R.id.tv_btn_login).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
            if (isBind) {
                // In bind mode, the typed code goes to loginWithPassword instead of loginWithSms.
                mPresenter?.loginWithPassword(phone(), code, deviceId(), TAG)
            } else {
                mPresenter?.loginWithSms(phone(), code, deviceId(), TAG)
            }
        }
    }

    private fun phone() = findViewById<EditText>(R.id.et_phone).text.toString().trim()

    /**
     * Falls back to "android" when DeviceUtils gives no id.
     */
    private fun deviceId() = DeviceUtils.getDeviceId2(this) ?: "android"

    /** The server's answer to asking for a code: on success the countdown starts. */
    override fun onLoginSuccess(result: BaseRequestResultBean<Any>?) {
        if (result != null && TextUtils.equals("0", result.code)) {
            // The button is disabled before the countdown starts, so a second tap cannot ask
            // again; showCountdown re-enables it at zero.
            findViewById<TextView>(R.id.tv_btn_get_code).isEnabled = false
            mPresenter?.startCountdown()
        } else {
            ToastUtils.INSTANCE.show(result?.msg ?: "网络异常，请重试！")
        }
    }

    override fun showCountdown(seconds: Int) {
        val button = findViewById<TextView>(R.id.tv_btn_get_code)
        // For example, seconds 5 shows "5s" and stays disabled, while 0 or less restores the label
        // and enables the button.
        button.isEnabled = seconds <= 0
        button.text = if (seconds <= 0) "获取验证码" else "${seconds}s"
    }

    /** The sign-in answer: the account and token are stored and the home screen opens. */
    override fun onUserInfoLoaded(result: BaseRequestResultBean<SmsLoginResultBean>?) {
        val data = result?.result
        if (result != null && TextUtils.equals("0", result.code) && data != null) {
            // Null fields are stored as empty strings.
            UserPrefs.saveAccountId(data.accountId ?: "")
            UserPrefs.saveToken(data.userToken ?: "")
            mPresenter?.stopCountdown()
            // NEW_TASK with CLEAR_TASK empties the task, which removes this screen and the sign-in
            // screens under it, so Back from home cannot return to them.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        } else {
            ToastUtils.INSTANCE.show(result?.msg ?: "网络异常，请重试！")
        }
    }

    /** The bind answer: on success the screens waiting for it hear BindPhoneSuccessEvent. */
    override fun onSmsCodeSent(result: BaseRequestResultBean<Any>?) {
        if (result != null && TextUtils.equals("0", result.code)) {
            ToastUtils.INSTANCE.show("绑定成功")
            // The event is posted before finishing, so subscribers hear it while this screen is
            // still open.
            EventBus.getDefault().post(BindPhoneSuccessEvent())
            finish()
        } else {
            ToastUtils.INSTANCE.show(result?.msg ?: "网络异常，请重试！")
        }
    }

    override fun showLoginError(result: CommonResultBean<CommonMsgResultBean, String>?) {
        ToastUtils.INSTANCE.show(result?.msg?.msg ?: "登录失败")
    }

    override fun onDestroy() {
        // This stops the countdown on every exit, not only after a successful sign-in.
        mPresenter?.stopCountdown()
        super.onDestroy()
    }

    companion object {
        /**
         * Public, so other screens can build the intent themselves; it is read in initData.
         */
        const val KEY_IS_BIND = "key_is_bind"
        private const val TAG = "SmsLoginActivity"

        /**
         * This uses the context's own startActivity. A non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK, which this call does not add.
         */
        fun start(isBind: Boolean, context: Context) {
            context.startActivity(Intent(context, SmsLoginActivity::class.java).putExtra(KEY_IS_BIND, isBind))
        }
    }
}
