/*
 * Connects the wallet screen to its model. Each load call gets an observable source from the model
 * for the given tag and subscribes a fixed observer to it, bound to the view's lifecycle. Balance
 * results go to showWalletBalance and record results go to showWalletRecords, unchanged and with
 * null passed through.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.bean.MainCoinsResultBean
import app.bean.ScoreResult
import app.contact.WalletContact
import doll.com.cn.main.model.WalletModel

class WalletPresenter :
    BasePresenter<WalletContact.Model, WalletContact.View>(),
    WalletContact.Presenter {

    override fun loadWalletRecords(tag: Any) {
        val listener = mModel?.fetchWalletRecords(tag)
        // The view must be a non-null LifecycleOwner, or this cast throws. If the model is null,
        // no request is made and nothing is observed.
        listener?.observe(mView as  LifecycleOwner,mRequestScoreObserver)
    }

    override fun createModel(): WalletContact.Model? {
       return WalletModel()
    }

    override fun loadWalletBalance(tag: Any) {
        val listener = mModel?.fetchWalletBalance(tag)
        listener?.observe(mView as  LifecycleOwner ,mRequestCoinsObserver)
    }

    /**
     * Property initializers run at construction, so these observers exist before any load method
     * can use them.
     */
    private val mRequestCoinsObserver = object :Observer<BaseRequestResultBean<MainCoinsResultBean>>{
        override fun onChanged(t: BaseRequestResultBean<MainCoinsResultBean>?) {
            mView?.showWalletBalance(t)
         }
    }
    private val mRequestScoreObserver = object :Observer<BaseRequestResultBean<ScoreResult>>{
        override fun onChanged(t: BaseRequestResultBean<ScoreResult>?) {
            mView?.showWalletRecords(t)
        }
    }
}
