/*
 * Connects the saved-box screen to its model. Each public call asks the ProductSaveBoxModel from
 * createModel for an observable result. It then attaches one of the private observers, which
 * passes the result unchanged to a matching show method on the view. Control therefore runs from
 * view call to model request to observer and back to the view, and the view's lifecycle decides
 * when results are delivered. Every call casts mView to LifecycleOwner, so the view must implement
 * it, and a null mModel makes the calls do nothing.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bean.CatchProductListResultBean
import app.bean.ExchangeProductBean
import app.bean.MainCoinsResultBean
import app.bean.PostageInfoResultBean
import app.bean.ScoreResult
import app.contact.ProductSaveBoxContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.main.model.ProductSaveBoxModel

class ProductSaveBoxPresenter : BasePresenter<ProductSaveBoxContact.Model, ProductSaveBoxContact.View>(), ProductSaveBoxContact.Presenter {

    /**
     * Supplies the model that every request method below reaches through mModel.
     */
    override fun createModel(): ProductSaveBoxContact.Model? {
        return ProductSaveBoxModel()
    }

    /**
     * The paging and type arguments go to the model unchanged, and the list comes back through
     * showBoxList.
     */
    override fun loadBoxes(incomeType: String, giftType: String, rows: Int, page: Int, tag: Any) {
        val data = mModel?.requestBoxList(incomeType, giftType, rows, page, tag)
        data?.observe(mView as LifecycleOwner, mSaveBoxListObserver)
    }

    override fun loadRecord(tag: Any) {
        val data = mModel?.requestRecord(tag)
        data?.observe(mView as LifecycleOwner, mPostageInfoObserver)
    }

    override fun confirmSave(tag: Any) {
        val data = mModel?.requestSaved(tag)
        // This result is delivered to showSaved through the observer kept under the phone-binding
        // name.
        data?.observe(mView as LifecycleOwner, mHaveBindPhoneObserver)

    }

    override fun loadSaveBox(tag: Any) {
        val data = mModel?.requestCost(tag)
        data?.observe(mView as LifecycleOwner, mCoinResultObserver)
    }

    override fun removeBox(tag: Any) {
        // The result of requestBox arrives at showBox through the score observer.
        val data = mModel?.requestBox(tag)
        data?.observe(mView as LifecycleOwner, mScoreResultObserver)
    }

    override fun saveBoxItems(productList: MutableList<ExchangeProductBean>, tag: Any) {
        val data = mModel?.requestSaveItems(productList, tag)
        data?.observe(mView as LifecycleOwner, mExchangeObserver)
    }


    /**
     * 请求保存的礼物
     */
    private val mSaveBoxListObserver: Observer<BaseRequestResultBean<CatchProductListResultBean>> =
            Observer {
                mView?.showBoxList(it)
            }

    /**
     * 请求运费详情
     */
    private val mPostageInfoObserver: Observer<BaseRequestResultBean<PostageInfoResultBean>> = Observer {
        mView?.showRecord(it)
    }

    /**
     * 请求金币数量
     */
    private val mCoinResultObserver: Observer<BaseRequestResultBean<MainCoinsResultBean>> = Observer {
        mView?.showCost(it)
    }

    /**
     * 请求兑换积分
     */
    private val mScoreResultObserver: Observer<BaseRequestResultBean<ScoreResult>> = Observer {
        mView?.showBox(it)
    }

    /**
     * 请求提交申请物品
     */
    private val mExchangeObserver: Observer<BaseRequestResultBean<Boolean>> = Observer {
        mView?.showResult(it)
    }

    /**
     * 判断是否绑定手机
     */
    private val mHaveBindPhoneObserver: Observer<BaseRequestResultBean<Boolean>> = Observer {
        mView?.showSaved(it)
    }
}
