/*
 * Loads a paged status list: loadStatusList passes the two type filters, rows and page to the
 * model from createModel, observes the returned value under the view's lifecycle and forwards each
 * delivery to showStatusList.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import app.bean.CatchProductListResultBean
import app.contact.ProductCaughtStatusListContact
import doll.com.cn.main.model.ProductCaughtStatusListModel

class ProductCaughtStatusListPresenter : BasePresenter<ProductCaughtStatusListContact.Model, ProductCaughtStatusListContact.View>(), ProductCaughtStatusListContact.Presenter {
    override fun loadStatusList(incomeType: String, giftType: String, rows: Int, page: Int, tag: Any) {
        mModel?.requestStatusList(incomeType, giftType, rows, page, tag)?.observe(mView as LifecycleOwner, mCatchProductStatusListObserver)
    }

    override fun createModel(): ProductCaughtStatusListContact.Model? {
        return ProductCaughtStatusListModel()
    }

    /**
     * Each page's result reaches showStatusList as is; nothing here merges pages, and a null mView
     * drops it.
     */
    private var mCatchProductStatusListObserver: Observer<CommonBean<CatchProductListResultBean>> = Observer { mView?.showStatusList(it) } //获取订单状态列表

}
