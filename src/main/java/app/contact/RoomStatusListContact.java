package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.RoomListResultBean;
import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomStatusListContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<CommonBean<RoomListResultBean>> fetchRoomStatusList(int scene, int viewType, int status, @NotNull Object lifecycleOwner);
    }

    public interface Presenter extends IPresenter<View> {
        void loadRoomStatusList(int scene, int viewType, int status, @NotNull Object lifecycleOwner);
    }

    public interface View extends IView {
        void showRoomStatusList(@Nullable CommonBean<RoomListResultBean> result);
    }
}
