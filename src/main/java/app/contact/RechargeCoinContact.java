package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.MainCoinsResultBean;
import app.bean.RechargeCoinTypeResultBean;
import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeCoinContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> fetchRechargeCoins(@NotNull Object request);

        @NotNull
        MutableLiveData<BaseRequestResultBean<RechargeCoinTypeResultBean>> fetchCoinOptions(@NotNull Object request);
    }

    public interface Presenter extends IPresenter<View> {
        void loadRechargeCoins(@NotNull Object request);

        void loadCoinOptions(@NotNull Object request);
    }

    public interface View extends IView {
        void showRechargeCoins(@Nullable BaseRequestResultBean<MainCoinsResultBean> result);

        void showCoinOptions(@Nullable BaseRequestResultBean<RechargeCoinTypeResultBean> result);
    }
}
