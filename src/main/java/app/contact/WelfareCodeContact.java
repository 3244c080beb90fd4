/*
 * Declares the contract for redeeming a welfare code. The model's boolean BaseRequestResultBean,
 * wrapped in MutableLiveData, reaches the view through onWelfareCodeLoaded.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelfareCodeContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<BaseRequestResultBean<Boolean>> requestWelfareCode(@NotNull String welfareKey, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadWelfareCode(@NotNull String welfareKey, @NotNull Object context);
   }

   public interface View extends IView {
      void onWelfareCodeLoaded(@Nullable BaseRequestResultBean<Boolean> result);
   }
}
