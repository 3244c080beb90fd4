/*
 * Loads a page of room statuses for one partition. It observes the LiveData that
 * RoomStatusListModel returns, with the view as lifecycle owner, and passes each emitted result to
 * showRoomStatusList. Nothing happens while mModel is null.
 */
package doll.com.cn.main.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.CommonBean
import app.bean.RoomListResultBean
import app.contact.RoomStatusListContact
import doll.com.cn.main.model.RoomStatusListModel

class RoomStatusListPresenter : BasePresenter<RoomStatusListContact.Model, RoomStatusListContact.View>()
    , RoomStatusListContact.Presenter {
    override fun createModel(): RoomStatusListContact.Model? {


        return RoomStatusListModel()
    }

    override fun loadRoomStatusList(rows: Int, page: Int, partitionId: Int, tag: Any) {
        (mModel?.fetchRoomStatusList(rows, page, partitionId, tag))?.observe(mView as LifecycleOwner, mRoomsObserver)
    }

    /**
     * A null view skips delivery instead of failing.
     */
    private var mRoomsObserver: Observer<CommonBean<RoomListResultBean>> =
        Observer<CommonBean<RoomListResultBean>> {
            mView?.showRoomStatusList(it)
        }
}
