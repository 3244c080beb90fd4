/*
 * Requests a paged result for a room: loadProduct hands roomId, rows and page to the model from
 * createModel, observes the returned value under the view's lifecycle and forwards each delivery
 * to showProduct.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import app.bean.CatchSuccessResultBean
import app.contact.ProductDetailContact
import doll.com.cn.main.model.ProductDetailModel

class ProductDetailPresenter : BasePresenter<ProductDetailContact.Model, ProductDetailContact.View>(), ProductDetailContact.Presenter {

    override fun loadProduct(roomId: String, rows: Int, page: Int, tag: Any) {
        // The cast needs mView non-null and a LifecycleOwner; a null model makes this a no-op.
        mModel?.requestProduct(roomId, rows, page, tag)?.observe(mView as LifecycleOwner, mRequestCatchSuccessMemberObserver)
    }

    override fun createModel(): ProductDetailContact.Model? {
        return ProductDetailModel()
    }

    //捕获成功后会员个人信息
    private var mRequestCatchSuccessMemberObserver: Observer<CommonBean<CatchSuccessResultBean>> = Observer { mView?.showProduct(it) }
}
