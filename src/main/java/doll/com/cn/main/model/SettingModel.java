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

import kotlin.Metadata;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001c\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\t\u001a\u00020\nH\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Ldoll/com/cn/main/model/SettingModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/SettingContact$Model;", "()V", "mHaveBindPhone", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "", "haveBindPhone", "tag", "", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class SettingModel extends BaseModel implements SettingContact.Model {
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
        OkHttpHelper.instance.postJsonObject(haveBindPhone, (Object) null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return this.mHaveBindPhone;
    }
}
