/*
 * Declares the contract for the user's own profile screen. The model fetches user info and a
 * ScoreResult bean, and the presenter delivers each to the matching view callback.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.ScoreResult;
import app.bean.UserInfoResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonBean<UserInfoResultBean>> requestUserInfo(@NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<ScoreResult>> requestSaveBoxInfo(@NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadUserInfo(@NotNull Object context);

      void loadOrderCount(@NotNull Object context);
   }

   public interface View extends IView {
      void onUserInfoLoaded(@Nullable CommonBean<UserInfoResultBean> response);

      void onOrderCountLoaded(@Nullable CommonBean<ScoreResult> response);
   }
}
