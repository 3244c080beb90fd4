/*
 * Declares the contract for logging in with a phone number and code. The model's MutableLiveData
 * carries a CommonResultBean with a String payload to onLoginResult.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> requestLogin(@NotNull String tel, @NotNull String code, @NotNull String pidStr, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void login(@NotNull String tel, @NotNull String code, @NotNull String pidStr, @NotNull Object context);

      /**
       * loginByWechat takes no arguments, and the model here has no request for it.
       */
      void loginByWechat();
   }

   public interface View extends IView {
      void onLoginResult(@Nullable CommonResultBean<CommonMsgResultBean, String> result);
   }
}
