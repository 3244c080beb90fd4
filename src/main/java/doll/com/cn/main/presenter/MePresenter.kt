/*
 * Loads the profile screen's user info and score data from a MeModel and passes each result to the
 * view. Both requests observe the returned LiveData with the view as lifecycle owner, so the view
 * must be a LifecycleOwner.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import app.bean.ScoreResult
import app.bean.UserInfoResultBean
import app.contact.MeContact
import doll.com.cn.main.model.MeModel

class MePresenter: BasePresenter<MeContact.Model, MeContact.View>(), MeContact.Presenter {

    /**
     * Score results from requestSaveBoxInfo reach the view as onOrderCountLoaded.
     */
    private var mSaveBoxInfoObserver = Observer<CommonBean<ScoreResult>> {
        mView?.onOrderCountLoaded(it)
    }

    private var mUserInfoObserver =Observer<CommonBean<UserInfoResultBean>> {
        mView?.onUserInfoLoaded(it)
    }


    override fun createModel(): MeContact.Model? {
        return MeModel()
    }


    override fun loadUserInfo(tag: Any) {
        mModel?.requestUserInfo(tag)?.observe(mView as LifecycleOwner, mUserInfoObserver)
    }

    override fun loadOrderCount(tag: Any) {
        // Nothing is requested while mModel is null.
        mModel?.requestSaveBoxInfo(tag)?.observe(mView as LifecycleOwner, mSaveBoxInfoObserver)
    }

}
