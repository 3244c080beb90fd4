/*
 * Runs the room detail network calls, each returning a LiveData at once and filling it later from
 * an HTTP callback. Requests take one of two routes: form posts to a path from ApiPaths.buildUrl,
 * parsed into BaseRequestResultBean<T>, or hand-built JSON command bodies posted to
 * ApiPaths.getCommandUrl, parsed into CommonResultBean<CommonMsgResultBean, T>. Every callback
 * turns the body into a typed object through a TypeToken subclass from this package and the Gson
 * held by GsonHolder. A parse failure, a missing Gson and a transport error all end as a posted
 * null, so observers get one failure signal. Each method owns one LiveData field that is kept
 * across calls, so repeated calls feed the same observers.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.base.architecture.BaseModel;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonDataResultBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.bean.CatchResultResultBean;
import app.bean.DirectionBean;
import app.bean.GameOnceAgainResult;
import app.bean.MainCoinsResultBean;
import app.bean.OssBean;
import app.bean.OssInfoBean;
import app.bean.PlayPayCoinResult;
import app.bean.RoomDetailBean;
import app.bean.RoomExchangeBean;
import app.contact.NewRoomDetailContact;

import java.util.HashMap;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room detail requests. Each call lazily creates its LiveData, sends the request with the
 * "accountId" header and posts the parsed result, or null on failure, into that LiveData.
 */
public final class NewRoomDetailModel extends BaseModel implements NewRoomDetailContact.Model {
    /**
     * Each field belongs to exactly one method and is created on that method's first call, then
     * reused; nothing here resets a field, so a LiveData keeps its last posted value and an
     * observer attached later first receives that earlier result.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mLivenessLiveData;
    private MutableLiveData<BaseRequestResultBean<RoomDetailBean>> mRoomLiveData;
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mCoinsLiveData;
    private MutableLiveData<BaseRequestResultBean<PlayPayCoinResult>> mPayCoinLiveData;
    private MutableLiveData<BaseRequestResultBean<Boolean>> mTypeDirectionLiveData;
    private MutableLiveData<BaseRequestResultBean<Boolean>> mTypePayAndFetchLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> mFallAgainLiveData;
    /**
     * These two share a result type and an endpoint, but are kept apart so type "0" results from
     * payCoinMessage never reach observers of message, and the reverse.
     */
    private MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> mPayCoinMessageLiveData;
    private MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> mMessageLiveData;
    private MutableLiveData<BaseRequestResultBean<Boolean>> mGuardLiveData;
    private MutableLiveData<BaseRequestResultBean<Boolean>> mUpdateStatusLiveData;
    private MutableLiveData<BaseRequestResultBean<Boolean>> mUpdateFetchRecordLiveData;
    private MutableLiveData<BaseRequestResultBean<GameOnceAgainResult>> mInfoLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> mLoginLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> mCheckBoomLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> mUseBoomLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> mGetDirectionLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, DirectionBean>> mGetDirectionNewLiveData;
    private MutableLiveData<BaseRequestResultBean<String>> mAccessTokenLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> mCallOperatorLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> mPingLiveData;
    private MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> mOssInfoLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> mGetRoomExchangeLiveData;

    /**
     * Sets up no state of its own; every LiveData field starts null and is created lazily by its
     * method.
     */
    public NewRoomDetailModel() {
        super();
    }

