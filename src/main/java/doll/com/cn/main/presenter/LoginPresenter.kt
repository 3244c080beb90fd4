/*
 * Handles two login routes: login sends the credentials to the model and forwards the LiveData
 * result to onLoginResult, while loginByWechat delegates to a lazily built LoginWechatBusiness
 * helper. That helper is kept across calls and destroyed when the view detaches.
 */
package doll.com.cn.main.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import doll.com.cn.main.app.MainApplication
import app.audio.LoginWechatBusiness
import app.contact.LoginContact
import doll.com.cn.main.model.SmsLoginModel

class LoginPresenter : BasePresenter<LoginContact.Model, LoginContact.View>(),
    LoginContact.Presenter {

    private var mLoginObserver = Observer<CommonResultBean<CommonMsgResultBean, String>> { t ->
        mView?.onLoginResult(t)
    }

    private var mLoginWechatBusiness: LoginWechatBusiness? = null

    override fun createModel(): LoginContact.Model? = SmsLoginModel()

    override fun login(userId: String, token: String, sign: String, tag: Any){
        val liveData = mModel?.requestLogin(userId, token, sign, tag)
        liveData?.observe(mView as LifecycleOwner, mLoginObserver)
    }

    override fun loginByWechat() {
        // The WeChat login helper is created on first use
        if (mLoginWechatBusiness == null) {
            mLoginWechatBusiness = LoginWechatBusiness()
            // It is initialised with the application object rather than the view, before its first
            // login call.
            mLoginWechatBusiness!!.init(MainApplication.getApplication() as Context)
        }
        mLoginWechatBusiness?.login()
    }

    override fun detachView() {
        // The base detach runs first, and then the helper is destroyed if one was ever created.
        super.detachView()
        mLoginWechatBusiness?.destroy()
    }
}
