/*
 * Every call observes the model's LiveData with the matching observer field and the view as
 * LifecycleOwner, so answers are delivered only while the view is started and observation ends
 * when it is destroyed. The model exists only between BasePresenter.attachView and onDetach;
 * before or after that span every call does nothing. Observers read mView when an answer arrives,
 * so an answer that comes after detachView reaches no view.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.contact.NewRoomDetailContact
import doll.com.cn.common.base.BaseRequestResultBean
import app.bean.CatchResultResultBean
import doll.com.cn.common.base.CommonDataResultBean
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.bean.DirectionBean
import app.bean.GameOnceAgainResult
import app.bean.MainCoinsResultBean
import app.bean.OssBean
import app.bean.OssInfoBean
import app.bean.PlayPayCoinResult
import app.bean.RoomDetailBean
import app.bean.RoomExchangeBean
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.main.model.NewRoomDetailModel

/**
 * The room screen's presenter: each call asks the model and hands its answer to the view's
 * matching result method.
 */
class NewRoomDetailPresenter : BasePresenter<NewRoomDetailContact.Model, NewRoomDetailContact.View>(),
    NewRoomDetailContact.Presenter {

    // One observer per answer, reused for every call, as the model hands back the same LiveData
    // each time: a new observer per call would deliver each answer once more per earlier call.
    private val mGuardResultObserver = Observer<BaseRequestResultBean<Boolean>?> { mView?.guardResult(it) }
    /**
     * The lambdas are built with the presenter, before any view is attached, and read mView at
     * delivery time. The answers of fallAgain, callOperator, checkBoom, getPing, useBoom,
     * getRoomExchange, getDirectionNew, login and getDirection arrive as a CommonResultBean
     * pairing a CommonMsgResultBean with their data; all other answers use BaseRequestResultBean.
     */
    private val mFallAgainResultObserver = Observer<CommonResultBean<CommonMsgResultBean, Boolean>?> { mView?.fallAgainResult(it) }
    private val mGetOSSInfoResultObserver = Observer<BaseRequestResultBean<OssBean<OssInfoBean>>?> { mView?.getOSSInfoResult(it) }
    private val mLivenessResultObserver = Observer<BaseRequestResultBean<Boolean>?> { mView?.livenessResult(it) }
    private val mTypePayAndFetchResultObserver = Observer<BaseRequestResultBean<Boolean>?> { mView?.typePayAndFetchResult(it) }
    private val mRoomResultObserver = Observer<BaseRequestResultBean<RoomDetailBean>?> { mView?.roomResult(it) }
    private val mUpdateRoomStatusResultObserver = Observer<BaseRequestResultBean<Boolean>?> { mView?.updateRoomStatusResult(it) }
    /**
     * payCoinMessage and message both answer with a CatchResultResultBean but have separate
     * observers, so each answer reaches its own view method.
     */
    private val mPayCoinMessageResultObserver = Observer<BaseRequestResultBean<CatchResultResultBean>?> { mView?.payCoinMessageResult(it) }
    private val mTypeDirectionResultObserver = Observer<BaseRequestResultBean<Boolean>?> { mView?.typeDirectionResult(it) }
    private val mCoinsResultObserver = Observer<BaseRequestResultBean<MainCoinsResultBean>?> { mView?.coinsResult(it) }
    private val mCallOperatorResultObserver = Observer<CommonResultBean<CommonMsgResultBean, Boolean>?> { mView?.callOperatorResult(it) }
    private val mCheckBoomResultObserver = Observer<CommonResultBean<CommonMsgResultBean, Boolean>?> { mView?.checkBoomResult(it) }
    private val mGetPingResultObserver = Observer<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>?> { mView?.getPingResult(it) }
    private val mMessageResultObserver = Observer<BaseRequestResultBean<CatchResultResultBean>?> { mView?.messageResult(it) }
    private val mPayCoinResultObserver = Observer<BaseRequestResultBean<PlayPayCoinResult>?> { mView?.payCoinResult(it) }
    private val mUpdateRecordStatusResultObserver = Observer<BaseRequestResultBean<Boolean>?> { mView?.updateRecordStatusResult(it) }
    private val mUseBoomResultObserver = Observer<CommonResultBean<CommonMsgResultBean, Boolean>?> { mView?.useBoomResult(it) }
    private val mRequestAccessTokenResultObserver = Observer<BaseRequestResultBean<String>?> { mView?.requestAccessTokenResult(it) }
    private val mGetRoomExchangeResultObserver = Observer<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>?> { mView?.getRoomExchangeResult(it) }
    private val mGetDirectionNewResultObserver = Observer<CommonResultBean<CommonMsgResultBean, DirectionBean>?> { mView?.getDirectionNewResult(it) }
    private val mInfoResultObserver = Observer<BaseRequestResultBean<GameOnceAgainResult>?> { mView?.infoResult(it) }
    private val mLoginResultObserver = Observer<CommonResultBean<CommonMsgResultBean, String>?> { mView?.loginResult(it) }
    private val mGetDirectionResultObserver = Observer<CommonResultBean<CommonMsgResultBean, String>?> { mView?.getDirectionResult(it) }

    /**
     * BasePresenter.attachView calls this on every attach, so each attach starts with a new model.
     */
    override fun createModel(): NewRoomDetailContact.Model? = NewRoomDetailModel()

    override fun guard(isOpen: Boolean, roomId: String, tag: Any) {
        // If mModel is null, or the model returns null, the ?. chain skips observe and with it the
        // cast of mView. When the LiveData already holds a value, observe delivers that value to
        // the observer right away; re-observing with the same observer and owner adds nothing.
        mModel?.guard(isOpen, roomId, tag)?.observe(mView as LifecycleOwner, mGuardResultObserver)
    }

    override fun fallAgain(token: String, fetchId: String, tag: Any) {
        mModel?.fallAgain(token, fetchId, tag)?.observe(mView as LifecycleOwner, mFallAgainResultObserver)
    }

    override fun getOSSInfo(tag: Any) {
        // Takes only the tag; the answer carries an OssBean of OssInfoBean.
        mModel?.getOSSInfo(tag)?.observe(mView as LifecycleOwner, mGetOSSInfoResultObserver)
    }

    override fun liveness(userId: String, roomId: String, tag: Any) {
        mModel?.liveness(userId, roomId, tag)?.observe(mView as LifecycleOwner, mLivenessResultObserver)
    }

    override fun typePayAndFetch(roomType: String, command: String, fetchId: String, tag: Any) {
        mModel?.typePayAndFetch(roomType, command, fetchId, tag)?.observe(mView as LifecycleOwner, mTypePayAndFetchResultObserver)
    }

    override fun room(roomId: String, tag: Any) {
        // room answers with the RoomDetailBean for roomId.
        mModel?.room(roomId, tag)?.observe(mView as LifecycleOwner, mRoomResultObserver)
    }

    // After an upload the record is marked (updateRecordStatus); on success the screen then resets
    // the room's status (updateRoomStatus), whose answer ends the chain.
    override fun updateRoomStatus(status: String, type: String, roomId: String, tag: Any) {
        // Calls the model's updateStatus; the presenter-side name differs but the arguments keep
        // their order.
        mModel?.updateStatus(status, type, roomId, tag)?.observe(mView as LifecycleOwner, mUpdateRoomStatusResultObserver)
    }

    override fun payCoinMessage(fetchId: String, roomType: String, tag: Any) {
        // Same arguments and answer type as message below, but a different model call and view
        // method.
        mModel?.payCoinMessage(fetchId, roomType, tag)?.observe(mView as LifecycleOwner, mPayCoinMessageResultObserver)
    }

    override fun typeDirection(command: String, fetchId: String, tag: Any) {
        // typeDirection answers with a Boolean, while getDirection answers with a String and
        // getDirectionNew with a DirectionBean; each has its own observer.
        mModel?.typeDirection(command, fetchId, tag)?.observe(mView as LifecycleOwner, mTypeDirectionResultObserver)
    }

    override fun coins(tag: Any) {
        // coins needs only the tag and answers with MainCoinsResultBean.
        mModel?.coins(tag)?.observe(mView as LifecycleOwner, mCoinsResultObserver)
    }

    override fun callOperator(token: String, roomId: String, tag: Any) {
        mModel?.callOperator(token, roomId, tag)?.observe(mView as LifecycleOwner, mCallOperatorResultObserver)
    }

    override fun checkBoom(token: String, roomId: String, tag: Any) {
        mModel?.checkBoom(token, roomId, tag)?.observe(mView as LifecycleOwner, mCheckBoomResultObserver)
    }

    override fun getPing(tag: Any) {
        // getPing needs only the tag; its data is a CommonDataResultBean.
        mModel?.getPing(tag)?.observe(mView as LifecycleOwner, mGetPingResultObserver)
    }

    override fun message(fetchId: String, roomType: String, tag: Any) {
        mModel?.message(fetchId, roomType, tag)?.observe(mView as LifecycleOwner, mMessageResultObserver)
    }

    override fun payCoin(deviceId: String, roomId: String, tag: Any) {
        // Needs the device id besides the room; its PlayPayCoinResult answer goes to
        // payCoinResult.
        mModel?.payCoin(deviceId, roomId, tag)?.observe(mView as LifecycleOwner, mPayCoinResultObserver)
    }

    override fun updateRecordStatus(fetchId: String, status: Int, tag: Any) {
        // Calls the model's updateFetchRecord; status is an Int here, while updateRoomStatus takes
        // a String.
        mModel?.updateFetchRecord(fetchId, status, tag)?.observe(mView as LifecycleOwner, mUpdateRecordStatusResultObserver)
    }

    override fun useBoom(token: String, roomId: String, fetchId: String, tag: Any) {
        // useBoom is the only call taking token, roomId and fetchId together.
        mModel?.useBoom(token, roomId, fetchId, tag)?.observe(mView as LifecycleOwner, mUseBoomResultObserver)
    }

    override fun requestAccessToken(tag: Any) {
        // Takes only the tag; a String answer goes to requestAccessTokenResult.
        mModel?.requestAccessToken(tag)?.observe(mView as LifecycleOwner, mRequestAccessTokenResultObserver)
    }

    override fun getRoomExchange(token: String, roomId: String, tag: Any) {
        mModel?.getRoomExchange(token, roomId, tag)?.observe(mView as LifecycleOwner, mGetRoomExchangeResultObserver)
    }

    override fun getDirectionNew(token: String, roomId: String, tag: Any) {
        mModel?.getDirectionNew(token, roomId, tag)?.observe(mView as LifecycleOwner, mGetDirectionNewResultObserver)
    }

    override fun onceAgain(roomId: String, tag: Any) {
        // onceAgain asks the model's info for the room, and the GameOnceAgainResult arrives at
        // infoResult.
        mModel?.info(roomId, tag)?.observe(mView as LifecycleOwner, mInfoResultObserver)
    }

    override fun login(userId: String, token: String, sign: String, tag: Any) {
        // The only call here taking a sign; its String answer goes to loginResult.
        mModel?.login(userId, token, sign, tag)?.observe(mView as LifecycleOwner, mLoginResultObserver)
    }

    override fun getDirection(token: String, roomId: String, tag: Any) {
        mModel?.getDirection(token, roomId, tag)?.observe(mView as LifecycleOwner, mGetDirectionResultObserver)
    }
}
