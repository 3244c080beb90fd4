/*
 * Declares the contract for loading a paged product list by id. Model.requestProduct returns a
 * MutableLiveData of CommonBean<CatchSuccessResultBean>, which View.showProduct accepts.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.CatchSuccessResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductDetailContact {
    public interface Model extends IModel {
        @Nullable
        MutableLiveData<CommonBean<CatchSuccessResultBean>> requestProduct(@NotNull String id, int page, int pageSize, @NotNull Object tag);
    }
    public interface View extends IView {
        void showProduct(@Nullable CommonBean<CatchSuccessResultBean> res);
    }
    public interface Presenter extends IPresenter<View> {
        void loadProduct(@NotNull String id, int page, int pageSize, @NotNull Object tag);
    }
}
