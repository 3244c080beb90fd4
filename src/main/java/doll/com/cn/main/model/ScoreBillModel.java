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

import kotlin.Metadata;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001c\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\u000b\u001a\u00020\fH\u0016J4\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u00052\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Ldoll/com/cn/main/model/ScoreBillModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/ScoreBillContact$Model;", "()V", "mRequestScoreLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "Ldoll/com/cn/main/bean/ScoreResult;", "mScoreBillListLiveData", "Ldoll/com/cn/main/bean/ScoreBillResult;", "requestScore", "tag", "", "requestScoreBillList", "time", "", "rows", "", "page", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class ScoreBillModel extends BaseModel implements ScoreBillContact.Model {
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
                    mutableLiveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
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
        RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new TimeBean(time));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ScoreBillResult> result = null;
                try {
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
        OkHttpHelper.instance.postJsonObject(requestScoreBillList, (Object) requestList).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return this.mScoreBillListLiveData;
    }
}
