/*
 * Requests one page of rooms for a partition and publishes the outcome through a LiveData that the
 * model creates once and returns on every call. fetchRoomStatusList builds the URL and JSON body
 * and posts it with the caller's tag. The callback turns the reply into a CommonBean carrying a
 * success flag, a message and the room list. A parsed reply, a parse failure, a network error and
 * an exception thrown while sending each post a CommonBean, so observers get a value on each of
 * these paths.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.Partition;
import app.bean.RequestList;
import app.bean.RoomListResultBean;
import app.contact.RoomStatusListContact;


import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomStatusListModel extends BaseModel implements RoomStatusListContact.Model {
    /**
     * Created lazily on the first fetch and then reused, so repeated calls post into the same
     * stream and one observer sees every page.
     */
    private MutableLiveData<CommonBean<RoomListResultBean>> mRoomListLiveData;

    @Override
    @NotNull
    public MutableLiveData<CommonBean<RoomListResultBean>> fetchRoomStatusList(int rows, int page, int partitionId, @NotNull Object tag) {
        if (this.mRoomListLiveData == null) {
            this.mRoomListLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String requestRooms = apiPaths.buildUrl(apiPaths.getIndexRoomsPath());
        // Rows and page are sent as strings with a fixed descending order; for example, rows 10
        // and page 2 become "10" and "2".
        RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new Partition(partitionId, 2));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                String message = "";
                BaseResultBean<RoomListResultBean> result = null;
                boolean success = false;
                try {
                    // An empty body skips parsing, so result stays null, the message becomes null
                    // and success stays false.
                    if (!TextUtils.isEmpty(response)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        result = gson.fromJson(response, new RoomStatusListTypeToken().getType());
                    }
                    message = result != null ? result.getMsg() : null;
                    // a response code of "0" marks success
                    success = TextUtils.equals("0", result != null ? result.getCode() : null);
                } catch (Exception e) {
                    // A parse exception leaves the message as the empty string and success as
                    // false.
                    e.printStackTrace();
                }
                // The second argument is 0 on every path in this method, and the payload is null
                // whenever parsing produced nothing.
                CommonBean<RoomListResultBean> commonBean = new CommonBean<>(success, 0, message, result != null ? result.getResult() : null);
                MutableLiveData<CommonBean<RoomListResultBean>> mutableLiveData = mRoomListLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(commonBean);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                CommonBean<RoomListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                MutableLiveData<CommonBean<RoomListResultBean>> mutableLiveData = mRoomListLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(commonBean);
                }
            }
        };
        // Sending is wrapped, so a synchronous failure reaches observers with the network error
        // text instead of reaching the caller.
        try {
            OkHttpHelper.instance.postJsonObject(requestRooms, (Object) requestList).tag(tag).build().execute(callback);
        } catch (Exception e1) {
            e1.printStackTrace();
            MutableLiveData<CommonBean<RoomListResultBean>> mutableLiveData = this.mRoomListLiveData;
            if (mutableLiveData != null) {
                mutableLiveData.postValue(new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null));
            }
        }
        // The value arrives later through postValue, so callers observe this LiveData rather than
        // read it right away.
        return this.mRoomListLiveData;
    }
}
