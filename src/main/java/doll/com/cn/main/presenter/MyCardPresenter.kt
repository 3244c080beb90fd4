/*
 * Requests card data for a token from a MyCardModel and shows the result through the view's
 * showCard. Delivery is tied to the view's lifecycle by observing the returned LiveData with the
 * view as owner.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.bean.MyCardResultBean
import app.contact.MyCardContact
import doll.com.cn.main.model.MyCardModel

class MyCardPresenter : BasePresenter<MyCardContact.Model, MyCardContact.View>(), MyCardContact.Presenter {

    private var mGetUserBoomCardInfoObserver = Observer<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> {
        mView?.showCard(it)
    }

    override fun createModel(): MyCardContact.Model? {
        return MyCardModel()
    }

    override fun fetchCard(token: String, tag: Any) {
        // A null model yields null here, so the observe call below is skipped.
        val liveData = mModel?.requestCard(token, tag)
        // The view must be a non-null LifecycleOwner at this point, or the cast throws.
        liveData?.observe(mView as LifecycleOwner, mGetUserBoomCardInfoObserver)
    }
}
