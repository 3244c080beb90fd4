/*
 * Two sign-in paths lead to goMain. The WeChat button shows a loading state and asks the
 * presenter. Its outcome arrives as a LoginResultEvent on the main thread through EventBus, so the
 * activity registers in initView and unregisters in onDestroy. On success, the account id, token,
 * nickname and avatar are written to UserPrefs before the home screen opens. onLoginResult handles
 * a presenter result that counts only when its message text is exactly "OK".
 */
package doll.com.cn.main.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.bean.PersonalInfoBean
import app.config.UserPrefs
import app.contact.LoginContact
import app.event2.LoginResultEvent
import app.util.ToastUtils
import com.orange.doll.R
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import doll.com.cn.main.presenter.LoginPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录: WeChat sign-in through LoginWechatBusiness, or the phone sign-in screen. Once signed in the
 * account is stored and the home screen opens.
 */
class LoginActivity : BaseMvpActivity<LoginContact.View, LoginContact.Presenter>(), LoginContact.View {

    override fun attachLayoutRes(): Int = R.layout.main_activity_login

    override fun createPresenter(): LoginContact.Presenter = LoginPresenter()

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        // Pairs with the unregister in onDestroy; without that pairing, EventBus would keep a
        // reference to the closed activity.
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {
        findViewById<View>(R.id.tv_btn_wechat_login).setOnClickListener {
            showLoading("")
            mPresenter?.loginByWechat()
        }
        findViewById<View>(R.id.tv_btn_phone_login).setOnClickListener {
            SmsLoginActivity.start(false, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginResultEvent<PersonalInfoBean>) {
        hideLoading()
        val info = event.data
        // A successful event with no data is treated as a failure. A null nickname or avatar is
        // stored as an empty string, but the account id and token are stored as they come.
        if (event.isSuccess && info != null) {
            UserPrefs.saveAccountId(info.accountId)
            UserPrefs.saveToken(info.userToken)
            UserPrefs.saveNickname(info.accountName ?: "")
            UserPrefs.saveAvatar(info.headerUrl ?: "")
            goMain()
        } else {
            ToastUtils.INSTANCE.show(event.msg)
        }
    }

    override fun onLoginResult(result: CommonResultBean<CommonMsgResultBean, String>?) {
        // All three must hold: a non-null result, isSuccess, and a message equal to "OK". For
        // example, isSuccess true with message "ok" still shows the toast, because
        // TextUtils.equals compares case-sensitively.
        if (result != null && result.isSuccess && TextUtils.equals("OK", result.msg.msg)) {
            goMain()
        } else {
            ToastUtils.INSTANCE.show(result?.msg?.msg ?: "登录失败")
        }
    }

    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing here keeps the sign-in screen out of the back stack, so Back from the home
        // screen does not return to it.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
