/*
 * Sends main-screen requests from the view to a MainModel and passes each result back to a view
 * callback. Every load method observes the LiveData the model returns, with the view as lifecycle
 * owner, so delivery follows that lifecycle. Each result type has one reused observer field that
 * calls its view method.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.common.base.CommonBean
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.bean.BannerResultBean
import app.bean.MainCoinsResultBean
import app.bean.MenuResult
import app.bean.RoomListResultBean
import app.bean.UserInfoResultBean
import app.contact.MainContact
import doll.com.cn.main.model.MainModel

class MainPresenter : BasePresenter<MainContact.Model, MainContact.View>(), MainContact.Presenter {

    private var mCheckUpdateObserver = Observer<CommonResultBean<CommonMsgResultBean, Boolean>> {
        // A result reaching a detached view is dropped by the null-checked call rather than
        // thrown.
        mView?.onCheckinResult(it)
    }

    private var mRequestCoinsObserver = Observer<BaseRequestResultBean<MainCoinsResultBean>> {
        mView?.onMainDataLoaded(it)
    }

    private var mUserInfoObserver = Observer<CommonBean<UserInfoResultBean>> {
        mView?.onUserInfoLoaded(it)
    }

    /**
     * Banner results are handed to onVersionLoaded, so loadVersionInfo's caller receives them
     * there.
     */
    private var mBannersObserver = Observer<CommonBean<BannerResultBean>> {
        mView?.onVersionLoaded(it)
    }

    /**
     * Room list results go to onBannerLoaded; loadBanners is the method that requests them.
     */
    private var mRoomsObserver = Observer<CommonBean<RoomListResultBean>> {
        mView?.onBannerLoaded(it)
    }

    /**
     * Menu results reach the view through onNoticeLoaded, requested by loadNotices.
     */
    private var mMenusObserver = Observer<CommonBean<MenuResult>> {
        mView?.onNoticeLoaded(it)
    }

    /**
     * Supplies a new MainModel as this presenter's model.
     */
    override fun createModel(): MainContact.Model? {
        return MainModel()
    }

    override fun loadMainData(tag: Any) {
        // A null model skips the request; otherwise the cast needs mView to be a non-null
        // LifecycleOwner or it throws.
        mModel?.requestCoins(tag)?.observe(mView as LifecycleOwner, mRequestCoinsObserver)
    }

    override fun loadUserInfo(tag: Any) {
        mModel?.requestUserInfo(tag)?.observe(mView as LifecycleOwner,mUserInfoObserver)
    }

    override fun loadVersionInfo(rows: Int, page: Int, tag: Any) {
        mModel?.requestBanners(rows, page, tag)?.observe(mView as LifecycleOwner,  mBannersObserver)
    }

    override fun loadBanners(rows: Int, page: Int, tag: Any) {
        mModel?.requestRooms(rows, page, tag)?.observe(mView as LifecycleOwner, mRoomsObserver)
    }

    override fun loadNotices(rows: Int, page: Int, tag: Any) {
        mModel?.requestMenus(rows, page, tag)?.observe(mView as LifecycleOwner,  mMenusObserver)
    }

    override fun submitCheckin(token: String, Version: String, tag: Any) {
        // The token and Version are passed unchanged to checkUpdate, and the result arrives in
        // onCheckinResult.
        mModel?.checkUpdate(token, Version, tag)?.observe(mView as LifecycleOwner, mCheckUpdateObserver)
    }

}
