/*
 * Declares the contract for the main screen. The model requests banners, user info, menus and
 * rooms, each paged by rows and page. It also requests coin data and an update check by token and
 * version. The presenter exposes load and submit actions, and the view has one callback per result
 * type.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.BannerResultBean;
import app.bean.MainCoinsResultBean;
import app.bean.MenuResult;
import app.bean.RoomListResultBean;
import app.bean.UserInfoResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonBean<BannerResultBean>> requestBanners(int rows, int page, @NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<UserInfoResultBean>> requestUserInfo(@NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<MenuResult>> requestMenus(int rows, int page, @NotNull Object context);

      @NotNull
      MutableLiveData<CommonBean<RoomListResultBean>> requestRooms(int rows, int page, @NotNull Object context);

      @NotNull
      MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestCoins(@NotNull Object context);

      @NotNull
      MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> checkUpdate(@NotNull String token, @NotNull String version, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<MainContact.View> {
      /**
       * Only a context is passed, so the contract does not say which of the model's requests this
       * combines.
       */
      void loadMainData(@NotNull Object context);

      void submitCheckin(@NotNull String mobile, @NotNull String captcha, @NotNull Object context);

      void loadVersionInfo(int type, int version, @NotNull Object context);

      void loadUserInfo(@NotNull Object context);

      void loadNotices(int type, int pageNo, @NotNull Object context);

      void loadBanners(int position, int type, @NotNull Object context);
   }

   /**
    * The callbacks follow payload types, not the names of the model requests. onVersionLoaded
    * takes the banner bean, onNoticeLoaded the menu bean and onBannerLoaded the room list bean.
    * onMainDataLoaded takes the coin bean, and onCheckinResult takes the update-check result.
    */
   public interface View extends IView {
      void onUserInfoLoaded(@Nullable CommonBean<UserInfoResultBean> response);

      void onVersionLoaded(@Nullable CommonBean<BannerResultBean> response);

      void onNoticeLoaded(@Nullable CommonBean<MenuResult> response);

      void onBannerLoaded(@Nullable CommonBean<RoomListResultBean> response);

      void onMainDataLoaded(@Nullable BaseRequestResultBean<MainCoinsResultBean> result);

      void onCheckinResult(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> result);
   }
}
