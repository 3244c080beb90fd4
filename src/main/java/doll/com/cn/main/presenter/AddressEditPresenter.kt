/*
 * Relays address save requests from the view to AddressEditModel and hands each result back to the
 * view. Both saveAddress overloads call the model's requestSaveAddress and observe what it
 * returns, with the view as lifecycle owner. The overload without an id reports through
 * onSaveResult, and the one taking an addressId reports through onUpdateResult.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.contact.AddressEditContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import doll.com.cn.main.model.AddressEditModel

class AddressEditPresenter : BasePresenter<AddressEditContact.Model, AddressEditContact.View>(), AddressEditContact.Presenter {
    override fun createModel(): AddressEditContact.Model? {
        return AddressEditModel()
    }

    /**
     * One observer instance serves every call of the first overload; if the view is null by then,
     * the result is dropped.
     */
    private var mAddAddressObserver = object : Observer<CommonBean<Boolean>> {
        override fun onChanged(t: CommonBean<Boolean>) {
            mView?.onSaveResult(t)
        }

    }
    private var mUpdateAddressObserver = object : Observer<CommonBean<Boolean>> {
        override fun onChanged(t: CommonBean<Boolean>) {
            mView?.onUpdateResult(t)
        }

    }

    override fun saveAddress(remark: String, userName: String, phoneNum: String, addressInfo: String, tag: String) {
        mModel?.requestSaveAddress(remark, userName, phoneNum, addressInfo, tag)?.
                observe(mView as LifecycleOwner, mAddAddressObserver)
    }

    override fun saveAddress(addressId: String, remark: String, userName: String, phoneNum: String, addressInfo: String, tag: String) {
        mModel?.requestSaveAddress(addressId, remark, userName, phoneNum, addressInfo, tag)?.
                observe(mView as LifecycleOwner, mUpdateAddressObserver)
    }
}
