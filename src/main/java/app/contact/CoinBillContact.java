/*
 * Declares the contract for loading coin bill history. The model's MutableLiveData of a
 * BaseRequestResultBean of CoinBillResultBean reaches the view through onCoinBillLoaded.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.CoinBillResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinBillContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<BaseRequestResultBean<CoinBillResultBean>> requestCoinBills(@NotNull String pageNo, int accountType, int interval, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadCoinBills(@NotNull String pageNo, int accountType, int interval, @NotNull Object context);
   }

   public interface View extends IView {
      void onCoinBillLoaded(@Nullable BaseRequestResultBean<CoinBillResultBean> result);
   }
}
