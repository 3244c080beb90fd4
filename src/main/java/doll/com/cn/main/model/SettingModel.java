/*
 * Asks the server whether the account has a bound phone and publishes the parsed Boolean wrapper
 * through one lazily created LiveData. The request has no body and carries the accountId header
 * and the caller's tag. The callback parses the reply with HaveBindPhoneTypeToken and posts the
 * result, or null after a parse failure or a network error.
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
import app.contact.SettingContact;


import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingModel extends BaseModel implements SettingContact.Model {
    /**
     * Created on the first call and reused, so every call reports into the same LiveData.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mHaveBindPhone;

    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Boolean>> updateSetting(@NotNull Object tag) {
        if (this.mHaveBindPhone == null) {
            this.mHaveBindPhone = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String haveBindPhone = apiPaths.buildUrl(apiPaths.getIfBindPhonePath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> result = null;
                try {
                    // Any exception here, including one from a missing Gson instance, is caught
                    // and leaves result null, which is then posted.
                    result = gson.fromJson(response, new HaveBindPhoneTypeToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> mutableLiveData = mHaveBindPhone;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Boolean>> mutableLiveData = mHaveBindPhone;
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // A synchronous exception from building or sending propagates to the caller, and no value
        // is posted in that case.
        OkHttpHelper.instance.postJsonObject(haveBindPhone, (Object) null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return this.mHaveBindPhone;
    }
}
