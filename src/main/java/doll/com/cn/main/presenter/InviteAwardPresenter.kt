/*
 * Bridges four invite requests between model and view: each public method asks the model for
 * LiveData and observes it, with the view as lifecycle owner, through a dedicated observer that
 * forwards the result to one view callback. The observers are the only fields declared here.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import app.bean.InviteInfoResultBean
import app.contact.InviteAwardContact
import doll.com.cn.main.model.InviteAwardModel

class InviteAwardPresenter : BasePresenter<InviteAwardContact.Model, InviteAwardContact.View>(),
    InviteAwardContact.Presenter {

    private var mRequestInviteInfoObserver = Observer<CommonBean<InviteInfoResultBean>> { t ->
        mView?.onInviteAwardLoaded(
            t
        )
    }

    private var mRequestMyInviteCodeObserver = Observer<CommonBean<String?>> { t ->
        mView?.onInviteCodeLoaded(
            t
        )
    }

    private var mVerifyInviteCodeObserver = Observer<CommonBean<Boolean>> { t ->
        mView?.onAwardClaimed(
            t
        )
    }

    private var mHaveInvitePermissionObserver = Observer<CommonBean<Boolean>> { t ->
        mView?.onAwardStatusLoaded(
            t
        )
    }

    override fun createModel(): InviteAwardContact.Model? = InviteAwardModel()

    override fun loadInviteAward(tag: Any){
        // Reads the model's requestAwardStatus, not requestInviteAward, and reports through
        // onInviteAwardLoaded.
        val liveData = mModel?.requestAwardStatus(tag)
        liveData?.observe(mView as LifecycleOwner, mRequestInviteInfoObserver)
    }

    override fun loadInviteCode(tag: Any){
        val liveData = mModel?.requestInviteCode(tag)
        liveData?.observe(mView as LifecycleOwner, mRequestMyInviteCodeObserver)
    }

    override fun loadAwardStatus(tag: Any) {
        // Counterpart of loadInviteAward: requestInviteAward feeds onAwardStatusLoaded via the
        // permission observer.
        val liveData = mModel?.requestInviteAward(tag)
        liveData?.observe(mView as LifecycleOwner, mHaveInvitePermissionObserver)
    }

    override fun claimAward(inviteCode: String, tag: Any) {
        // The invite code goes to the model as given, and the Boolean outcome arrives at
        // onAwardClaimed.
        val liveData = mModel?.requestClaimAward(inviteCode, tag)
        liveData?.observe(mView as LifecycleOwner, mVerifyInviteCodeObserver)
    }
}
