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

import kotlin.Metadata;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J4\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Ldoll/com/cn/main/model/RoomStatusListModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/RoomStatusListContact$Model;", "()V", "mRoomListLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/CommonBean;", "Ldoll/com/cn/main/bean/RoomListResultBean;", "requestRooms", "rows", "", "page", "partitionId", "tag", "", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class RoomStatusListModel extends BaseModel implements RoomStatusListContact.Model {
    private MutableLiveData<CommonBean<RoomListResultBean>> mRoomListLiveData;

    @Override
    @NotNull
    public MutableLiveData<CommonBean<RoomListResultBean>> fetchRoomStatusList(int rows, int page, int partitionId, @NotNull Object tag) {
        if (this.mRoomListLiveData == null) {
            this.mRoomListLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String requestRooms = apiPaths.buildUrl(apiPaths.getIndexRoomsPath());
        RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new Partition(partitionId, 2));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                String message = "";
                BaseResultBean<RoomListResultBean> result = null;
                boolean success = false;
                try {
                    if (!TextUtils.isEmpty(response)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        result = gson.fromJson(response, new RoomStatusListTypeToken().getType());
                    }
                    message = result != null ? result.getMsg() : null;
                    // a response code of "0" marks success
                    success = TextUtils.equals("0", result != null ? result.getCode() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        try {
            OkHttpHelper.instance.postJsonObject(requestRooms, (Object) requestList).tag(tag).build().execute(callback);
        } catch (Exception e1) {
            e1.printStackTrace();
            MutableLiveData<CommonBean<RoomListResultBean>> mutableLiveData = this.mRoomListLiveData;
            if (mutableLiveData != null) {
                mutableLiveData.postValue(new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null));
            }
        }
        return this.mRoomListLiveData;
    }
}
