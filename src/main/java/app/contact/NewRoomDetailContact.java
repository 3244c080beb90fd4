package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.CatchResultResultBean;
import app.bean.DirectionBean;
import app.bean.GameOnceAgainResult;
import app.bean.MainCoinsResultBean;
import app.bean.OssBean;
import app.bean.OssInfoBean;
import app.bean.PlayPayCoinResult;
import app.bean.RoomDetailBean;
import app.bean.RoomExchangeBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonDataResultBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

import k.b.a.NotNull;
import k.b.a.Nullable;

/**
 * Model, view and presenter contracts. Results use two wrappers,
 * CommonResultBean<CommonMsgResultBean, T> and BaseRequestResultBean<T>, and a view method that
 * receives a model result must use the same wrapper.
 */
public final class NewRoomDetailContact {
    public interface Model extends IModel {
        /**
         * Every model method returns a non-null LiveData, so callers can observe it without a null
         * check.
         */
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> requestCheck(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> requestByKeys(@NotNull String id, @NotNull String key, @NotNull String value, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> requestByKey(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestByIndex(@NotNull String id, int index, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> requestErrors(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<RoomDetailBean>> requestStatus(@NotNull String id, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<GameOnceAgainResult>> requestById(@NotNull String id, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestRemove(@NotNull String id, @NotNull String key, @NotNull String value, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<PlayPayCoinResult>> requestDelete(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestLock(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> requestRooms(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<String>> requestName(@NotNull Object tag);
        /**
         * Here the flag comes before the id, unlike the id-first order elsewhere; the Presenter's
         * setFlag uses the same order.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestFlag(boolean flag, @NotNull String id, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestToggle(@NotNull String id, @NotNull String key, @NotNull String value, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> requestItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> requestSubmit(@NotNull String id, @NotNull String key, @NotNull String value, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, DirectionBean>> requestRoomItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> requestRoomDetail(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestPrice(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> requestConfirm(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> requestProduct(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> requestVisible(@NotNull String id, @NotNull String key, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> requestEnabled(@NotNull String id, @NotNull String key, @NotNull Object tag);
    }
    /**
     * Every show method accepts a null result, so each implementation must check it before reading
     * fields.
     */
    public interface View extends IView {
        void showList(@Nullable BaseRequestResultBean<OssBean<OssInfoBean>> res);
        /**
         * showName and showMessage share one parameter type, as do showVisible, showEnabled,
         * showChecked and the second showSummary, so only the method name decides where a result
         * goes.
         */
        void showName(@Nullable CommonResultBean<CommonMsgResultBean, String> res);
        void showRoom(@Nullable CommonResultBean<CommonMsgResultBean, DirectionBean> res);
        void showText(@Nullable BaseRequestResultBean<String> res);
        /**
         * showFavorite, showSaveResult, showDeleteResult, showSubmit, showRefresh and showConfirm
         * all take BaseRequestResultBean<Boolean>, so the compiler cannot catch a result sent to
         * the wrong one.
         */
        void showFavorite(@Nullable BaseRequestResultBean<Boolean> res);
        /**
         * showSummary is overloaded further down; Java picks by the argument's static type, and a
         * bare null argument is ambiguous and won't compile.
         */
        void showSummary(@Nullable BaseRequestResultBean<GameOnceAgainResult> res);
        void showError(@Nullable CommonResultBean<CommonMsgResultBean, CommonDataResultBean> res);
        void showInfo(@Nullable BaseRequestResultBean<PlayPayCoinResult> res);
        void showDetail(@Nullable CommonResultBean<CommonMsgResultBean, RoomExchangeBean> res);
        void showStatus(@Nullable BaseRequestResultBean<RoomDetailBean> res);
        void showProduct(@Nullable BaseRequestResultBean<CatchResultResultBean> res);
        void showPrice(@Nullable BaseRequestResultBean<MainCoinsResultBean> res);
        void showSaveResult(@Nullable BaseRequestResultBean<Boolean> res);
        void showMessage(@Nullable CommonResultBean<CommonMsgResultBean, String> res);
        void showVisible(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> res);
        void showEnabled(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> res);
        void showChecked(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> res);
        void showItem(@Nullable BaseRequestResultBean<CatchResultResultBean> res);
        void showDeleteResult(@Nullable BaseRequestResultBean<Boolean> res);
        void showSubmit(@Nullable BaseRequestResultBean<Boolean> res);
        void showRefresh(@Nullable BaseRequestResultBean<Boolean> res);
        /**
         * This overload takes CommonResultBean<CommonMsgResultBean, Boolean>; the two erase to
         * different raw types, which lets both exist.
         */
        void showSummary(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> res);
        void showConfirm(@Nullable BaseRequestResultBean<Boolean> res);
    }
    /**
     * Argument names differ from the model's in places, such as title where the model has value;
     * only position and type matter to the compiler.
     */
    public interface Presenter extends IPresenter<View> {
        void loadRoom(@NotNull String id, @NotNull Object tag);
        void queryByKey(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void queryByKeys(@NotNull String id, @NotNull String key, @NotNull String title, @NotNull Object tag);
        void queryById(@NotNull String id, @NotNull Object tag);
        /**
         * index is a primitive int, so it cannot be null, but the signature places no bound on its
         * range.
         */
        void queryByIndex(@NotNull String id, int index, @NotNull Object tag);
        void loadRoomItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void loadSummary(@NotNull Object tag);
        void removeItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void removeItems(@NotNull String id, @NotNull String key, @NotNull String title, @NotNull Object tag);
        void refreshRoom(@NotNull Object tag);
        void lockItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void cancelRoom(@NotNull Object tag);
        void updateItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void refreshItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void setFlag(boolean flag, @NotNull String id, @NotNull Object tag);
        void toggleItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void toggleItems(@NotNull String id, @NotNull String key, @NotNull String title, @NotNull Object tag);
        void submitItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void submitItems(@NotNull String id, @NotNull String key, @NotNull String title, @NotNull Object tag);
        void saveDetail(@NotNull String id, @NotNull String content, @NotNull Object tag);
        void confirmItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
        void deleteRoom(@NotNull Object tag);
        void checkItem(@NotNull String id, @NotNull String key, @NotNull Object tag);
    }
}
