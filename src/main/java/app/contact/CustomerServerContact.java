/*
 * Declares the contract for fetching customer service information by a string of serial ids. The
 * result type pairs a CommonMsgResultBean with a ServiceImg payload.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.ServiceImg;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerServerContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonResultBean<CommonMsgResultBean, ServiceImg>> requestCustomerServer(@NotNull String serialIds, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadCustomerServer(@NotNull String serialIds, @NotNull Object context);
   }

   public interface View extends IView {
      void onServerInfoLoaded(@Nullable CommonResultBean<CommonMsgResultBean, ServiceImg> result);
   }
}
