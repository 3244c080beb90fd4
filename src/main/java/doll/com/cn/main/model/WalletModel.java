/*
 * Fetches the user's coin balance and a score result from two server paths, each through a POST
 * with no body that carries only the accountId header. Each method creates its own MutableLiveData
 * on first use, starts the asynchronous request and returns that holder immediately. The callback
 * parses the reply with Gson into the matching bean and posts it. It posts null on a network
 * failure, a parse failure or a missing Gson, so observers must handle null.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.MainCoinsResultBean;
import app.bean.ScoreResult;
import app.contact.WalletContact;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletModel extends BaseModel implements WalletContact.Model {
    /**
     * fetchWalletBalance fills this holder; it is created on first use and reused by later calls
     * on the same instance.
     */
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;
    /**
     * fetchWalletRecords fills this holder; the field name matches the ScoreResult type it
     * carries.
     */
    private MutableLiveData<BaseRequestResultBean<ScoreResult>> mRequestScoreLiveData;

    /**
     * Requests the coin balance from the user-coins path and returns the LiveData that later
     * receives the parsed MainCoinsResultBean, or null.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> fetchWalletBalance(@NotNull Object tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        if (this.mMainCoinsLiveData == null) {
            this.mMainCoinsLiveData = new MutableLiveData<>();
        }
        com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<MainCoinsResultBean> result = null;
                try {
                    // A null Gson leaves result null instead of throwing. A malformed reply is
                    // printed and also yields null.
                    result = gson != null ? (BaseRequestResultBean<MainCoinsResultBean>) gson.fromJson(response, new MainCoinsResultType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mMainCoinsLiveData;
                if (data != null) {
                    // postValue hands the value to the main thread. If several replies arrive
                    // before delivery, observers see only the last one.
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mMainCoinsLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        // With a null body, the request carries no payload and is told apart only by URL and
        // header. accountId is read at call time, so a changed account applies from the next call.
        OkHttpHelper.instance.postJsonObject(ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getUserCoinsPath()), (Object) null).addHeader("accountId", UserPrefs.INSTANCE.getAccountId()).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mutableLiveData = this.mMainCoinsLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        // The field was set earlier in this method, so this check does not fire here; it backs the
        // non-null return type.
        return mutableLiveData;
    }

    /**
     * Despite the method name, it posts to the lave-point path and parses the reply as
     * BaseRequestResultBean<ScoreResult> using ScoreResultType.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<ScoreResult>> fetchWalletRecords(@NotNull Object tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        if (this.mRequestScoreLiveData == null) {
            this.mRequestScoreLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getLavePointPath());
        com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ScoreResult> result = null;
                try {
                    result = gson != null ? (BaseRequestResultBean<ScoreResult>) gson.fromJson(response, new ScoreResultType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<ScoreResult>> data = mRequestScoreLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<ScoreResult>> data = mRequestScoreLiveData;
                if (data != null) {
                    // A network failure posts null, so observers see the same value as for a parse
                    // failure.
                    data.postValue(null);
                }
            }
        };
        // The method returns before the callback runs, so callers must observe the returned
        // LiveData and not read its current value.
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) null).addHeader("accountId", UserPrefs.INSTANCE.getAccountId()).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<ScoreResult>> mutableLiveData = this.mRequestScoreLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }
}
