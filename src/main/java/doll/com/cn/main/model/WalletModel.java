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
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001c\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001c\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u00052\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Ldoll/com/cn/main/model/WalletModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/WalletContact$Model;", "()V", "mMainCoinsLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "Ldoll/com/cn/main/bean/MainCoinsResultBean;", "mRequestScoreLiveData", "Ldoll/com/cn/main/bean/ScoreResult;", "requestCoins", "tag", "", "requestScore", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class WalletModel extends BaseModel implements WalletContact.Model {
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;
    private MutableLiveData<BaseRequestResultBean<ScoreResult>> mRequestScoreLiveData;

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
                    result = gson != null ? (BaseRequestResultBean<MainCoinsResultBean>) gson.fromJson(response, new MainCoinsResultType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mMainCoinsLiveData;
                if (data != null) {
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
        OkHttpHelper.instance.postJsonObject(ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getUserCoinsPath()), (Object) null).addHeader("accountId", UserPrefs.INSTANCE.getAccountId()).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mutableLiveData = this.mMainCoinsLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }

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
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) null).addHeader("accountId", UserPrefs.INSTANCE.getAccountId()).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<ScoreResult>> mutableLiveData = this.mRequestScoreLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }
}
