/*
 * Sends a welfare code and its tag to the model, observes the returned source for the view's
 * lifecycle, and hands each Boolean result, null included, to onWelfareCodeLoaded.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.contact.WelfareCodeContact
import doll.com.cn.main.model.WelfareCodeModel

class WelfareCodePresenter : BasePresenter<WelfareCodeContact.Model, WelfareCodeContact.View>() ,WelfareCodeContact.Presenter{
    override fun loadWelfareCode(code: String, tag: Any) {
        val listener = mModel?.requestWelfareCode(code, tag)
        // This cast throws unless the view is a non-null LifecycleOwner; a null model skips the
        // request.
        listener?.observe(mView as LifecycleOwner,mExchangeWelfareCodeObserver)
    }

    override fun createModel(): WelfareCodeContact.Model? {
        return WelfareCodeModel()
    }

    private val mExchangeWelfareCodeObserver = object :Observer<BaseRequestResultBean<Boolean>>{
        override fun onChanged(t: BaseRequestResultBean<Boolean>?) {
            mView?.onWelfareCodeLoaded(t)
        }
    }
}
