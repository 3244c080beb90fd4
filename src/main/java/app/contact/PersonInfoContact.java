/*
 * Declares the contract for a personal-info screen. Model has three requests, each returning a
 * MutableLiveData of a BaseRequestResultBean, and View has three callbacks that take those same
 * wrapper types, possibly null. The Presenter's loadList, loadPerson and savePerson take the same
 * arguments as requestList, requestPerson and requestSavePerson.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.OssBean;
import app.bean.OssInfoBean;
import app.bean.UserInfoResultBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonInfoContact {
    public interface Model extends IModel {
        /**
         * Sends one key and value together with an id and a source, all as non-null Strings; the
         * reply carries only a Boolean.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestSavePerson(@NotNull String id, @NotNull String key, @NotNull String value, @NotNull String source, @NotNull Object tag);
        /**
         * Returns the same OssBean<OssInfoBean> type as NewRoomDetailContact.getOSSInfo.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> requestList(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<UserInfoResultBean>> requestPerson(@NotNull Object tag);
    }
    public interface View extends IView {
        void showResult(@Nullable BaseRequestResultBean<Boolean> res);
        void showPerson(@Nullable BaseRequestResultBean<UserInfoResultBean> res);
        void showList(@Nullable BaseRequestResultBean<OssBean<OssInfoBean>> res);
    }
    public interface Presenter extends IPresenter<View> {
        void loadList(@NotNull Object tag);
        void savePerson(@NotNull String id, @NotNull String key, @NotNull String value, @NotNull String source, @NotNull Object tag);
        void loadPerson(@NotNull Object tag);
    }
}
