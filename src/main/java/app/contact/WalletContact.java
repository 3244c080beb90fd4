package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.MainCoinsResultBean;
import app.bean.ScoreResult;
import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> fetchWalletBalance(@NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<BaseRequestResultBean<ScoreResult>> fetchWalletRecords(@NotNull Object lifecycleOwner);
    }

    public interface Presenter extends IPresenter<View> {
        void loadWalletBalance(@NotNull Object lifecycleOwner);

        void loadWalletRecords(@NotNull Object lifecycleOwner);
    }

    public interface View extends IView {
        void showWalletBalance(@Nullable BaseRequestResultBean<MainCoinsResultBean> result);

        void showWalletRecords(@Nullable BaseRequestResultBean<ScoreResult> result);
    }
}
