/*
 * Declares the model, presenter and view contract for saving an address. The presenter's
 * saveAddress calls are served by model requests that return a MutableLiveData of a boolean
 * CommonBean. The view gets that result back through one of its two callbacks.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressEditContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonBean<Boolean>> requestSaveAddress(@NotNull String pid, @NotNull String cid, @NotNull String consignee, @NotNull String moblie, @NotNull String address);

      /**
       * This overload is the same request with one extra string, id1. The overload without it
       * takes only the five address fields.
       */
      @NotNull
      MutableLiveData<CommonBean<Boolean>> requestSaveAddress(@NotNull String pid, @NotNull String cid, @NotNull String consignee, @NotNull String moblie, @NotNull String address, @NotNull String id1);
   }

   public interface Presenter extends IPresenter<View> {
      void saveAddress(@NotNull String pid, @NotNull String cid, @NotNull String consignee, @NotNull String moblie, @NotNull String address);

      void saveAddress(@NotNull String pid, @NotNull String cid, @NotNull String consignee, @NotNull String moblie, @NotNull String address, @NotNull String id1);
   }

   public interface View extends IView {
      /**
       * Both callbacks take the same nullable boolean wrapper. Which one is called for which save
       * overload is left to the presenter implementation.
       */
      void onUpdateResult(@Nullable CommonBean<Boolean> result);

      void onSaveResult(@Nullable CommonBean<Boolean> result);
   }
}
