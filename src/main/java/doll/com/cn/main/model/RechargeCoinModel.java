/*
 * Fetches two data sets by POSTing to two endpoints with the stored account id in an accountId
 * header, and hands back the parsed results through LiveData. Each method creates its LiveData
 * once and returns that same instance on every call. The value arrives later from the HTTP
 * callback through postValue, so callers observe rather than read it right away. A null value
 * stands for both a network error and a JSON parse failure, so observers cannot tell the two
 * apart.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.config.ApiPaths;
import app.config.UserPrefs;
import app.bean.MainCoinsResultBean;
import app.bean.RechargeCoinTypeResultBean;
import app.contact.RechargeCoinContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RechargeCoinModel extends BaseModel implements RechargeCoinContact.Model {

    /**
     * Null until the first fetchRechargeCoins call, then shared by every later call and its
     * callback.
     */
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;

    /**
     * Null until the first fetchCoinOptions call, then reused in the same way as
     * mMainCoinsLiveData.
     */
    private MutableLiveData<BaseRequestResultBean<RechargeCoinTypeResultBean>> mRechargeCoinTypeLiveData;

    @NotNull
    @Override
    public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> fetchRechargeCoins(@NotNull Object tag) {
        // Lazy creation keeps one instance, so observers attached after an earlier call also get
        // this call's result.
        if (mMainCoinsLiveData == null) {
            mMainCoinsLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getUserCoinsPath());
        com.zhy.http.okhttp.callback.StringCallback callBack = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mMainCoinsLiveData != null) {
                    // Null is the only failure signal the observer receives.
                    mMainCoinsLiveData.postValue(null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    // With no shared Gson this throws inside the callback, and nothing is posted
                    // for that response.
                    Intrinsics.throwNpe();
                }
                BaseRequestResultBean<MainCoinsResultBean> resultBean = null;
                try {
                    // The TypeToken subclass keeps the generic argument, so Gson can build the
                    // nested result bean rather than a raw map.
                    resultBean = gson.fromJson(response, new MainCoinsToken().getType());
                } catch (JsonParseException e) {
                    // Malformed JSON posts null, which looks the same as a network error.
                    resultBean = null;
                }
                if (mMainCoinsLiveData != null) {
                    mMainCoinsLiveData.postValue(resultBean);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // No body object is passed; the tag is attached to the request, and the callback runs when
        // the call completes.
        OkHttpHelper.instance.postJsonObject(requestUrl, null)
                .addHeader("accountId", accountId)
                .tag(tag)
                .build()
                .execute(callBack);
        // Returned before the response arrives, so its current value may still be the previous
        // result or unset.
        return mMainCoinsLiveData;
    }

    @NotNull
    @Override
    public MutableLiveData<BaseRequestResultBean<RechargeCoinTypeResultBean>> fetchCoinOptions(@NotNull Object tag) {
        if (mRechargeCoinTypeLiveData == null) {
            mRechargeCoinTypeLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getChargeTypePath());
        com.zhy.http.okhttp.callback.StringCallback callBack = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mRechargeCoinTypeLiveData != null) {
                    mRechargeCoinTypeLiveData.postValue(null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<RechargeCoinTypeResultBean> resultBean = null;
                // Unlike fetchRechargeCoins, a missing Gson here posts null instead of throwing.
                if (gson != null) {
                    try {
                        resultBean = gson.fromJson(response, new RechargeTypeToken().getType());
                    } catch (JsonParseException e) {
                        resultBean = null;
                    }
                }
                if (mRechargeCoinTypeLiveData != null) {
                    mRechargeCoinTypeLiveData.postValue(resultBean);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonObject(requestUrl, null)
                .addHeader("accountId", accountId)
                .tag(tag)
                .build()
                .execute(callBack);
        // Same instance on every call, filled later by the callback.
        return mRechargeCoinTypeLiveData;
    }
}
