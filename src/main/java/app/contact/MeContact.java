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

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006"},
   d2 = {"Ldoll/com/cn/main/contact/MeContact;", "", "()V", "Model", "Presenter", "View", "module-main_release"},
   k = 1,
   mv = {1, 1, 16}
)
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
