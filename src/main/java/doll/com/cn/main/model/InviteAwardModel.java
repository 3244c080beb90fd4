/*
 * All four requests go through post, which sends the parameter map as a JSON body with the stored
 * account id as a header and the caller's tag, and returns a new LiveData at once. The HTTP
 * callback later posts a CommonBean to it, so observers hear nothing until the reply or the error
 * arrives.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.bean.InviteInfoResultBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.contact.InviteAwardContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请有奖的数据层: the invite totals, my invite code, the invite permission and claiming an
 * award with someone's code. Each answer is wrapped in a CommonBean, code "0" being success.
 */
public final class InviteAwardModel extends BaseModel implements InviteAwardContact.Model {

    @NotNull
    @Override
    public MutableLiveData<CommonBean<InviteInfoResultBean>> requestAwardStatus(@NotNull Object tag) {
        return post(ApiPaths.INSTANCE.getInviteInfoPath(), new HashMap<>(), new TypeToken<BaseResultBean<InviteInfoResultBean>>() {}.getType(), tag);
    }

    @NotNull
    @Override
    public MutableLiveData<CommonBean<Boolean>> requestClaimAward(@NotNull String awardType, @NotNull Object tag) {
        HashMap<String, String> param = new HashMap<>();
        // The awardType argument is sent under the key inviteCode.
        param.put("inviteCode", awardType);
        return post(ApiPaths.INSTANCE.getInviteClaimPath(), param, new TypeToken<BaseResultBean<Boolean>>() {}.getType(), tag);
    }

    @NotNull
    @Override
    public MutableLiveData<CommonBean<String>> requestInviteCode(@NotNull Object tag) {
        return post(ApiPaths.INSTANCE.getInviteCodePath(), new HashMap<>(), new TypeToken<BaseResultBean<String>>() {}.getType(), tag);
    }

    @NotNull
    @Override
    public MutableLiveData<CommonBean<Boolean>> requestInviteAward(@NotNull Object tag) {
        return post(ApiPaths.INSTANCE.getInvitePermissionPath(), new HashMap<>(), new TypeToken<BaseResultBean<Boolean>>() {}.getType(), tag);
    }

    /**
     * type must describe BaseResultBean<T>: Gson cannot see T at run time, so each caller passes a
     * TypeToken subclass that keeps the full generic type.
     */
    private <T> MutableLiveData<CommonBean<T>> post(String path, Object body, final Type type, Object tag) {
        final MutableLiveData<CommonBean<T>> liveData = new MutableLiveData<>();
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                BaseResultBean<T> bean = null;
                try {
                    // An empty or null body leaves bean null, as JSON that fails to parse does;
                    // both end as a failure carrying the network error text.
                    if (!TextUtils.isEmpty(response)) {
                        bean = GsonHolder.INSTANCE.getGson().fromJson(response, type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example code "0" gives success true with the server's msg and result; code
                // "1" gives success false but still passes that msg and result.
                boolean success = bean != null && TextUtils.equals("0", bean.getCode());
                // postValue may be called from any thread and delivers the value on the main
                // thread.
                liveData.postValue(new CommonBean<>(success, 0, bean != null ? bean.getMsg() : AppConstants.INSTANCE.getNetworkErrorText(), bean != null ? bean.getResult() : null));
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A transport failure has no server message, so the shared network error text is
                // used.
                liveData.postValue(new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null));
            }
        };
        OkHttpHelper.instance.postJsonObject(ApiPaths.INSTANCE.buildUrl(path), body)
                .addHeader("accountId", UserPrefs.INSTANCE.getAccountId())
                .tag(tag)
                .build()
                .execute(callback);
        // Returned before the request completes; its value is set later by the callback.
        return liveData;
    }
}
