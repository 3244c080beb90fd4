/*
 * Fetches two account payloads, the user's info and a score result, by posting an empty JSON body
 * with the stored account id in an "accountId" header. Each outcome reaches callers as a LiveData
 * of CommonBean. Both request methods follow one shape: they lazily create a per-instance
 * MutableLiveData, build the URL through ApiPaths, start the request with the caller's tag, and
 * return the LiveData at once while the callback posts the result later. Every outcome (parsed
 * response, transport error, or an exception thrown while starting the request) becomes a non-null
 * CommonBean. Because each LiveData is created once and kept, repeated calls return the same
 * object, and earlier observers also see later results.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.ScoreResult;
import app.bean.UserInfoResultBean;
import app.contact.MeContact;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeModel extends BaseModel implements MeContact.Model {

    /**
     * Created on the first requestUserInfo call and never replaced, so every call on this instance
     * shares it.
     */
    private MutableLiveData<CommonBean<UserInfoResultBean>> mUserInfoLiveData;

    /**
     * Same lifetime as mUserInfoLiveData, but it carries the score result fetched by
     * requestSaveBoxInfo.
     */
    private MutableLiveData<CommonBean<ScoreResult>> mSaveBoxInfoLiveData;

    /**
     * Returns immediately; the CommonBean arrives later through postValue. The body is parsed as
     * BaseResultBean<ScoreResult>, and success means its code is exactly the string "0".
     */
    @Override
    public @NotNull MutableLiveData<CommonBean<ScoreResult>> requestSaveBoxInfo(@NotNull Object tag) {
        if (mSaveBoxInfoLiveData == null) {
            mSaveBoxInfoLiveData = new MutableLiveData<>();
        }
        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getLavePointPath());

        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String results, int i) {
                BaseResultBean<ScoreResult> savaBoxInfoResultBean = null;
                // Starts as "" so a parse exception posts an empty message. When the body is
                // empty, the bean stays null and the message becomes null at the next assignment
                // instead.
                String message = "";
                boolean isSuccessful = false;
                try {
                    // A null or empty body skips parsing, so the result is success false with a
                    // null message and a null result. Example: {"code":"0","msg":"ok"} gives
                    // success true and message "ok"; code "1" gives false and keeps the server's
                    // msg.
                    if (!TextUtils.isEmpty(results)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        savaBoxInfoResultBean = gson.fromJson(results, new ScoreTypeToken().getType());
                    }
                    message = savaBoxInfoResultBean != null ? savaBoxInfoResultBean.getMsg() : null;
                    // TextUtils.equals returns false for a null code, so a missing bean or missing
                    // code counts as failure.
                    isSuccessful = TextUtils.equals("0", savaBoxInfoResultBean != null ? savaBoxInfoResultBean.getCode() : null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Built outside the try so a parse exception still posts a failure bean instead of
                // leaving observers waiting.
                CommonBean<ScoreResult> commonBean = new CommonBean<>(isSuccessful, 0, message,
                        savaBoxInfoResultBean != null ? savaBoxInfoResultBean.getResult() : null);

                // Reads the field when the callback runs rather than capturing a local, so the
                // value goes to whichever LiveData this instance holds at that moment.
                MutableLiveData<CommonBean<ScoreResult>> liveData = mSaveBoxInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(commonBean);
                }
            }
            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int i) {
                // A transport failure posts the app's network error text with no result. The
                // exception itself is not passed on.
                CommonBean<ScoreResult> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                MutableLiveData<CommonBean<ScoreResult>> liveData = mSaveBoxInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(commonBean);
                }
            }
        };

        // Building or starting the request can throw before the callback ever runs. The catch
        // posts the same network-error bean, and because LiveData keeps its last value, an
        // observer attached after this method returns still receives it.
        try {
            String userId = UserPrefs.INSTANCE.getAccountId();
            // The request sends a null body map. The account id is read from UserPrefs on every
            // call, so a changed account is picked up without recreating the model.
            OkHttpHelper.instance
                    .postJsonObject(url, null)
                    .addHeader("accountId", userId)
                    .tag(tag)
                    .build()
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
            CommonBean<ScoreResult> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<ScoreResult>> liveData = mSaveBoxInfoLiveData;
            if (liveData != null) {
                liveData.postValue(commonBean);
            }
        }

        MutableLiveData<CommonBean<ScoreResult>> liveData = mSaveBoxInfoLiveData;
        return liveData;
    }

    /**
     * Same flow as requestSaveBoxInfo, but against the mine-info path. The body is parsed as
     * BaseResultBean<UserInfoResultBean>, and success again means code "0".
     */
    @Override
    public @NotNull MutableLiveData<CommonBean<UserInfoResultBean>> requestUserInfo(@NotNull Object tag) {
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<>();
        }
        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getMineInfoPath());

        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String results, int i) {
                BaseResultBean<UserInfoResultBean> userInfoResultBean = null;
                String message = "";
                boolean isSuccessful = false;
                try {
                    // A null or empty body leaves the bean null, which ends as success false with
                    // a null message and a null result.
                    if (!TextUtils.isEmpty(results)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        userInfoResultBean = gson.fromJson(results, new UserInfoTypeToken().getType());

                    }
                    message = userInfoResultBean != null ? userInfoResultBean.getMsg() : null;
                    // A null bean or null code makes TextUtils.equals return false, so the request
                    // counts as failed.
                    isSuccessful = TextUtils.equals("0", userInfoResultBean != null ? userInfoResultBean.getCode() : null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                CommonBean<UserInfoResultBean> commonBean = new CommonBean<>(isSuccessful, 0, message,
                        userInfoResultBean != null ? userInfoResultBean.getResult() : null);
                MutableLiveData<CommonBean<UserInfoResultBean>> liveData = mUserInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(commonBean);
                }
            }
            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int i) {
                // A transport error posts a failure carrying the app's network error text and a
                // null result.
                CommonBean<UserInfoResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                MutableLiveData<CommonBean<UserInfoResultBean>> liveData = mUserInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(commonBean);
                }
            }

        };

        // Any exception thrown while starting the request posts the same failure bean that onError
        // would.
        try {
            String userId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.instance
                    .postJsonObject(url, null)
                    .addHeader("accountId", userId)
                    .tag(tag)
                    .build()
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
            CommonBean<UserInfoResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<UserInfoResultBean>> liveData = mUserInfoLiveData;
            if (liveData != null) {
                liveData.postValue(commonBean);
            }
        }
        MutableLiveData<CommonBean<UserInfoResultBean>> liveData = mUserInfoLiveData;
        return liveData;
    }

    /**
     * Subclassing TypeToken keeps the full generic type, so Gson builds the nested result as
     * UserInfoResultBean rather than a generic map.
     */
    private static final class UserInfoTypeToken extends TypeToken<BaseResultBean<UserInfoResultBean>> {
    }

    /**
     * Gives Gson the full BaseResultBean<ScoreResult> type for the score response.
     */
    private static final class ScoreTypeToken extends TypeToken<BaseResultBean<ScoreResult>> {
    }
}
