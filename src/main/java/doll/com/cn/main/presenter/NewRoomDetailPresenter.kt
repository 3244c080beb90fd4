package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.contact.NewRoomDetailContact
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.main.model.NewRoomDetailModel

/**
 * The room screen's presenter: each call asks the model and hands its answer to the view's
 * matching result method.
 */
class NewRoomDetailPresenter : BasePresenter<NewRoomDetailContact.Model, NewRoomDetailContact.View>(),
    NewRoomDetailContact.Presenter {

    override fun createModel(): NewRoomDetailContact.Model? = NewRoomDetailModel()

    override fun guard(isOpen: Boolean, roomId: String, tag: Any) {
        mModel?.guard(isOpen, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.guardResult(it) })
    }

    override fun fallAgain(token: String, fetchId: String, tag: Any) {
        mModel?.fallAgain(token, fetchId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.fallAgainResult(it) })
    }

    override fun getOSSInfo(tag: Any) {
        mModel?.getOSSInfo(tag)?.observe(mView as LifecycleOwner, Observer { mView?.getOSSInfoResult(it) })
    }

    override fun liveness(userId: String, roomId: String, tag: Any) {
        mModel?.liveness(userId, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.livenessResult(it) })
    }

    override fun typePayAndFetch(roomType: String, command: String, fetchId: String, tag: Any) {
        mModel?.typePayAndFetch(roomType, command, fetchId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.typePayAndFetchResult(it) })
    }

    override fun room(roomId: String, tag: Any) {
        mModel?.room(roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.roomResult(it) })
    }

    override fun updateRoomStatus(status: String, type: String, roomId: String, tag: Any) {
        mModel?.updateStatus(status, type, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.updateStatusResult(it) })
    }

    override fun payCoinMessage(fetchId: String, roomType: String, tag: Any) {
        mModel?.payCoinMessage(fetchId, roomType, tag)?.observe(mView as LifecycleOwner, Observer { mView?.payCoinMessageResult(it) })
    }

    override fun typeDirection(command: String, fetchId: String, tag: Any) {
        mModel?.typeDirection(command, fetchId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.typeDirectionResult(it) })
    }

    override fun coins(tag: Any) {
        mModel?.coins(tag)?.observe(mView as LifecycleOwner, Observer { mView?.coinsResult(it) })
    }

    override fun callOperator(token: String, roomId: String, tag: Any) {
        mModel?.callOperator(token, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.callOperatorResult(it) })
    }

    override fun checkBoom(token: String, roomId: String, tag: Any) {
        mModel?.checkBoom(token, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.checkBoomResult(it) })
    }

    override fun getPing(tag: Any) {
        mModel?.getPing(tag)?.observe(mView as LifecycleOwner, Observer { mView?.getPingResult(it) })
    }

    override fun message(fetchId: String, roomType: String, tag: Any) {
        mModel?.message(fetchId, roomType, tag)?.observe(mView as LifecycleOwner, Observer { mView?.messageResult(it) })
    }

    override fun payCoin(deviceId: String, roomId: String, tag: Any) {
        mModel?.payCoin(deviceId, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.payCoinResult(it) })
    }

    override fun updateRecordStatus(fetchId: String, status: Int, tag: Any) {
        mModel?.updateFetchRecord(fetchId, status, tag)?.observe(mView as LifecycleOwner, Observer { mView?.updateFetchRecordResult(it) })
    }

    override fun useBoom(token: String, roomId: String, fetchId: String, tag: Any) {
        mModel?.useBoom(token, roomId, fetchId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.useBoomResult(it) })
    }

    override fun requestAccessToken(tag: Any) {
        mModel?.requestAccessToken(tag)?.observe(mView as LifecycleOwner, Observer { mView?.requestAccessTokenResult(it) })
    }

    override fun getRoomExchange(token: String, roomId: String, tag: Any) {
        mModel?.getRoomExchange(token, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.getRoomExchangeResult(it) })
    }

    override fun getDirectionNew(token: String, roomId: String, tag: Any) {
        mModel?.getDirectionNew(token, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.getDirectionNewResult(it) })
    }

    override fun onceAgain(roomId: String, tag: Any) {
        mModel?.info(roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.infoResult(it) })
    }

    override fun login(userId: String, token: String, sign: String, tag: Any) {
        mModel?.login(userId, token, sign, tag)?.observe(mView as LifecycleOwner, Observer { mView?.loginResult(it) })
    }

    override fun getDirection(token: String, roomId: String, tag: Any) {
        mModel?.getDirection(token, roomId, tag)?.observe(mView as LifecycleOwner, Observer { mView?.getDirectionResult(it) })
    }
}
