/*
 * Sends a welfare-code redemption request and reports its outcome through one LiveData that is
 * reused across calls. requestWelfareCode creates that LiveData on first use and builds a JSON
 * POST carrying the code and the stored account id. It returns the LiveData at once. The network
 * callback later posts the parsed result, or null when the body cannot be parsed or the request
 * fails, so observers must treat null as failure.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.contact.WelfareCodeContact;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @File: WelfareCodeModel.java
 * @Description: 输入福利码的数据层
 */
public final class WelfareCodeModel extends BaseModel implements WelfareCodeContact.Model {

    /**
     * Shared by every call, so an observer of one request also receives the results of later
     * requests.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mWelfareCodeLiveData;

    @NotNull
    @Override
    public MutableLiveData<BaseRequestResultBean<Boolean>> requestWelfareCode(@NotNull String code, @NotNull Object tag) {
        if (mWelfareCodeLiveData == null) {
            mWelfareCodeLiveData = new MutableLiveData<>();
        }

        // Request params
        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getWelfareExchangePath());
        HashMap<String, Object> param = new HashMap<>();
        param.put("welfareBatchesCode", code);
        String userId = UserPrefs.INSTANCE.getAccountId();
        // Throws before any request is built when no account id is stored.
        if (userId == null) {
            throw new NullPointerException();
        }
        param.put("userId", userId);

        StringCallback cb = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                BaseRequestResultBean<Boolean> resultBean = null;
                try {
                    // The anonymous TypeToken subclass keeps the Boolean type argument, which a
                    // plain class literal would lose.
                    resultBean = GsonHolder.INSTANCE.getGson().fromJson(response, new TypeToken<BaseRequestResultBean<Boolean>>() {}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mWelfareCodeLiveData;
                if (liveData != null) {
                    // postValue hands the value to the main thread whichever thread runs this
                    // callback.
                    liveData.postValue(resultBean);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mWelfareCodeLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };

        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonObject(url, param)
                .addHeader("accountId", accountId)
                .tag(tag)
                .build()
                .execute(cb);
        // Returned before the response arrives, so the value is filled in later.
        return mWelfareCodeLiveData;
    }
}
