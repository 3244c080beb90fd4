/*
 * Drives the personal-info screen: each public call asks the model from createModel for an
 * observable result and subscribes one shared observer, bound to the view's lifecycle, that hands
 * the result to a matching view method.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.bean.OssBean
import app.bean.OssInfoBean
import app.bean.UserInfoResultBean
import app.contact.PersonInfoContact
import doll.com.cn.main.model.PersonInfoModel

class PersonInfoPresenter : BasePresenter<PersonInfoContact.Model, PersonInfoContact.View>(), PersonInfoContact.Presenter {
    override fun savePerson(userPortraitUrl: String, sex: String, address: String, userName: String, tag: Any) {
        // Requires mView to be non-null and a LifecycleOwner, or the cast throws; a null model
        // skips the request.
        mModel?.requestSavePerson(userPortraitUrl, sex, address, userName, tag)?.observe(mView as LifecycleOwner, mUpdateUserInfoObserver)
    }

    override fun createModel(): PersonInfoContact.Model? {
        return PersonInfoModel()
    }

    override fun loadPerson(tag: Any) {
        mModel?.requestPerson(tag)?.observe(mView as LifecycleOwner, mUserInfoObserver)
    }

    override fun loadList(tag: Any) {
        mModel?.requestList(tag)?.observe(mView as LifecycleOwner, mOssObserver)
    }

    /**
     * Reused for every request; mView is read at delivery, so a null view skips it.
     */
    private var mOssObserver = Observer<BaseRequestResultBean<OssBean<OssInfoBean>>> { mView?.showList(it) }
    private var mUserInfoObserver = Observer<BaseRequestResultBean<UserInfoResultBean>> { mView?.showPerson(it) }
    private var mUpdateUserInfoObserver = Observer<BaseRequestResultBean<Boolean>> { mView?.showResult(it) }
}
