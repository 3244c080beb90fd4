/*
 * Fetches one page of coin bill entries for a time filter. The parsed response is posted as is to
 * a LiveData that is created once and reused. Unlike a wrapped result, observers receive the raw
 * BaseRequestResultBean. A null value there stands for a transport error, an unparsable body or a
 * missing Gson instance. The method returns the LiveData right away, and the value arrives later
 * from the callback.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.CoinBillResultBean;
import app.bean.RequestList;
import app.bean.TimeBean;

import okhttp3.Call;

import org.jetbrains.annotations.Nullable;

public final class CoinBillModel extends doll.com.cn.base.architecture.BaseModel implements app.contact.CoinBillContact.Model {
    /**
     * One instance serves every call, so an observer on it sees the outcome of each later page
     * request.
     */
    private androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.BaseRequestResultBean<app.bean.CoinBillResultBean>> mCoinsBillListLiveData;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.BaseRequestResultBean<app.bean.CoinBillResultBean>> requestCoinBills(@org.jetbrains.annotations.NotNull()
    java.lang.String time, int rows, int page, @org.jetbrains.annotations.NotNull()
    java.lang.Object tag) {
        if (mCoinsBillListLiveData == null) {
            mCoinsBillListLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getCoinBillPath());
        // Rows and page are sent as strings with "desc" ordering, and the time is wrapped in a
        // TimeBean.
        RequestList request = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new TimeBean(time));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<CoinBillResultBean> result = null;
                try {
                    // A missing Gson gives null, and a malformed body throws into the catch, which
                    // also leaves the result null.
                    result = gson != null
                            ? (BaseRequestResultBean<CoinBillResultBean>) gson.fromJson(response, new CoinBillTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<CoinBillResultBean>> liveData = mCoinsBillListLiveData;
                if (liveData != null) {
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<CoinBillResultBean>> liveData = mCoinsBillListLiveData;
                if (liveData != null) {
                    // Failure is posted as null, so observers must null-check before reading the
                    // bean.
                    liveData.postValue(null);
                }
            }
        };
        // Exceptions thrown while building or sending the request are not caught here and reach
        // the caller directly.
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonObject(url, request).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        // Returned immediately and filled in later by the callback.
        return mCoinsBillListLiveData;
    }
}
