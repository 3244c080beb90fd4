/*
 * Requests the customer-service image by posting a JSON envelope that names the remote method,
 * rather than calling a dedicated path. The parsed CommonResultBean is posted to a LiveData that
 * is reused across calls. The token travels inside the body, while the account id and tag are
 * attached to the request. The value arrives asynchronously, and null means a transport failure, a
 * missing Gson instance or a response that could not be parsed.
 */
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

public final class CustomerServerModel extends doll.com.cn.base.architecture.BaseModel implements app.contact.CustomerServerContact.Model {
    /**
     * Created on first call and kept, so repeated requests post to the same observable.
     */
    private androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.CommonResultBean<doll.com.cn.common.base.CommonMsgResultBean, app.bean.ServiceImg>> mGetServiceImgNewLiveData;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.CommonResultBean<doll.com.cn.common.base.CommonMsgResultBean, app.bean.ServiceImg>> requestCustomerServer(@org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    java.lang.Object tag) {
        if (mGetServiceImgNewLiveData == null) {
            mGetServiceImgNewLiveData = new MutableLiveData<>();
        }
        // JSONObject.quote escapes and wraps the token, so a"b becomes "a\"b" and the body stays
        // valid JSON. The param field is always an empty object.
        String body = "{\"method\":\"GetServiceImgNew\",\"token\":" + JSONObject.quote(token) + ",\"param\":{}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, ServiceImg> result = null;
                try {
                    // A missing Gson or a malformed body leaves the result null.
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
                    // Failure is posted as null, matching the parse-failure case.
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // The body is sent as a prebuilt string, and the URL comes whole from getServiceImgUrl.
        // Exceptions thrown here are not caught.
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getServiceImgUrl(), body).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mGetServiceImgNewLiveData;
    }
}
