package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.SmsLoginResultBean;
import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsLoginContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> requestLogin(@NotNull String mobile, @NotNull String callingCode, @NotNull String verifyCode, @NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<BaseRequestResultBean<Object>> verifySmsCode(@NotNull String mobile, @NotNull String callingCode, @NotNull String verifyCode, @NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<BaseRequestResultBean<Object>> loginByPassword(@NotNull String mobile, @NotNull String callingCode, @NotNull String password, @NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> registerUser(@NotNull String mobile, @NotNull String callingCode, @NotNull String password, @NotNull Object lifecycleOwner);
    }

    public interface Presenter extends IPresenter<View> {
        void sendSmsCode(@NotNull String mobile, @NotNull String callingCode, @NotNull String verifyCode, @NotNull Object lifecycleOwner);

        void loginWithSms(@NotNull String mobile, @NotNull String callingCode, @NotNull String verifyCode, @NotNull Object lifecycleOwner);

        void startCountdown();

        void loginWithPassword(@NotNull String mobile, @NotNull String callingCode, @NotNull String password, @NotNull Object lifecycleOwner);

        void stopCountdown();

        void registerAccount(@NotNull String mobile, @NotNull String callingCode, @NotNull String password, @NotNull Object lifecycleOwner);
    }

    public interface View extends IView {
        void onSmsCodeSent(@Nullable BaseRequestResultBean<Object> result);

        void showCountdown(int seconds);

        void showLoginError(@Nullable CommonResultBean<CommonMsgResultBean, String> result);

        void onLoginSuccess(@Nullable BaseRequestResultBean<Object> result);

        void onUserInfoLoaded(@Nullable BaseRequestResultBean<SmsLoginResultBean> result);
    }
}
