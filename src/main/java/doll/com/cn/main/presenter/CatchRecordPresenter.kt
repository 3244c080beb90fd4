/*
 * Fetches catch game records for a given time, page size and page through CatchRecordModel and
 * delivers them to the view's onRecordsLoaded.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bean.CatchRecordResult
import app.contact.CatchRecordContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import doll.com.cn.main.model.CatchRecordModel

//抓取游戏记录 - 表示器
class CatchRecordPresenter : BasePresenter<CatchRecordContact.Model, CatchRecordContact.View>(), CatchRecordContact.Presenter {
    override fun createModel(): CatchRecordContact.Model? {
        return CatchRecordModel()
    }

    private var mRequestRecordsObserver = object : Observer<CommonBean<CatchRecordResult>> {
        override fun onChanged(t: CommonBean<CatchRecordResult>) {
            mView?.onRecordsLoaded(t)
        }
    }

    override fun loadCatchRecords(time: String,rows:Int,page:Int ,tag: Any) {
        // Each call registers the same observer instance on whatever the model returns, with the
        // view cast to LifecycleOwner as the owner.
        mModel?.requestCatchRecords(time,rows,page,tag)?.observe(mView as LifecycleOwner, mRequestRecordsObserver)
    }

}
