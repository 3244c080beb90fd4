/*
 * Loads one caught-product detail by id: loadDetail asks the model from createModel for the result
 * and observes it with the view's lifecycle, and the observer forwards each result to showDetail.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.bean.ProductCaughtDetailResultBean
import app.contact.ProductCaughtDetailContact
import doll.com.cn.main.model.ProductCaughtDetailModel

class ProductCaughtDetailPresenter : BasePresenter<ProductCaughtDetailContact.Model, ProductCaughtDetailContact.View>(), ProductCaughtDetailContact.Presenter {
    override fun createModel(): ProductCaughtDetailContact.Model? {
        return ProductCaughtDetailModel()
    }

    override fun loadDetail(id: String, tag: Any) {
        // mView must be a non-null LifecycleOwner here or the cast throws.
        mModel?.requestDetail(id, tag)?.observe(mView as LifecycleOwner, mProductDetailObserver)
    }

    private var mProductDetailObserver: Observer<BaseRequestResultBean<ProductCaughtDetailResultBean>> = Observer { mView?.showDetail(it) }

}
