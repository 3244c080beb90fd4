/*
 * Declares the contract for invite rewards: award status, claiming an award by type, the invite
 * code and invite award data. Each model request returns a MutableLiveData of a CommonBean that
 * the presenter hands to one of the view callbacks.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.InviteInfoResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InviteAwardContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonBean<InviteInfoResultBean>> requestAwardStatus(@NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<Boolean>> requestClaimAward(@NotNull String awardType, @NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<String>> requestInviteCode(@NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<Boolean>> requestInviteAward(@NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadAwardStatus(@NotNull Object context);

      void claimAward(@NotNull String awardType, @NotNull Object context);

      void loadInviteCode(@NotNull Object context);

      void loadInviteAward(@NotNull Object context);
   }

   /**
    * The callback payload types do not follow the model requests by name. Status requests yield
    * InviteInfoResultBean, which onInviteAwardLoaded takes, and requestInviteAward yields a
    * boolean, so an implementation must pair results with callbacks by type.
    */
   public interface View extends IView {
      void onAwardStatusLoaded(@Nullable CommonBean<Boolean> result);

      void onAwardClaimed(@Nullable CommonBean<Boolean> result);

      void onInviteCodeLoaded(@Nullable CommonBean<String> result);

      void onInviteAwardLoaded(@Nullable CommonBean<InviteInfoResultBean> result);
   }
}
