/*
 * Loads a page of addresses through AddressListModel and passes the CommonBean-wrapped result to
 * the view's onAddressListLoaded.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bean.AddressListResultBean
import app.contact.AddressListContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import doll.com.cn.main.model.AddressListModel

class AddressListPresenter : BasePresenter<AddressListContact.Model, AddressListContact.View>(), AddressListContact.Presenter {
    private var mRequestAddressListObserver = object : Observer<CommonBean<AddressListResultBean>> {
        override fun onChanged(t: CommonBean<AddressListResultBean>) {
            mView?.onAddressListLoaded(t)
        }
    }

    override fun createModel(): AddressListContact.Model? {
        return AddressListModel()
    }

    override fun loadAddresses(rows: Int, page: Int, tag: Any) {
        // The view must be a LifecycleOwner or the cast fails. The cast is evaluated only when the
        // model exists and returns something to observe, and observation is tied to the view's
        // lifecycle.
        mModel?.requestAddresses(rows, page, tag)?.observe(mView as LifecycleOwner, mRequestAddressListObserver)
    }


}
