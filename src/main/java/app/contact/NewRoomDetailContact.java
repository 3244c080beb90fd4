/*
 * Declares the contract for a room-detail screen as three nested interfaces. Model lists 23
 * requests, each returning a MutableLiveData of a result wrapper, and View lists 23 callbacks that
 * each take one such wrapper, possibly null. Presenter lists 23 void calls, and each one takes the
 * same arguments as one Model request. Every request and call ends with a non-null Object tag. The
 * requests that take a token, plus getPing, use CommonResultBean with CommonMsgResultBean, and the
 * rest use BaseRequestResultBean.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewRoomDetailContact {
    public interface Model extends IModel {
        /**
         * The reply carries only a Boolean, whichever way isOpen is set.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> guard(boolean isOpen, @NotNull String roomId, @NotNull Object tag);
        /**
         * Keyed by a fetchId, like typePayAndFetch, payCoinMessage, typeDirection, message,
         * updateFetchRecord and useBoom; these requests take no roomId-only form.
         */
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> fallAgain(@NotNull String token, @NotNull String fetchId, @NotNull Object tag);
        /**
         * Has the same OssBean<OssInfoBean> result type as PersonInfoContact.requestList and takes
         * nothing but the tag.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> getOSSInfo(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> liveness(@NotNull String userId, @NotNull String roomId, @NotNull Object tag);
        /**
         * Adds a roomType to the command and fetchId that typeDirection takes.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> typePayAndFetch(@NotNull String roomType, @NotNull String command, @NotNull String fetchId, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<RoomDetailBean>> room(@NotNull String roomId, @NotNull Object tag);
        /**
         * status and type are Strings here, while updateFetchRecord takes its status as an int, so
         * the two status values are not interchangeable.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> updateStatus(@NotNull String status, @NotNull String type, @NotNull String roomId, @NotNull Object tag);
        /**
         * payCoinMessage and message take the same fetchId and roomType and both return
         * CatchResultResultBean. They have separate View callbacks, payCoinMessageResult and
         * messageResult.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> payCoinMessage(@NotNull String fetchId, @NotNull String roomType, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> typeDirection(@NotNull String command, @NotNull String fetchId, @NotNull Object tag);
        /**
         * Its MainCoinsResultBean type is also the result of ProductSaveBoxContact.requestCost.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> coins(@NotNull Object tag);
        /**
         * callOperator and checkBoom share the token-plus-roomId arguments and the Boolean result;
         * useBoom adds a fetchId to them.
         */
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> callOperator(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> checkBoom(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> getPing(@NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> message(@NotNull String fetchId, @NotNull String roomType, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<PlayPayCoinResult>> payCoin(@NotNull String deviceId, @NotNull String roomId, @NotNull Object tag);
        @NotNull
        MutableLiveData<BaseRequestResultBean<Boolean>> updateFetchRecord(@NotNull String fetchId, int status, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> useBoom(@NotNull String token, @NotNull String roomId, @NotNull String fetchId, @NotNull Object tag);
        /**
         * Returns a String payload inside BaseRequestResultBean, whereas login and getDirection
         * also return Strings but inside CommonResultBean.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<String>> requestAccessToken(@NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> getRoomExchange(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        /**
         * getDirectionNew returns a typed DirectionBean, while getDirection below takes the same
         * token and roomId but returns a plain String, so callers of the two get different payload
         * types.
         */
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, DirectionBean>> getDirectionNew(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        /**
         * Matches Presenter.onceAgain and View.infoResult: the names differ, but the roomId
         * argument and the GameOnceAgainResult type line up.
         */
        @NotNull
        MutableLiveData<BaseRequestResultBean<GameOnceAgainResult>> info(@NotNull String roomId, @NotNull Object tag);
        /**
         * The only request that takes a sign.
         */
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> login(@NotNull String userId, @NotNull String token, @NotNull String sign, @NotNull Object tag);
        @NotNull
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> getDirection(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
    }

    /**
     * Every callback takes a nullable wrapper, so implementations must cope with null before
     * reading any field.
     */
    public interface View extends IView {
        void guardResult(@Nullable BaseRequestResultBean<Boolean> data);
        void fallAgainResult(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> data);
        void getOSSInfoResult(@Nullable BaseRequestResultBean<OssBean<OssInfoBean>> data);
        void livenessResult(@Nullable BaseRequestResultBean<Boolean> data);
        void typePayAndFetchResult(@Nullable BaseRequestResultBean<Boolean> data);
        void roomResult(@Nullable BaseRequestResultBean<RoomDetailBean> data);
        /**
         * Takes the same Boolean wrapper as updateRoomStatusResult below, so the type alone does
         * not tell the two updates apart; match them by name.
         */
        void updateRecordStatusResult(@Nullable BaseRequestResultBean<Boolean> data);
        void payCoinMessageResult(@Nullable BaseRequestResultBean<CatchResultResultBean> data);
        void typeDirectionResult(@Nullable BaseRequestResultBean<Boolean> data);
        void coinsResult(@Nullable BaseRequestResultBean<MainCoinsResultBean> data);
        void callOperatorResult(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> data);
        void checkBoomResult(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> data);
        void getPingResult(@Nullable CommonResultBean<CommonMsgResultBean, CommonDataResultBean> data);
        void messageResult(@Nullable BaseRequestResultBean<CatchResultResultBean> data);
        void payCoinResult(@Nullable BaseRequestResultBean<PlayPayCoinResult> data);
        void updateRoomStatusResult(@Nullable BaseRequestResultBean<Boolean> data);
        void useBoomResult(@Nullable CommonResultBean<CommonMsgResultBean, Boolean> data);
        void requestAccessTokenResult(@Nullable BaseRequestResultBean<String> data);
        void getRoomExchangeResult(@Nullable CommonResultBean<CommonMsgResultBean, RoomExchangeBean> data);
        void getDirectionNewResult(@Nullable CommonResultBean<CommonMsgResultBean, DirectionBean> data);
        void infoResult(@Nullable BaseRequestResultBean<GameOnceAgainResult> data);
        void loginResult(@Nullable CommonResultBean<CommonMsgResultBean, String> data);
        void getDirectionResult(@Nullable CommonResultBean<CommonMsgResultBean, String> data);
    }

    /**
     * Most calls share the Model's names. The exceptions are updateRoomStatus (Model
     * updateStatus), updateRecordStatus (Model updateFetchRecord) and onceAgain (Model info),
     * which still take the same arguments as those requests.
     */
    public interface Presenter extends IPresenter<View> {
        void guard(boolean isOpen, @NotNull String roomId, @NotNull Object tag);
        void fallAgain(@NotNull String token, @NotNull String fetchId, @NotNull Object tag);
        void getOSSInfo(@NotNull Object tag);
        void liveness(@NotNull String userId, @NotNull String roomId, @NotNull Object tag);
        void typePayAndFetch(@NotNull String roomType, @NotNull String command, @NotNull String fetchId, @NotNull Object tag);
        void room(@NotNull String roomId, @NotNull Object tag);
        void updateRoomStatus(@NotNull String status, @NotNull String type, @NotNull String roomId, @NotNull Object tag);
        void payCoinMessage(@NotNull String fetchId, @NotNull String roomType, @NotNull Object tag);
        void typeDirection(@NotNull String command, @NotNull String fetchId, @NotNull Object tag);
        void coins(@NotNull Object tag);
        void callOperator(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        void checkBoom(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        void getPing(@NotNull Object tag);
        void message(@NotNull String fetchId, @NotNull String roomType, @NotNull Object tag);
        void payCoin(@NotNull String deviceId, @NotNull String roomId, @NotNull Object tag);
        void updateRecordStatus(@NotNull String fetchId, int status, @NotNull Object tag);
        void useBoom(@NotNull String token, @NotNull String roomId, @NotNull String fetchId, @NotNull Object tag);
        void requestAccessToken(@NotNull Object tag);
        void getRoomExchange(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        void getDirectionNew(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
        void onceAgain(@NotNull String roomId, @NotNull Object tag);
        void login(@NotNull String userId, @NotNull String token, @NotNull String sign, @NotNull Object tag);
        void getDirection(@NotNull String token, @NotNull String roomId, @NotNull Object tag);
    }
}
