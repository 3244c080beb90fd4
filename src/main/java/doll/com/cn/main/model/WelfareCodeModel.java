package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import b.k.a.a.e.d_2;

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
     * Created once and reused, so every call returns the same LiveData and its observers also get
     * the results of later exchanges.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mWelfareCodeLiveData;

    @NotNull
    @Override
    public MutableLiveData<BaseRequestResultBean<Boolean>> exchangeWelfareCode(@NotNull String code, @NotNull Object tag) {
        if (mWelfareCodeLiveData == null) {
            mWelfareCodeLiveData = new MutableLiveData<>();
        }

        // Request params
        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getWelfareExchangePath());
        HashMap<String, Object> param = new HashMap<>();
        param.put("welfareBatchesCode", code);
        // A missing account id throws here, before any request is built or sent.
        String userId = UserPrefs.INSTANCE.getAccountId();
        if (userId == null) {
            throw new NullPointerException();
        }
        param.put("userId", userId);

        d_2 cb = new d_2() {
            @Override
            public void a(@Nullable String response, int id) {
                // The result is posted rather than set, so this handler may run off the main
                // thread.
                BaseRequestResultBean<Boolean> resultBean = GsonHolder.INSTANCE.getGson().fromJson(response, new TypeToken<BaseRequestResultBean<Boolean>>() {}.getType());
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mWelfareCodeLiveData;
                if (liveData != null) {
                    liveData.postValue(resultBean);
                }
            }

            @Override
            public void a(@Nullable i.e_2 call, @Nullable Exception e, int id) {
                // On failure observers receive null, so they must treat a null value as a failed
                // exchange.
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mWelfareCodeLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };

        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonObject(url, param)
                .b("accountId", accountId)
                .a(tag)
                .a()
                .b(cb);
        // Returned before the response arrives; the outcome comes later through this LiveData.
        return mWelfareCodeLiveData;
    }
}
