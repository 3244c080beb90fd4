/*
 * Connects a delivery-request screen to RequestDeliverModel. Each load or submit call asks the
 * model for a LiveData and observes it with the view as lifecycle owner, so results reach the view
 * only while it is active. Three observer fields send the delivery item list, the submission
 * result and the delivery detail to separate view callbacks. The view must be a LifecycleOwner,
 * and a call made while mModel is null does nothing.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import app.bean.AddressListResultBean
import app.bean.DeliverPostageRuleResultBean
import app.bean.RequestDeliverResult
import app.contact.RequestDeliverContact
import doll.com.cn.main.model.RequestDeliverModel

class RequestDeliverPresenter : BasePresenter<RequestDeliverContact.Model, RequestDeliverContact.View>
    (), RequestDeliverContact.Presenter {
    override fun createModel(): RequestDeliverContact.Model? {


        return RequestDeliverModel()
    }

    /**
     * The rows, page and tag values go to the model unchanged, and the results arrive in
     * showDeliveryRequest.
     */
    override fun loadDeliveryItems(rows: Int, page: Int, tag: Any) {
        (mModel?.fetchDeliveryItems(rows, page, tag))?.observe(mView as LifecycleOwner, mRequestAddressListObserver)
    }

    override fun submitDeliveryRequest(
        remark: String, addressId: String?, versionType: String, fetchIds: ArrayList<String>, productNum: Int,
        postage: Int, tag: Any
    ) {
        (mModel?.createDeliveryRequest(remark, addressId, versionType, fetchIds, productNum, postage, tag))?.observe(mView as LifecycleOwner, mRequestDeLiverObserver)
    }

    /**
     * Property initializers run in the constructor, so these observers exist before any load call
     * even though they are declared after the methods.
     */
    private var mRequestAddressListObserver: Observer<CommonBean<AddressListResultBean>> =
        Observer<CommonBean<AddressListResultBean>> {
            mView?.showDeliveryRequest(it)
        }
    private var mRequestDeLiverObserver: Observer<CommonBean<RequestDeliverResult>> =
        Observer<CommonBean<RequestDeliverResult>> {
            mView?.showDeliveryStatus(it)
        }
    private var mPostageRuleObserver: Observer<CommonBean<DeliverPostageRuleResultBean>> =
        Observer<CommonBean<DeliverPostageRuleResultBean>> {
            mView?.showDeliveryInfo(it)
        }

    override fun loadDeliveryDetail(tag: Any) {
        mModel?.fetchDeliveryDetail(tag)?.observe(mView as LifecycleOwner, mPostageRuleObserver)
    }
}
