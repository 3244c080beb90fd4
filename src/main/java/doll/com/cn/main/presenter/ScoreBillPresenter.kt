/*
 * Drives a score screen with two independent requests: a paged bill list filtered by a time
 * string, and a score summary. Each call observes the model's LiveData with the view as lifecycle
 * owner, and a dedicated observer sends the results to the matching view callback.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.bean.ScoreBillResult
import app.bean.ScoreResult
import app.contact.ScoreBillContact
import doll.com.cn.main.model.ScoreBillModel

class ScoreBillPresenter : BasePresenter<ScoreBillContact.Model, ScoreBillContact.View>
    (), ScoreBillContact.Presenter {
    override fun createModel(): ScoreBillContact.Model? {


        return ScoreBillModel()
    }

    private var mRequestScoreBillListObserver: Observer<BaseRequestResultBean<ScoreBillResult>> =
        Observer<BaseRequestResultBean<ScoreBillResult>> {
            mView?.showScoreBills(it)
        }
    private var mRequestScoreObserver: Observer<BaseRequestResultBean<ScoreResult>> =
        Observer<BaseRequestResultBean<ScoreResult>> {
            mView?.showScoreSummary(it)
        }


    /**
     * The time, rows, page and tag values go to the model unchanged. The view must be a
     * LifecycleOwner, or the cast throws.
     */
    override fun loadScoreBills(time: String, rows: Int, page: Int, tag: Any) {
        (mModel?.fetchScoreBills(time, rows, page, tag))?.observe(mView as LifecycleOwner, mRequestScoreBillListObserver)
    }

    override fun loadScoreSummary(tag: Any) {
        (mModel?.fetchScoreSummary(tag))?.observe(mView as LifecycleOwner, mRequestScoreObserver)
    }
}
