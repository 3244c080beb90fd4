/*
 * Loads a page of coin bill records: loadCoinBills asks the model for LiveData and observes it
 * with the view as lifecycle owner, and each emitted result reaches the view's onCoinBillLoaded
 * unchanged.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.bean.CoinBillResultBean
import app.contact.CoinBillContact
import doll.com.cn.main.model.CoinBillModel

class CoinBillPresenter : BasePresenter<CoinBillContact.Model, CoinBillContact.View>(),
    CoinBillContact.Presenter {

    /**
     * One observer instance is reused by every load, and mView?. drops a result that arrives while
     * mView is null.
     */
    private var mRequestCoinBillListObserver =
        Observer<BaseRequestResultBean<CoinBillResultBean>> { t ->
            mView?.onCoinBillLoaded(
                t
            )
        }

    override fun createModel(): CoinBillContact.Model?  = CoinBillModel()

    override fun loadCoinBills(time: String, rows: Int, page: Int, tag: Any) {
        val liveData = mModel?.requestCoinBills(time, rows, page, tag)
        liveData?.observe(
            mView as LifecycleOwner,
            mRequestCoinBillListObserver
        )
    }
}
