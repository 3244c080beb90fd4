/*
 * Serves the recharge screen with the same presenter pattern. loadCoinOptions and
 * loadRechargeCoins each request an observable result from RechargeCoinModel. They attach an
 * observer that forwards it to showCoinOptions or showRechargeCoins. Because subscriptions are
 * bound to mView cast as LifecycleOwner, the view must implement that interface.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bean.MainCoinsResultBean
import app.bean.RechargeCoinTypeResultBean
import app.contact.RechargeCoinContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.main.model.RechargeCoinModel

class RechargeCoinPresenter : BasePresenter<RechargeCoinContact.Model,RechargeCoinContact.View>(),RechargeCoinContact.Presenter{
    override fun loadCoinOptions(tag: Any) {
        val data = mModel?.fetchCoinOptions(tag)
        // The observer fields are declared further down but are initialized when the presenter is
        // constructed, like every property initializer.
        data?.observe(mView as LifecycleOwner, mRequestRechargeCoinTypeObserver)
    }

    override fun loadRechargeCoins(tag: Any) {
        val data = mModel?.fetchRechargeCoins(tag)
        data?.observe(mView as LifecycleOwner, mRequestCoinsObserver)
    }

    /**
     * Gives mModel its RechargeCoinModel instance, and both fetch calls are skipped while mModel
     * is null.
     */
    override fun createModel(): RechargeCoinContact.Model? {
        return RechargeCoinModel()
    }

    private val mRequestCoinsObserver: Observer<BaseRequestResultBean<MainCoinsResultBean>> = Observer {
        mView?.showRechargeCoins(it)
    }

    private val mRequestRechargeCoinTypeObserver: Observer<BaseRequestResultBean<RechargeCoinTypeResultBean>> = Observer {
        mView?.showCoinOptions(it)
    }
}
