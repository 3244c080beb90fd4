package app.contact;

import androidx.lifecycle.MutableLiveData;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> updateSetting(@NotNull Object lifecycleOwner);
    }

    public interface Presenter extends IPresenter<View> {
        void getCacheSize();

        void clearCache();

        void toggleSetting(@NotNull Object lifecycleOwner);
    }

    public interface View extends IView {
        void showSettingMessage(@Nullable String message);

        void onLogoutResult(@Nullable BaseRequestResultBean<Boolean> result);
    }
}
