package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.ServiceImg;

import okhttp3.Call;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@kotlin.Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J*\u0010\t\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u00060\u00052\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016R\"\u0010\u0004\u001a\u0016\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Ldoll/com/cn/main/model/CustomerServerModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/CustomerServerContact$Model;", "()V", "mGetServiceImgNewLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/CommonResultBean;", "Ldoll/com/cn/common/base/CommonMsgResultBean;", "Ldoll/com/cn/main/bean/ServiceImg;", "getServiceImgNew", "token", "", "tag", "", "module-main_release"})
public final class CustomerServerModel extends doll.com.cn.base.architecture.BaseModel implements app.contact.CustomerServerContact.Model {
    private androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.CommonResultBean<doll.com.cn.common.base.CommonMsgResultBean, app.bean.ServiceImg>> mGetServiceImgNewLiveData;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.CommonResultBean<doll.com.cn.common.base.CommonMsgResultBean, app.bean.ServiceImg>> requestCustomerServer(@org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.Object tag) {
        if (mGetServiceImgNewLiveData == null) {
            mGetServiceImgNewLiveData = new MutableLiveData<>();
        }
        String body = "{\"method\":\"GetServiceImgNew\",\"token\":" + JSONObject.quote(token) + ",\"param\":{}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, ServiceImg> result = null;
                try {
                    result = gson != null
                            ? (CommonResultBean<CommonMsgResultBean, ServiceImg>) gson.fromJson(response, new CustomerServerTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, ServiceImg>> liveData = mGetServiceImgNewLiveData;
                if (liveData != null) {
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, ServiceImg>> liveData = mGetServiceImgNewLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getServiceImgUrl(), body).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mGetServiceImgNewLiveData;
    }
}
