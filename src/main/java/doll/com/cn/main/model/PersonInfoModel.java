/*
 * Runs three account requests: saving edited profile fields, loading the profile, and fetching the
 * STS-path data into an OssBean. Each posts JSON with the stored account id as an "accountId"
 * header and returns a lazily created, per-instance MutableLiveData that the callback fills later.
 * Each body is parsed with the shared Gson into a BaseRequestResultBean of the matching type
 * through a private TypeToken subclass. A parse exception and a transport error both post null, so
 * observers get either a parsed bean or null and must check for it. Exceptions thrown while
 * building the request are not caught and reach the caller.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.OssBean;
import app.bean.OssInfoBean;
import app.bean.UserInfoResultBean;
import app.contact.PersonInfoContact;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonInfoModel extends BaseModel implements PersonInfoContact.Model {

    /**
     * Shared by every requestPerson call on this instance. It is created once and never replaced.
     */
    private MutableLiveData<BaseRequestResultBean<UserInfoResultBean>> mUserInfoLiveData;

    /**
     * Receives requestSavePerson results. Each save overwrites the value that earlier observers
     * see.
     */
    private MutableLiveData<BaseRequestResultBean<Boolean>> mUpdateUserInfoLiveData;

    /**
     * Receives requestList results, created on first use.
     */
    private MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> mOssInfoLiveData;

    /**
     * Sends the edited fields as a JSON object to the update-info path and returns the LiveData at
     * once. The parsed BaseRequestResultBean<Boolean> is posted later, or null on any failure.
     */
    @Override
    public @NotNull MutableLiveData<BaseRequestResultBean<Boolean>> requestSavePerson(@NotNull String userPortraitUrl, @NotNull String sex, @NotNull String address, @NotNull String userName, @NotNull Object tag) {
        if (mUpdateUserInfoLiveData == null) {
            mUpdateUserInfoLiveData = new MutableLiveData<>();
        }

        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getUpdateInfoPath());
        Map<String, String> param = new HashMap<>();
        // The portrait URL is sent only when it is non-empty, so an empty value leaves the key out
        // of the body. The other three fields are always sent, even when empty; for example, an
        // empty portrait URL yields a body with exactly three keys.
        if (!TextUtils.isEmpty(userPortraitUrl)) {
            param.put("userPortraitUrl", userPortraitUrl);
        }
        param.put("sex", sex);
        param.put("address", address);
        param.put("userName", userName);
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String results, int i) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<Boolean> updateInfoResultBean = null;
                try {
                    // If parsing throws, the bean stays null and null is posted.
                    updateInfoResultBean = gson.fromJson(results, new UpdateTypeToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mUpdateUserInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(updateInfoResultBean);
                }
            }
            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int i) {
                MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mUpdateUserInfoLiveData;
                if (liveData != null) {
                    // A transport error also posts null, which looks the same to observers as an
                    // unparseable body.
                    liveData.postValue(null);
                }
            }

        };
        // The account id is read at call time, so it follows the current account.
        String userId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance
                .postJsonObject(url, param)
                .addHeader("accountId", userId)
                .tag(tag)
                .build()
                .execute(callback);

        MutableLiveData<BaseRequestResultBean<Boolean>> liveData = mUpdateUserInfoLiveData;

        return liveData;
    }

    /**
     * Hits the same mine-info path as MeModel.requestUserInfo, but posts the raw
     * BaseRequestResultBean instead of wrapping the result in a CommonBean.
     */
    @Override
    public @NotNull MutableLiveData<BaseRequestResultBean<UserInfoResultBean>> requestPerson(@NotNull Object tag) {
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<>();
        }
        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getMineInfoPath());

        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String results, int i) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<UserInfoResultBean> userInfoResultBean = null;
                try {
                    // A malformed body throws here, and null is posted in its place.
                    userInfoResultBean = gson.fromJson(results, new UserInfoTypeToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<UserInfoResultBean>> liveData = mUserInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(userInfoResultBean);
                }
            }
            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int i) {
                MutableLiveData<BaseRequestResultBean<UserInfoResultBean>> liveData = mUserInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }

        };

        // The request carries no body fields; only the account id header identifies the user.
        String userId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance
                .postJsonObject(url, null)
                .addHeader("accountId", userId)
                .tag(tag)
                .build()
                .execute(callback);

        MutableLiveData<BaseRequestResultBean<UserInfoResultBean>> liveData = mUserInfoLiveData;

        return liveData;
    }

    /**
     * Fetches the STS path with an empty body and posts the parsed OssBean<OssInfoBean> wrapper,
     * or null on failure.
     */
    @Override
    public @NotNull MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> requestList(@NotNull Object tag) {
        if (mOssInfoLiveData == null) {
            mOssInfoLiveData = new MutableLiveData<>();
        }
        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getStsPath());
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String results, int i) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<OssBean<OssInfoBean>> ossInfoResultBean = null;
                try {
                    // A null Gson instance or a parse exception leaves the value null.
                    ossInfoResultBean = gson != null ? gson.fromJson(results,
                            new OssTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> liveData = mOssInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(ossInfoResultBean);
                }
            }
            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int i) {
                MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> liveData = mOssInfoLiveData;
                if (liveData != null) {
                    // A transport error posts null, the same value as a parse failure.
                    liveData.postValue(null);
                }

            }

        };

        String userId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance
                .postJsonObject(url, null)
                .addHeader("accountId", userId)
                .tag(tag)
                .build()
                .execute(callback);

        MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> liveData = mOssInfoLiveData;

        return liveData;
    }

    /**
     * Keeps the nested generic OssBean<OssInfoBean> type so Gson can build the inner beans.
     */
    private static final class OssTypeToken extends TypeToken<BaseRequestResultBean<OssBean<OssInfoBean>>> {
    }

    /**
     * Gives Gson the full BaseRequestResultBean<UserInfoResultBean> type for profile responses.
     */
    private static final class UserInfoTypeToken extends TypeToken<BaseRequestResultBean<UserInfoResultBean>> {
    }

    /**
     * Lets Gson read the update result as a Boolean inside BaseRequestResultBean.
     */
    private static final class UpdateTypeToken extends TypeToken<BaseRequestResultBean<Boolean>> {
    }
}
