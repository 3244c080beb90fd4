/*
 * Sends phone-based account requests and reports each reply through LiveData: asking for an SMS
 * code, signing in with that code, binding a phone with a code, and a body-named Login call. Each
 * public method creates its own MutableLiveData field on first use, starts an asynchronous POST,
 * and returns that field at once. The callback later parses the reply with Gson against a
 * TypeToken subclass and posts the bean, or posts null on failure. The fields persist, so repeated
 * calls on one instance return the same LiveData, and its observers see every later result.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.SmsLoginResultBean;
import app.contact.LoginContact;
import app.contact.SmsLoginContact;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsLoginModel extends BaseModel implements SmsLoginContact.Model, LoginContact.Model {
    /**
     * There is one result holder per request kind, each created on first use and kept for the
     * model's life; verifySmsCode fills this one.
     */
    private MutableLiveData<BaseRequestResultBean<Object>> mRequestVerifyCodeLiveData;
    /**
     * registerUser fills this holder; it posts to the login path.
     */
    private MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> mLoginBySmsVerifyCodeLiveData;
    /**
     * loginByPassword fills this holder; it posts to the bind-phone path.
     */
    private MutableLiveData<BaseRequestResultBean<Object>> mBindPhoneBySmsVerifyCodeLiveData;
    /**
     * requestLogin fills this holder.
     */
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> mLoginLiveData;

    // Escapes backslashes and quotes so a value cannot break out of the hand-built JSON body
    private static String escapeJson(String value) {
        // Backslashes are doubled before quotes are escaped. For a"b this order gives a\"b. The
        // reverse order would turn that into a\\"b, where the quote ends the string.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Signs in with a phone number and SMS code by posting them to the login path. It returns the
     * LiveData that will later receive the parsed SmsLoginResultBean reply, or null.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> registerUser(@NotNull String phoneNum, @NotNull String msgCode, @NotNull String deviceId, @NotNull Object tag) {
        Intrinsics.checkParameterIsNotNull(phoneNum, "phoneNum");
        Intrinsics.checkParameterIsNotNull(msgCode, "msgCode");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // The holder is created once and reused, so a later call posts into the same object that
        // the first caller observes.
        if (this.mLoginBySmsVerifyCodeLiveData == null) {
            this.mLoginBySmsVerifyCodeLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getLoginPath());
        HashMap hashMap = new HashMap();
        // The same deviceId is sent under both deviceToken and phoneIDFA.
        hashMap.put("deviceToken", deviceId);
        hashMap.put("phoneIDFA", deviceId);
        hashMap.put("phoneNum", phoneNum);
        hashMap.put("msgCode", msgCode);
        // osType and loginType are fixed at "0" for every request from this method.
        hashMap.put("osType", "0");
        hashMap.put("loginType", "0");
        com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                // A null Gson makes this throw before the try block, so nothing is posted and
                // observers get no value for this request.
                if (gson == null) {
                    Intrinsics.throwNpe();
                }
                BaseRequestResultBean<SmsLoginResultBean> result = null;
                try {
                    // Gson returns null for a null or empty response. A malformed reply throws,
                    // the stack trace is printed and result stays null, so observers get null in
                    // both cases.
                    result = (BaseRequestResultBean<SmsLoginResultBean>) gson.fromJson(response, new LoginBySmsResultType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> data = mLoginBySmsVerifyCodeLiveData;
                if (data != null) {
                    // postValue may run on the HTTP thread; LiveData delivers the value on the
                    // main thread. If two replies are posted before delivery, only the later one
                    // reaches observers.
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> data = mLoginBySmsVerifyCodeLiveData;
                if (data != null) {
                    // A transport failure posts null, the same value observers get for an
                    // unparseable reply.
                    data.postValue(null);
                }
            }
        };
        // The request runs asynchronously. This method returns before either callback fires, so
        // the returned LiveData has no new value yet.
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) hashMap).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> mutableLiveData = this.mLoginBySmsVerifyCodeLiveData;
        // The field was assigned earlier in this method, so this check does not fire on this path;
        // it only backs the non-null return type.
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }

    /**
     * Posts a hand-built body naming method "Login" with userId, token and sign to the open URL,
     * sending the stored accountId as a header. The reply is parsed as CommonResultBean.
     */
    @Override
    @NotNull
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> requestLogin(@NotNull String userId, @NotNull String token, @NotNull String sign, @NotNull Object tag) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(sign, "sign");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        if (this.mLoginLiveData == null) {
            this.mLoginLiveData = new MutableLiveData<>();
        }
        // userId is written without quotes, so it goes out as a bare JSON value: userId "42" gives
        // "userId":42, while token and sign stay quoted strings.
        String body = "{\"method\":\"Login\",\"param\":{\"userId\":" + escapeJson(userId) + ",\"token\":\"" + escapeJson(token) + "\",\"sign\":\"" + escapeJson(sign) + "\"}}";
        com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, String> result = null;
                try {
                    // Here a missing Gson posts null instead of throwing, unlike registerUser,
                    // verifySmsCode and loginByPassword.
                    result = gson != null ? (CommonResultBean<CommonMsgResultBean, String>) gson.fromJson(response, new LoginResultType().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mLoginLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mLoginLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        // postJsonString sends the prebuilt text as is, while the map-based calls use
        // postJsonObject to serialize a HashMap. The accountId header is read from UserPrefs at
        // call time.
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getWxOpenUrl(), body).addHeader("accountId", UserPrefs.INSTANCE.getAccountId()).tag(tag).build().execute(callback);
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> mutableLiveData = this.mLoginLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }

    /**
     * Asks the server to send an SMS code by posting phoneNum, deviceId and status to the
     * message-send path, without the accountId header. The reply is posted as
     * BaseRequestResultBean<Object>.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Object>> verifySmsCode(@NotNull String phoneNum, @NotNull String deviceId, @NotNull String status, @NotNull Object tag) {
        Intrinsics.checkParameterIsNotNull(phoneNum, "phoneNum");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        if (this.mRequestVerifyCodeLiveData == null) {
            this.mRequestVerifyCodeLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getMsgSendPath());
        HashMap hashMap = new HashMap();
        hashMap.put("deviceId", deviceId);
        hashMap.put("phoneNum", phoneNum);
        // status is passed through unchanged; this method does not check its value.
        hashMap.put("status", status);
        com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    Intrinsics.throwNpe();
                }
                BaseRequestResultBean<Object> result = null;
                try {
                    result = (BaseRequestResultBean<Object>) gson.fromJson(response, new RequestVerifyCodeResultType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Object>> data = mRequestVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Object>> data = mRequestVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) hashMap).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<Object>> mutableLiveData = this.mRequestVerifyCodeLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }

    /**
     * Posts phoneNum, msgCode and deviceId to the bind-phone path with the accountId header, and
     * fills the bind-phone holder. No password is sent.
     */
    @Override
    @NotNull
    public MutableLiveData<BaseRequestResultBean<Object>> loginByPassword(@NotNull String phoneNum, @NotNull String msgCode, @NotNull String deviceId, @NotNull Object tag) {
        Intrinsics.checkParameterIsNotNull(phoneNum, "phoneNum");
        Intrinsics.checkParameterIsNotNull(msgCode, "msgCode");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        if (this.mBindPhoneBySmsVerifyCodeLiveData == null) {
            this.mBindPhoneBySmsVerifyCodeLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getBindPhonePath());
        HashMap hashMap = new HashMap();
        hashMap.put("deviceId", deviceId);
        hashMap.put("phoneNum", phoneNum);
        hashMap.put("msgCode", msgCode);
        com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    Intrinsics.throwNpe();
                }
                BaseRequestResultBean<Object> result = null;
                try {
                    // The payload type is Object, so Gson builds the data as generic maps, lists,
                    // strings or numbers instead of a typed bean.
                    result = (BaseRequestResultBean<Object>) gson.fromJson(response, new BindPhoneResultType().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Object>> data = mBindPhoneBySmsVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Object>> data = mBindPhoneBySmsVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        // This call adds the accountId header, which registerUser and verifySmsCode do not send.
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) hashMap).addHeader("accountId", UserPrefs.INSTANCE.getAccountId()).tag(tag).build().execute(callback);
        MutableLiveData<BaseRequestResultBean<Object>> mutableLiveData = this.mBindPhoneBySmsVerifyCodeLiveData;
        if (mutableLiveData == null) {
            Intrinsics.throwNpe();
        }
        return mutableLiveData;
    }
}
