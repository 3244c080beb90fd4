/*
 * Fetches a ScoreResult summary and a paged ScoreBillResult list, each through its own lazily
 * created LiveData that is returned to the caller and reused on later calls. Both methods read the
 * account id from UserPrefs, send it as an accountId header and tag the request with the caller's
 * tag. Their callbacks parse the reply with a matching TypeToken and post the parsed wrapper, or
 * null when parsing fails or the request errors, so observers must handle a null value.
 * fetchScoreSummary sends no body, while fetchScoreBills sends a RequestList filtered by a
 * TimeBean.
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
import app.bean.RequestList;
import app.bean.ScoreBillResult;
import app.bean.ScoreResult;
import app.bean.TimeBean;
import app.contact.ScoreBillContact;


import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreBillModel extends BaseModel implements ScoreBillContact.Model {
    /**
     * Separate streams keep a summary reply out of the bill list observer; each one is created on
     * first use.
     */
    private MutableLiveData<BaseRequestResultBean<ScoreResult>> mRequestScoreLiveData;
    private MutableLiveData<BaseRequestResultBean<ScoreBillResult>> mScoreBillListLiveData;

    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<ScoreResult>> fetchScoreSummary(@NotNull Object tag) {
        if (this.mRequestScoreLiveData == null) {
            this.mRequestScoreLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String requestScore = apiPaths.buildUrl(apiPaths.getLavePointPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ScoreResult> result = null;
                try {
                    // Gson returns null for a null or empty body, and that null is posted just
                    // like the result of a failed parse.
                    result = gson != null ? gson.fromJson(response, new ScoreRequestTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<ScoreResult>> mutableLiveData = mRequestScoreLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<ScoreResult>> mutableLiveData = mRequestScoreLiveData;
                if (mutableLiveData != null) {
                    // Errors post null rather than a wrapper, so observers cannot tell a network
                    // error from an unparsable reply.
                    mutableLiveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // Exceptions thrown while building or sending are not caught here and reach the caller,
        // and no value is posted then.
        OkHttpHelper.instance.postJsonObject(requestScore, (Object) null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return this.mRequestScoreLiveData;
    }

    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<ScoreBillResult>> fetchScoreBills(@NotNull String time, int rows, int page, @NotNull Object tag) {
        if (this.mScoreBillListLiveData == null) {
            this.mScoreBillListLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String requestScoreBillList = apiPaths.buildUrl(apiPaths.getLavePointRecordPath());
        // Rows and page go as strings, with descending order and the time filter wrapped in a
        // TimeBean; time is passed through unchanged.
        RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new TimeBean(time));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ScoreBillResult> result = null;
                try {
                    // The same parse rule applies as for the summary: any exception leaves result
                    // null, and null is what observers receive.
                    result = gson != null ? gson.fromJson(response, new ScoreBillListTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<ScoreBillResult>> mutableLiveData = mScoreBillListLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<ScoreBillResult>> mutableLiveData = mScoreBillListLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // The accountId header is read fresh on each call, so a changed account in UserPrefs takes
        // effect on the next fetch.
        OkHttpHelper.instance.postJsonObject(requestScoreBillList, (Object) requestList).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        // Returned before the reply arrives; the parsed page is delivered later through postValue.
        return this.mScoreBillListLiveData;
    }
}
