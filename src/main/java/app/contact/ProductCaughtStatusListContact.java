/*
 * Declares the contract for a paged status list. Model.requestStatusList and
 * Presenter.loadStatusList take the same id, key, page, pageSize and tag, and View.showStatusList
 * takes the resulting wrapper.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.CatchProductListResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductCaughtStatusListContact {
    public interface Model extends IModel {
        /**
         * Uses CommonBean as its wrapper, while ProductSaveBoxContact.requestBoxList takes
         * identical arguments and returns the same CatchProductListResultBean inside
         * BaseRequestResultBean instead.
         */
        @NotNull
        MutableLiveData<CommonBean<CatchProductListResultBean>> requestStatusList(@NotNull String id, @NotNull String key, int page, int pageSize, @NotNull Object tag);
    }
    public interface View extends IView {
        void showStatusList(@Nullable CommonBean<CatchProductListResultBean> res);
    }
    public interface Presenter extends IPresenter<View> {
        void loadStatusList(@NotNull String id, @NotNull String key, int page, int pageSize, @NotNull Object tag);
    }

}
