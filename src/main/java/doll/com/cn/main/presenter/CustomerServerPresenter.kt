/*
 * Fetches customer-service info for a token and hands each result to the view's
 * onServerInfoLoaded, through model LiveData observed under the view's lifecycle.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.bean.ServiceImg
import app.contact.CustomerServerContact
import doll.com.cn.main.model.CustomerServerModel

class CustomerServerPresenter : BasePresenter<CustomerServerContact.Model, CustomerServerContact.View>(),
    CustomerServerContact.Presenter {

    private var mGetServiceImgNewObserver = Observer<CommonResultBean<CommonMsgResultBean, ServiceImg>> { t ->
        mView?.onServerInfoLoaded(
            t
        )
    }

    override fun createModel(): CustomerServerContact.Model? = CustomerServerModel()

    override fun loadCustomerServer(token: String, tag: Any){
        val liveData = mModel?.requestCustomerServer(token, tag)
        // If mModel is null the safe call skips the cast as well; otherwise mView must be a
        // LifecycleOwner or the cast throws.
        liveData?.observe(mView as LifecycleOwner, mGetServiceImgNewObserver)
    }
}
