/*
 * Declares the contract for loading a paged address list. The presenter's loadAddresses is backed
 * by a model request whose MutableLiveData carries a CommonBean of AddressListResultBean to the
 * view.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.AddressListResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressListContact {
   public interface Model extends IModel {
      /**
       * Paging uses a page number and a size. The context is typed Object, so the contract does
       * not fix what kind of caller object is passed.
       */
      @NotNull
      MutableLiveData<CommonBean<AddressListResultBean>> requestAddresses(int page, int size, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadAddresses(int pageNo, int pageSize, @NotNull Object context);
   }

   public interface View extends IView {
      void onAddressListLoaded(@Nullable CommonBean<AddressListResultBean> result);
   }
}
