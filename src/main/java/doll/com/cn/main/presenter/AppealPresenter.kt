/*
 * Routes four appeal requests from the view to AppealModel, observing each with the view as
 * lifecycle owner and forwarding it to a fixed view callback. loadAppealStatus feeds
 * onAppealStatusLoaded, uploadAppealImage feeds onAppealTypesLoaded, submitAppeal feeds
 * onAppealSubmitted and loadAppeals feeds onAppealDetailLoaded. Results arrive as nullable
 * BaseRequestResultBean values and are passed on unchecked.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bean.AppealGameRecord
import app.bean.AppealGameRecordItem
import app.bean.OssBean
import app.bean.OssInfoBean
import app.contact.AppealContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.main.model.AppealModel

class AppealPresenter : BasePresenter<AppealContact.Model, AppealContact.View>(), AppealContact.Presenter {
    override fun createModel(): AppealContact.Model? {
        return AppealModel()
    }

    private var mGameRecordByIdObserver = object : Observer<BaseRequestResultBean<AppealGameRecord>> {
        override fun onChanged(t: BaseRequestResultBean<AppealGameRecord>?) {
            mView?.onAppealTypesLoaded(t)
        }

    }
    private var mUpdateFetchRecordObserver = object : Observer<BaseRequestResultBean<Boolean>> {
        override fun onChanged(t: BaseRequestResultBean<Boolean>?) {
            mView?.onAppealSubmitted(t)
        }

    }
    private var mOssObserver = object : Observer<BaseRequestResultBean<OssBean<OssInfoBean>>> {
        override fun onChanged(t: BaseRequestResultBean<OssBean<OssInfoBean>>?) {
            mView?.onAppealStatusLoaded(t)
        }

    }
    private var mAppealObserver = object : Observer<BaseRequestResultBean<AppealGameRecordItem>> {
        override fun onChanged(t: BaseRequestResultBean<AppealGameRecordItem>?) {
            mView?.onAppealDetailLoaded(t)
        }

    }

    /**
     * If the model is null or returns null, the observe call is skipped and the view gets no
     * callback at all.
     */
    override fun loadAppealStatus(tag: Any){
        mModel?.requestAppealStatus(tag)?.observe(mView as LifecycleOwner, mOssObserver)
    }

    override fun uploadAppealImage(recordId: String, tag: Any) {
        mModel?.requestUploadAppealImage(recordId, tag)?.observe(mView as LifecycleOwner, mGameRecordByIdObserver)
    }

    /**
     * fetchId may be null and is handed to the model as is; status and tag also pass through
     * without checks.
     */
    override fun submitAppeal(fetchId: String?, status: Int, tag: Any) {
        mModel?.requestSubmitAppeal(fetchId, status, tag)?.observe(mView as LifecycleOwner,mUpdateFetchRecordObserver)
    }

    override fun loadAppeals(fetchId: String, appealType: Int, reason: Int, tag: Any) {
        mModel?.requestAppeals(fetchId, appealType, reason, tag)?.observe(mView as LifecycleOwner, mAppealObserver)
    }

}
