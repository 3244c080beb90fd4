/*
 * Fetches save-box data for the current account from several server endpoints and exposes each
 * result through its own LiveData. Every public method takes one path: it creates its LiveData
 * field if needed, builds the URL from an ApiPaths path, and POSTs a JSON body (or none) with the
 * accountId header and the caller's tag. Its callback then parses the reply with a matching
 * TypeToken subclass and posts the bean, or null on error. The LiveData is returned before the
 * reply arrives, and later calls reuse it, so observers see each reply as a new value.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.CatchProductFilterBean;
import app.bean.CatchProductListResultBean;
import app.bean.ExchangeProductBean;
import app.bean.ExchangeRequest;
import app.bean.MainCoinsResultBean;
import app.bean.PostageInfoResultBean;
import app.bean.RequestList;
import app.bean.ScoreResult;
import app.contact.ProductSaveBoxContact;

import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Method names differ from the endpoints they call, so go by the ApiPaths getter each uses:
 * requestRecord fetches postage info, requestCost coins, requestSaved the bind-phone path and
 * requestSaveItems the exchange path.
 */
public final class ProductSaveBoxModel extends BaseModel implements ProductSaveBoxContact.Model {
    /**
     * Holds box-list pages from requestBoxList; like the other five fields it stays null until its
     * method first runs, and is then reused, never replaced.
     */
    private MutableLiveData<BaseRequestResultBean<CatchProductListResultBean>> mProductSaveBoxLiveData;
    /**
     * Filled by requestBox from the save-box info endpoint.
     */
    private MutableLiveData<BaseRequestResultBean<ScoreResult>> mSaveBoxInfoLiveData;
    /**
     * Filled by requestCost from the coins endpoint.
     */
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;
    /**
     * Filled by requestRecord from the postage info endpoint.
     */
    private MutableLiveData<BaseRequestResultBean<PostageInfoResultBean>> mPostageInfoLiveData;
    /**
     * Filled by requestSaveItems with the exchange reply.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mExchangeLiveData;
    /**
     * Filled by requestSaved from the bind-phone endpoint; it carries the same Boolean type as the
     * exchange field but is a separate stream.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mHaveBindPhone;

    public ProductSaveBoxModel() {
        super();
    }

    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<PostageInfoResultBean>> requestRecord(@NotNull Object tag) {
        // Creating the LiveData once means every caller shares one stream, and a second call while
        // the first is in flight posts both replies into it.
        if (mPostageInfoLiveData == null) {
            mPostageInfoLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getPostageInfoPath());
        // Each path through this callback, success, parse failure or error, ends in one postValue,
        // so observers are told about every finished request.
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                // Gson yields null for a null body, so observers then get null just as on error.
                // Unparseable JSON is logged, and null is posted.
                BaseRequestResultBean<PostageInfoResultBean> result = null;
                try {
                    // A new PostageInfoType gives Gson the full type
                    // BaseRequestResultBean<PostageInfoResultBean>; a plain class literal would
                    // lose the type argument and leave the inner data as untyped maps.
                    result = gson.fromJson(response, new PostageInfoType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<PostageInfoResultBean>> liveData = mPostageInfoLiveData;
                if (liveData != null) {
                    // postValue lets the callback run on any thread; LiveData delivers on the main
                    // thread and keeps only the latest value if several are posted before
                    // delivery.
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<PostageInfoResultBean>> liveData = mPostageInfoLiveData;
                if (liveData != null) {
                    // Any error the HTTP layer reports reaches observers as null, and the
                    // exception itself is dropped.
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // No body object is passed; the account is known only from the accountId header, read from
        // UserPrefs at call time, and the tag is attached to the request.
        OkHttpHelper.instance.postJsonObject(url, null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        // Returned at once, before any reply, so callers must observe it rather than read its
        // current value.
        return mPostageInfoLiveData;
    }

    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestCost(@NotNull Object tag) {
        // Same create-once, shared LiveData as requestRecord, here for the coins endpoint.
        if (mMainCoinsLiveData == null) {
            mMainCoinsLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getCoinsPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<MainCoinsResultBean> result = null;
                try {
                    // MainCoinsType keeps the nested MainCoinsResultBean type for Gson; a parse
                    // exception is printed and leaves result null.
                    result = gson.fromJson(response, new MainCoinsType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> liveData = mMainCoinsLiveData;
                if (liveData != null) {
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> liveData = mMainCoinsLiveData;
                if (liveData != null) {
                    // An error reaches observers as null, the same value a failed parse gives.
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // Sent with no body; only the accountId header and tag go with it.
        OkHttpHelper.instance.postJsonObject(url, null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mMainCoinsLiveData;
    }

    /**
     * Fetches one page of the box list filtered by incomeType and giftType; all pages share one
     * LiveData, so each reply replaces the previous value rather than adding to it.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<CatchProductListResultBean>> requestBoxList(@NotNull String incomeType, @NotNull String giftType, int rows, int page, @NotNull Object tag) {
        if (mProductSaveBoxLiveData == null) {
            mProductSaveBoxLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getProductSaveBoxPath());
        // rows and page become decimal strings, e.g. rows 20 and page 3 give "20" and "3", and go
        // with the fixed string "desc" and a filter built from incomeType and giftType.
        RequestList<CatchProductFilterBean> requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new CatchProductFilterBean(incomeType, giftType));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<CatchProductListResultBean> result = null;
                try {
                    // ProductSaveBoxType gives Gson the full
                    // BaseRequestResultBean<CatchProductListResultBean> type, so the list bean is
                    // built rather than a map.
                    result = gson.fromJson(response, new ProductSaveBoxType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<CatchProductListResultBean>> liveData = mProductSaveBoxLiveData;
                if (liveData != null) {
                    // If two pages are requested back to back, their replies are posted to this
                    // one LiveData in arrival order, which may differ from request order.
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<CatchProductListResultBean>> liveData = mProductSaveBoxLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // Unlike the calls with no body, this one passes requestList as the body object.
        OkHttpHelper.instance.postJsonObject(url, requestList).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mProductSaveBoxLiveData;
    }

    /**
     * Fetches save-box info parsed as ScoreResult, with the same create-once LiveData pattern.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<ScoreResult>> requestBox(@NotNull Object tag) {
        if (this.mSaveBoxInfoLiveData == null) {
            this.mSaveBoxInfoLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getSaveBoxInfoPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ScoreResult> result = null;
                try {
                    // SaveBoxInfoType carries the ScoreResult type argument for Gson.
                    result = gson.fromJson(response, new SaveBoxInfoType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<ScoreResult>> liveData = mSaveBoxInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<ScoreResult>> liveData = mSaveBoxInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // The accountId header is read at call time, so a change of account affects only later
        // calls.
        OkHttpHelper.instance.postJsonObject(url, null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return this.mSaveBoxInfoLiveData;
    }

    /**
     * Uses the bind-phone path and yields a Boolean wrapped in BaseRequestResultBean.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> requestSaved(@NotNull Object tag) {
        if (this.mHaveBindPhone == null) {
            this.mHaveBindPhone = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getHaveBindPhonePath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    // HaveBindPhoneType and ExchangeType resolve to the same generic type, so the
                    // parsed shape matches the exchange reply.
                    result = gson.fromJson(response, new HaveBindPhoneType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mHaveBindPhone;
                if (liveData != null) {
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mHaveBindPhone;
                if (liveData != null) {
                    // A null here, like a failed parse, gives observers no Boolean at all, which
                    // they must handle apart from false.
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonObject(url, null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return this.mHaveBindPhone;
    }

    /**
     * Sends the given products to the exchange path and reports a Boolean result.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> requestSaveItems(@NotNull List<ExchangeProductBean> productList, @NotNull Object tag) {
        if (mExchangeLiveData == null) {
            mExchangeLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getExchangePath());
        // The whole productList goes into one ExchangeRequest; an empty list is still sent,
        // because nothing here checks its size.
        ExchangeRequest exchangeRequest = new ExchangeRequest(productList);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    result = gson.fromJson(response, new ExchangeType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mExchangeLiveData;
                if (liveData != null) {
                    // LiveData keeps the last posted value, so an observer added later still
                    // receives the previous exchange outcome.
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mExchangeLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // Posted with exchangeRequest as the body object, plus the accountId header and the
        // caller's tag.
        OkHttpHelper.instance.postJsonObject(url, exchangeRequest).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mExchangeLiveData;
    }
}
