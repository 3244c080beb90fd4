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

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2 = {"Ldoll/com/cn/main/contact/RechargeCoinContact;", "", "()V", "Model", "Presenter", "View", "module-main_release"}, k = 1, mv = {1, 1, 16})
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
