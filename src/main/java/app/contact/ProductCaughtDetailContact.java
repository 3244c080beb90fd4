/*
 * Declares the contract for loading one caught-product detail by id. Model.requestDetail returns a
 * MutableLiveData of a BaseRequestResultBean, and View.showDetail accepts that same type.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.ProductCaughtDetailResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductCaughtDetailContact {
    public interface Model extends IModel {
        @NotNull
        MutableLiveData<BaseRequestResultBean<ProductCaughtDetailResultBean>> requestDetail(@NotNull String id, @NotNull Object tag);
    }
    public interface View extends IView {
        /**
         * The result may be null, so check it before reading the detail bean.
         */
        void showDetail(@Nullable BaseRequestResultBean<ProductCaughtDetailResultBean> res);
    }
    public interface Presenter extends IPresenter<View> {
        void loadDetail(@NotNull String id, @NotNull Object tag);
    }
}