    /**
     * Sends isOpen and roomId as form fields to the guard path; the Boolean payload, or null on
     * any failure, lands in mGuardLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> guard(boolean isOpen, @NotNull String roomId,
            @NotNull Object tag) {
        // Created only on the first call; later calls post into this same instance, so an observer
        // attached once sees every later guard result.
        if (mGuardLiveData == null) {
            mGuardLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getGuardPath());
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns the flag into the text "true" or "false" for the form field.
        params.put("isOpen", String.valueOf(isOpen));
        params.put("roomId", roomId);
        // The callback runs once the request completes, so the LiveData returned below may not
        // hold this call's result yet.
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                // Gson is looked up per response; if the holder yields null, result stays null and
                // null is posted just as for a failed request.
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                // Gson returns null for a null body and throws on malformed JSON; the throw is
                // caught here, so both cases post null instead of escaping the callback.
                try {
                    result = gson != null
                            ? gson.fromJson(response, new GuardType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The field is copied to a local so the null check and postValue use one
                // reference; postValue hands the value to the main thread, and of several quick
                // posts only the newest is delivered.
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mGuardLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                // The exception is not inspected; a transport failure posts null exactly like a
                // parse failure, so observers cannot tell the two apart from the value.
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mGuardLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        // The account id is read at send time, so a change in UserPrefs applies from the next
        // request on.
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        // Returned before the response arrives; callers observe it rather than read its value
        // right away.
        return mGuardLiveData;
    }

    /**
     * Posts the FallAgain command to the shared command URL; the Boolean payload, or null on
     * failure, goes to mFallAgainLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> fallAgain(@NotNull String token,
            @NotNull String fetchId, @NotNull Object tag) {
        if (mFallAgainLiveData == null) {
            mFallAgainLiveData = new MutableLiveData<>();
        }
        // Built by string concatenation with fetchId quoted: token "t" and fetchId "f9" give
        // {"method":"FallAgain","token":"t","param":{"fetchId":"f9"}}.
        String body = "{\"method\":\"FallAgain\",\"token\":\"" + token + "\",\"param\":{\"fetchId\":\"" + fetchId + "\"}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, Boolean> result = null;
                try {
                    // FallAgainType resolves to CommonResultBean<CommonMsgResultBean, Boolean>, so
                    // the Boolean is read from the second type slot.
                    result = gson != null
                            ? gson.fromJson(response, new FallAgainType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mFallAgainLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mFallAgainLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // Every JSON command goes to the same command URL and the method name inside the body
        // selects the operation, whereas each form request has its own path.
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mFallAgainLiveData;
    }

    /**
     * Posts to the OSS info path with null in place of a params map; the payload is parsed as
     * OssBean<OssInfoBean>.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> getOSSInfo(@NotNull Object tag) {
        if (mOssInfoLiveData == null) {
            mOssInfoLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getOssInfoPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<OssBean<OssInfoBean>> result = null;
                try {
                    // OssInfoType keeps the nested generic type at runtime, so Gson builds both
                    // the OssBean and the OssInfoBean inside it.
                    result = gson != null
                            ? gson.fromJson(response, new OssInfoType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> data = mOssInfoLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> data = mOssInfoLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postForm(url, null).addHeader("accountId", UserPrefs.INSTANCE.getAccountId())
                .tag(tag).build().execute(callback);
        return mOssInfoLiveData;
    }

    /**
     * Posts roomId and userId to the liveness path and reports a Boolean payload through
     * mLivenessLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> liveness(@NotNull String userId, @NotNull String roomId,
            @NotNull Object tag) {
        if (mLivenessLiveData == null) {
            mLivenessLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getLivenessPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new LivenessType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mLivenessLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mLivenessLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", UserPrefs.INSTANCE.getAccountId())
                .tag(tag).build().execute(callback);
        return mLivenessLiveData;
    }

    /**
     * Sends roomType, command and fetchId as form fields; all three pass through unchanged as
     * strings, so any formatting of command is left to the caller.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> typePayAndFetch(@NotNull String roomType,
            @NotNull String command, @NotNull String fetchId, @NotNull Object tag) {
        if (this.mTypePayAndFetchLiveData == null) {
            this.mTypePayAndFetchLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getTypePayAndFetchPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("roomType", roomType);
        params.put("command", command);
        params.put("fetchId", fetchId);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    // A Boolean payload parsed through TypePayAndFetchType; null is posted if
                    // parsing fails or Gson is missing.
                    result = gson != null
                            ? gson.fromJson(response, new TypePayAndFetchType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mTypePayAndFetchLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mTypePayAndFetchLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return this.mTypePayAndFetchLiveData;
    }

    /**
     * Posts one roomId to the room path and parses the payload as RoomDetailBean through RoomType.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<RoomDetailBean>> room(@NotNull String roomId,
            @NotNull Object tag) {
        if (this.mRoomLiveData == null) {
            this.mRoomLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getRoomPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<RoomDetailBean> result = null;
                try {
                    // A null or unparseable body leaves result null, so observers of mRoomLiveData
                    // must handle a null value as well as a bean.
                    result = gson != null
                            ? gson.fromJson(response, new RoomType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<RoomDetailBean>> data = mRoomLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<RoomDetailBean>> data = mRoomLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return this.mRoomLiveData;
    }

    /**
     * Sends roomId with the caller's status and type strings unchanged; compare updateFetchRecord,
     * which takes its status as an int.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> updateStatus(@NotNull String status, @NotNull String type,
            @NotNull String roomId, @NotNull Object tag) {
        if (mUpdateStatusLiveData == null) {
            mUpdateStatusLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getUpdateStatusPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("status", status);
        params.put("type", type);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new UpdateStatusType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mUpdateStatusLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mUpdateStatusLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mUpdateStatusLiveData;
    }

    /**
     * Queries the catch result path with type fixed at "0"; message sends the same fields with
     * type "1" and writes to its own LiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> payCoinMessage(@NotNull String fetchId,
            @NotNull String roomType, @NotNull Object tag) {
        if (mPayCoinMessageLiveData == null) {
            mPayCoinMessageLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getCatchResultPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("fetchId", fetchId);
        // The fixed "0" is what separates this request from message on the wire; roomType and
        // fetchId come from the caller.
        params.put("type", "0");
        params.put("roomType", roomType);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<CatchResultResultBean> result = null;
                try {
                    // PayCoinMessageType and MessageType resolve to the same generic type, so both
                    // replies share the CatchResultResultBean layout.
                    result = gson != null
                            ? gson.fromJson(response, new PayCoinMessageType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> data = mPayCoinMessageLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> data = mPayCoinMessageLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mPayCoinMessageLiveData;
    }

    /**
     * Posts command and fetchId to the type direction path; unlike typePayAndFetch it sends no
     * roomType.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> typeDirection(@NotNull String command,
            @NotNull String fetchId, @NotNull Object tag) {
        if (mTypeDirectionLiveData == null) {
            mTypeDirectionLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getTypeDirectionPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("command", command);
        params.put("fetchId", fetchId);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new TypeDirectionType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mTypeDirectionLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mTypeDirectionLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mTypeDirectionLiveData;
    }

    /**
     * Takes nothing beyond the tag, so the only user data sent with the coins request is the
     * accountId header.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> coins(@NotNull Object tag) {
        if (mCoinsLiveData == null) {
            mCoinsLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getCoinsPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<MainCoinsResultBean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new CoinsType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mCoinsLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mCoinsLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // null stands in for the params map, as in getOSSInfo and requestAccessToken.
        OkHttpHelper.instance.postForm(url, null).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mCoinsLiveData;
    }

    /**
     * Sends the CallOperatorNew command; the Boolean payload, or null on failure, lands in
     * mCallOperatorLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> callOperator(@NotNull String token,
            @NotNull String roomId, @NotNull Object tag) {
        if (mCallOperatorLiveData == null) {
            mCallOperatorLiveData = new MutableLiveData<>();
        }
        // roomId is spliced in without quotes, so it lands as a JSON number and must be numeric
        // text: roomId "12" with token "t" gives
        // {"method":"CallOperatorNew","token":"t","param":{"roomId":12}}.
        String body = "{\"method\":\"CallOperatorNew\",\"token\":\"" + token + "\",\"param\":{\"roomId\":" + roomId + "}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new CallOperatorType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mCallOperatorLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mCallOperatorLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mCallOperatorLiveData;
    }

    /**
     * Same body shape as callOperator with method CheckBoom, reported through its own LiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> checkBoom(@NotNull String token,
            @NotNull String roomId, @NotNull Object tag) {
        if (mCheckBoomLiveData == null) {
            mCheckBoomLiveData = new MutableLiveData<>();
        }
        // roomId is again unquoted, so "12" goes out as the number 12 and the value must be
        // numeric text.
        String body = "{\"method\":\"CheckBoom\",\"token\":\"" + token + "\",\"param\":{\"roomId\":" + roomId + "}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new CheckBoomType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mCheckBoomLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mCheckBoomLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mCheckBoomLiveData;
    }

    /**
     * Sends a fixed GetPing body with an empty param object; it is the only command here with no
     * token anywhere in its body.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> getPing(@NotNull Object tag) {
        if (mPingLiveData == null) {
            mPingLiveData = new MutableLiveData<>();
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, CommonDataResultBean> result = null;
                try {
                    // The payload is a CommonDataResultBean object rather than a primitive, parsed
                    // through PingType.
                    result = gson != null
                            ? gson.fromJson(response, new PingType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> data = mPingLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> data = mPingLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), "{\"method\":\"GetPing\",\"param\":{}}")
                .addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mPingLiveData;
    }

    /**
     * Counterpart of payCoinMessage with type "1", parsed through MessageType into
     * mMessageLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> message(@NotNull String fetchId,
            @NotNull String roomType, @NotNull Object tag) {
        if (mMessageLiveData == null) {
            mMessageLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getCatchResultPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("fetchId", fetchId);
        // The fixed "1" is what separates this request from payCoinMessage on the wire.
        params.put("type", "1");
        params.put("roomType", roomType);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<CatchResultResultBean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new MessageType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> data = mMessageLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<CatchResultResultBean>> data = mMessageLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mMessageLiveData;
    }

    /**
     * Posts a pay request for roomId; the caller's deviceId goes out under the field name
     * systemId.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<PlayPayCoinResult>> payCoin(@NotNull String deviceId,
            @NotNull String roomId, @NotNull Object tag) {
        if (mPayCoinLiveData == null) {
            mPayCoinLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getPayCoinPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // redouble and payWay are fixed at "1" and "0" here, so callers cannot change them.
        params.put("redouble", "1");
        params.put("systemId", deviceId);
        params.put("payWay", "0");
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<PlayPayCoinResult> result = null;
                try {
                    // Parsed through PayCoinType into a PlayPayCoinResult payload; null is posted
                    // on any failure.
                    result = gson != null
                            ? gson.fromJson(response, new PayCoinType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<PlayPayCoinResult>> data = mPayCoinLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<PlayPayCoinResult>> data = mPayCoinLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mPayCoinLiveData;
    }

    /**
     * Sends fetchId unchanged and status as its decimal text, for example status 2 becomes "2".
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> updateFetchRecord(@NotNull String fetchId, int status,
            @NotNull Object tag) {
        if (mUpdateFetchRecordLiveData == null) {
            mUpdateFetchRecordLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getUpdateFetchRecordPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("fetchId", fetchId);
        params.put("status", String.valueOf(status));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new UpdateFetchRecordType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mUpdateFetchRecordLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> data = mUpdateFetchRecordLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mUpdateFetchRecordLiveData;
    }

    /**
     * Sends the UseBoom command for a room and a fetch; the Boolean payload, or null on failure,
     * goes to mUseBoomLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> useBoom(@NotNull String token,
            @NotNull String roomId, @NotNull String fetchId, @NotNull Object tag) {
        if (mUseBoomLiveData == null) {
            mUseBoomLiveData = new MutableLiveData<>();
        }
        // Quoting differs by field: roomId "7", fetchId "f1" and token "t" give
        // {"method":"UseBoom","token":"t","param":{"roomId":7,"fetchId":"f1"}}, so roomId must be
        // numeric text.
        String body = "{\"method\":\"UseBoom\",\"token\":\"" + token + "\",\"param\":{\"roomId\":" + roomId
                + ",\"fetchId\":\"" + fetchId + "\"}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, Boolean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new UseBoomType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mUseBoomLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> data = mUseBoomLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mUseBoomLiveData;
    }

    /**
     * Posts to the access token path with no params map; the payload is a plain String inside
     * BaseRequestResultBean.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<String>> requestAccessToken(@NotNull Object tag) {
        if (mAccessTokenLiveData == null) {
            mAccessTokenLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getAccessTokenPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<String> result = null;
                try {
                    // RequestAccessTokenType keeps the String type argument, so the payload is
                    // read as text, not as a nested object.
                    result = gson != null
                            ? gson.fromJson(response, new RequestAccessTokenType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<String>> data = mAccessTokenLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<String>> data = mAccessTokenLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, null).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mAccessTokenLiveData;
    }

    /**
     * Sends the GetRoomExchange command and parses a RoomExchangeBean payload into
     * mGetRoomExchangeLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> getRoomExchange(
            @NotNull String token, @NotNull String roomId, @NotNull Object tag) {
        if (this.mGetRoomExchangeLiveData == null) {
            this.mGetRoomExchangeLiveData = new MutableLiveData<>();
        }
        // Unlike callOperator, checkBoom and the direction commands, roomId is quoted here, so it
        // goes out as a JSON string: roomId "12" gives "param":{"roomId":"12"}.
        String body = "{\"method\":\"GetRoomExchange\",\"token\":\"" + token + "\",\"param\":{\"roomId\":\"" + roomId
                + "\"}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, RoomExchangeBean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new GetRoomExchangeType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> data =
                        mGetRoomExchangeLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> data =
                        mGetRoomExchangeLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return this.mGetRoomExchangeLiveData;
    }

    /**
     * Same body shape as getDirection with method GetDirectionNew; its payload parses into a
     * DirectionBean, while getDirection reads a plain String.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, DirectionBean>> getDirectionNew(
            @NotNull String token, @NotNull String roomId, @NotNull Object tag) {
        if (mGetDirectionNewLiveData == null) {
            mGetDirectionNewLiveData = new MutableLiveData<>();
        }
        // roomId is unquoted, so it lands as a JSON number and must be numeric text.
        String body = "{\"method\":\"GetDirectionNew\",\"token\":\"" + token + "\",\"param\":{\"roomId\":" + roomId + "}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, DirectionBean> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new GetDirectionNewType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, DirectionBean>> data = mGetDirectionNewLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, DirectionBean>> data = mGetDirectionNewLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mGetDirectionNewLiveData;
    }

    /**
     * Posts roomId to the info path. The data is parsed as a GameOnceAgainResult.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<GameOnceAgainResult>> info(@NotNull String roomId,
            @NotNull Object tag) {
        if (mInfoLiveData == null) {
            mInfoLiveData = new MutableLiveData<>();
        }
        ApiPaths paths = ApiPaths.INSTANCE;
        String url = paths.buildUrl(paths.getInfoPath());
        HashMap<String, String> params = new HashMap<>();
        // roomId is the only form field; the account is identified through the header.
        params.put("roomId", roomId);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<GameOnceAgainResult> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new InfoType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<GameOnceAgainResult>> data = mInfoLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<GameOnceAgainResult>> data = mInfoLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postForm(url, params).addHeader("accountId", accountId).tag(tag).build()
                .execute(callback);
        return mInfoLiveData;
    }

    /**
     * Sends the Login command and parses a String payload into mLoginLiveData.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> login(@NotNull String userId,
            @NotNull String token, @NotNull String sign, @NotNull Object tag) {
        if (mLoginLiveData == null) {
            mLoginLiveData = new MutableLiveData<>();
        }
        // token and sign sit inside param rather than at the top level, and userId is unquoted:
        // userId "1001", token "t" and sign "s" give
        // {"method":"Login","param":{"userId":1001,"token":"t","sign":"s"}}.
        String body = "{\"method\":\"Login\",\"param\":{\"userId\":" + userId + ",\"token\":\"" + token + "\",\"sign\":\""
                + sign + "\"}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, String> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new LoginType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mLoginLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mLoginLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mLoginLiveData;
    }

    /**
     * Sends the GetDirection command with roomId unquoted, as in checkBoom; the payload is read as
     * a String through GetDirectionType.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> getDirection(@NotNull String token,
            @NotNull String roomId, @NotNull Object tag) {
        if (mGetDirectionLiveData == null) {
            mGetDirectionLiveData = new MutableLiveData<>();
        }
        String body = "{\"method\":\"GetDirection\",\"token\":\"" + token + "\",\"param\":{\"roomId\":" + roomId + "}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, String> result = null;
                try {
                    result = gson != null
                            ? gson.fromJson(response, new GetDirectionType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posts into mGetDirectionLiveData, which is separate from the getDirectionNew
                // LiveData, so the two reply types never mix.
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mGetDirectionLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mGetDirectionLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getCommandUrl(), body).addHeader("accountId", accountId)
                .tag(tag).build().execute(callback);
        return mGetDirectionLiveData;
    }
}
