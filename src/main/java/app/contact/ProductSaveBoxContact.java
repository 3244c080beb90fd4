/*
 * Declares the contract for a box of caught products. Model lists six requests returning
 * MutableLiveData of BaseRequestResultBean wrappers, View lists six nullable callbacks, and
 * Presenter lists six void calls. Only requestBoxList takes page and pageSize. Two results are
 * Booleans; the others carry CatchProductListResultBean, MainCoinsResultBean, ScoreResult or
 * PostageInfoResultBean.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.CatchProductListResultBean;
import app.bean.ExchangeProductBean;
import app.bean.MainCoinsResultBean;
import app.bean.PostageInfoResultBean;
import app.bean.ScoreResult;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductSaveBoxContact {
    public interface Model extends IModel {
        /**
         * Takes the same arguments as ProductCaughtStatusListContact.requestStatusList, but wraps
         * its result in BaseRequestResultBean rather than CommonBean.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<CatchProductListResultBean>> requestBoxList(@NotNull String id, @NotNull String key, int page, int pageSize, @NotNull Object tag);
        /**
         * The list is declared non-null; the reply is only a Boolean.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestSaveItems(@NotNull List<ExchangeProductBean> list, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestCost(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<ScoreResult>> requestBox(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestSaved(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<PostageInfoResultBean>> requestRecord(@NotNull Object tag);
    }
    /**
     * showResult and showSaved both take a Boolean wrapper, so only the method name tells a caller
     * which outcome it is reporting.
     */
    public interface View extends IView {
        void showBoxList(@Nullable BaseRequestResultBean<CatchProductListResultBean> res);
        void showBox(@Nullable BaseRequestResultBean<ScoreResult> res);
        void showCost(@Nullable BaseRequestResultBean<MainCoinsResultBean> res);
        void showRecord(@Nullable BaseRequestResultBean<PostageInfoResultBean> res);
        void showResult(@Nullable BaseRequestResultBean<Boolean> res);
        void showSaved(@Nullable BaseRequestResultBean<Boolean> res);
    }
    /**
     * loadBoxes and saveBoxItems match requestBoxList and requestSaveItems by their arguments. The
     * four Presenter calls that take only a tag cannot be matched to the four tag-only Model
     * requests by signature, so the implementation decides which request each one issues.
     */
    public interface Presenter extends IPresenter<View> {
        void loadBoxes(@NotNull String id, @NotNull String key, int page, int pageSize, @NotNull Object tag);
        void saveBoxItems(@NotNull List<ExchangeProductBean> list, @NotNull Object tag);
        void loadSaveBox(@NotNull Object tag);
        void confirmSave(@NotNull Object tag);
        void removeBox(@NotNull Object tag);
        void loadRecord(@NotNull Object tag);
    }
}
