package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import b.e.b.f_2;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.SmsLoginResultBean;
import app.contact.SmsLoginContact;

import g.o2.t.i0;
import g.y;

import java.util.HashMap;

import k.b.a.d_2;
import k.b.a.e_2;

@y(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u000e\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J4\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u0007H\u0016J:\u0010\u0014\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\u000b0\u00052\u0006\u0010\u0015\u001a\u00020\r2\u0006\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u0007H\u0016J4\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u00052\u0006\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u0007H\u0016J4\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u0007H\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\n\u001a\u0016\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\u000b\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u000e\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Ldoll/com/cn/main/model/SmsLoginModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/SmsLoginContact$Model;", "()V", "mBindPhoneBySmsVerifyCodeLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "", "mLoginBySmsVerifyCodeLiveData", "Ldoll/com/cn/main/bean/SmsLoginResultBean;", "mLoginLiveData", "Ldoll/com/cn/common/base/CommonResultBean;", "Ldoll/com/cn/common/base/CommonMsgResultBean;", "", "mRequestVerifyCodeLiveData", "bindPhoneBySmsVerifyCode", "phoneNum", "msgCode", "deviceId", "tag", "login", "userId", "token", "sign", "loginBySmsVerifyCode", "requestSmsVerifyCode", "status", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class SmsLoginModel extends BaseModel implements SmsLoginContact.Model {
    private MutableLiveData<BaseRequestResultBean<Object>> mRequestVerifyCodeLiveData;
    private MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> mLoginBySmsVerifyCodeLiveData;
    private MutableLiveData<BaseRequestResultBean<Object>> mBindPhoneBySmsVerifyCodeLiveData;
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> mLoginLiveData;

    // Escapes backslashes and quotes so a value cannot break out of the hand-built JSON body
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    @d_2
    public MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> loginBySmsVerifyCode(@d_2 String phoneNum, @d_2 String msgCode, @d_2 String deviceId, @d_2 Object tag) {
        i0.f(phoneNum, "phoneNum");
        i0.f(msgCode, "msgCode");
        i0.f(deviceId, "deviceId");
        i0.f(tag, "tag");
        if (this.mLoginBySmsVerifyCodeLiveData == null) {
            this.mLoginBySmsVerifyCodeLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getLoginPath());
        HashMap hashMap = new HashMap();
        hashMap.put("deviceToken", deviceId);
        hashMap.put("phoneIDFA", deviceId);
        hashMap.put("phoneNum", phoneNum);
        hashMap.put("msgCode", msgCode);
        hashMap.put("osType", "0");
        hashMap.put("loginType", "0");
        b.k.a.a.e.d_2 callback = new b.k.a.a.e.d_2() {
            @Override
            public void a(@e_2 String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    i0.f();
                }
                BaseRequestResultBean<SmsLoginResultBean> result = (BaseRequestResultBean<SmsLoginResultBean>) gson.a(response, new LoginBySmsResultType().getType());
                MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> data = mLoginBySmsVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void a(@e_2 i.e_2 call, @e_2 Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> data = mLoginBySmsVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) hashMap).a(tag).a().b(callback);
        MutableLiveData<BaseRequestResultBean<SmsLoginResultBean>> mutableLiveData = this.mLoginBySmsVerifyCodeLiveData;
        if (mutableLiveData == null) {
            i0.f();
        }
        return mutableLiveData;
    }

    @Override
    @d_2
    public MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> login(@d_2 String userId, @d_2 String token, @d_2 String sign, @d_2 Object tag) {
        i0.f(userId, "userId");
        i0.f(token, "token");
        i0.f(sign, "sign");
        i0.f(tag, "tag");
        if (this.mLoginLiveData == null) {
            this.mLoginLiveData = new MutableLiveData<>();
        }
        String body = "{\"method\":\"Login\",\"param\":{\"userId\":" + escapeJson(userId) + ",\"token\":\"" + escapeJson(token) + "\",\"sign\":\"" + escapeJson(sign) + "\"}}";
        b.k.a.a.e.d_2 callback = new b.k.a.a.e.d_2() {
            @Override
            public void a(@e_2 String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, String> result = gson != null ? (CommonResultBean<CommonMsgResultBean, String>) gson.a(response, new LoginResultType().getType()) : null;
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mLoginLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void a(@e_2 i.e_2 call, @e_2 Exception e, int id) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> data = mLoginLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getWxOpenUrl(), body).b("accountId", UserPrefs.INSTANCE.getAccountId()).a(tag).a().b(callback);
        MutableLiveData<CommonResultBean<CommonMsgResultBean, String>> mutableLiveData = this.mLoginLiveData;
        if (mutableLiveData == null) {
            i0.f();
        }
        return mutableLiveData;
    }

    @Override
    @d_2
    public MutableLiveData<BaseRequestResultBean<Object>> requestSmsVerifyCode(@d_2 String phoneNum, @d_2 String deviceId, @d_2 String status, @d_2 Object tag) {
        i0.f(phoneNum, "phoneNum");
        i0.f(deviceId, "deviceId");
        i0.f(status, "status");
        i0.f(tag, "tag");
        if (this.mRequestVerifyCodeLiveData == null) {
            this.mRequestVerifyCodeLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getMsgSendPath());
        HashMap hashMap = new HashMap();
        hashMap.put("deviceId", deviceId);
        hashMap.put("phoneNum", phoneNum);
        hashMap.put("status", status);
        b.k.a.a.e.d_2 callback = new b.k.a.a.e.d_2() {
            @Override
            public void a(@e_2 String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    i0.f();
                }
                BaseRequestResultBean<Object> result = (BaseRequestResultBean<Object>) gson.a(response, new RequestVerifyCodeResultType().getType());
                MutableLiveData<BaseRequestResultBean<Object>> data = mRequestVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void a(@e_2 i.e_2 call, @e_2 Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Object>> data = mRequestVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) hashMap).a(tag).a().b(callback);
        MutableLiveData<BaseRequestResultBean<Object>> mutableLiveData = this.mRequestVerifyCodeLiveData;
        if (mutableLiveData == null) {
            i0.f();
        }
        return mutableLiveData;
    }

    @Override
    @d_2
    public MutableLiveData<BaseRequestResultBean<Object>> bindPhoneBySmsVerifyCode(@d_2 String phoneNum, @d_2 String msgCode, @d_2 String deviceId, @d_2 Object tag) {
        i0.f(phoneNum, "phoneNum");
        i0.f(msgCode, "msgCode");
        i0.f(deviceId, "deviceId");
        i0.f(tag, "tag");
        if (this.mBindPhoneBySmsVerifyCodeLiveData == null) {
            this.mBindPhoneBySmsVerifyCodeLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getBindPhonePath());
        HashMap hashMap = new HashMap();
        hashMap.put("deviceId", deviceId);
        hashMap.put("phoneNum", phoneNum);
        hashMap.put("msgCode", msgCode);
        b.k.a.a.e.d_2 callback = new b.k.a.a.e.d_2() {
            @Override
            public void a(@e_2 String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    i0.f();
                }
                BaseRequestResultBean<Object> result = (BaseRequestResultBean<Object>) gson.a(response, new BindPhoneResultType().getType());
                MutableLiveData<BaseRequestResultBean<Object>> data = mBindPhoneBySmsVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void a(@e_2 i.e_2 call, @e_2 Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<Object>> data = mBindPhoneBySmsVerifyCodeLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) hashMap).b("accountId", UserPrefs.INSTANCE.getAccountId()).a(tag).a().b(callback);
        MutableLiveData<BaseRequestResultBean<Object>> mutableLiveData = this.mBindPhoneBySmsVerifyCodeLiveData;
        if (mutableLiveData == null) {
            i0.f();
        }
        return mutableLiveData;
    }
}
