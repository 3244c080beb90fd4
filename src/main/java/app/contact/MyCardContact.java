/*
 * Declares the contract for loading one card by id. Model.requestCard returns a MutableLiveData
 * holding the result wrapper, and View.showCard accepts that same wrapper type.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.MyCardResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyCardContact {
    public interface Model extends IModel {
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> requestCard(@NotNull String id, @NotNull Object tag);
    }
    public interface View extends IView {
        /**
         * Implementations must handle a null result.
         */
        void showCard(@Nullable CommonResultBean<CommonMsgResultBean, MyCardResultBean> res);
    }
    public interface Presenter extends IPresenter<View> {
        /**
         * Takes the same id and tag as Model.requestCard but returns void, so nothing comes back
         * from this call itself.
         */
        void fetchCard(@NotNull String id, @NotNull Object tag);
    }
}
