/*
 * Fetches the user's card info by posting a hand-built JSON envelope (a method name, the quoted
 * token and an empty param object) to the wx-open URL from ApiPaths, with the account id as an
 * "accountId" header. The parsed CommonResultBean is exposed through one reused MutableLiveData. A
 * parse exception and a transport error both post null, so observers must treat null as failure.
 * Exceptions thrown while building or starting the request are not caught here and reach the
 * caller.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.MyCardResultBean;
import app.contact.MyCardContact;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class MyCardModel extends BaseModel implements MyCardContact.Model {

    /**
     * Created on the first requestCard call and kept, so every call returns and refills the same
     * object.
     */
    private MutableLiveData<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> mGetUserBoomCardInfoLiveData;

    /**
     * 请求用户 BoomCard 信息
     * @param token         token
     * @param tag           请求标志
     * @return              结果 LiveData
     */
    @Override
    public @NotNull MutableLiveData<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> requestCard(@NotNull String token, @NotNull Object tag) {
        if (mGetUserBoomCardInfoLiveData == null) {
            mGetUserBoomCardInfoLiveData = new MutableLiveData<>();
        }
        // JSONObject.quote escapes the token and wraps it in quotes, so a token containing a quote
        // or backslash still yields valid JSON; for example, ab"c becomes "ab\"c".
        String param = "{\"method\":\"GetUserBoomCardInfo\",\"token\":" + JSONObject.quote(token) + ",\"param\":{}}";
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String results, int i) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                CommonResultBean<CommonMsgResultBean, MyCardResultBean> myCardResultBean = null;
                try {
                    // A body that fails to parse leaves the bean null, and null is what gets
                    // posted.
                    myCardResultBean = gson != null ? gson.fromJson(results, new CardTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> liveData = mGetUserBoomCardInfoLiveData;
                if (liveData != null) {
                    liveData.postValue(myCardResultBean);
                }
            }
            @Override
            public void onError(@Nullable okhttp3.Call call, @Nullable Exception e, int i) {
                MutableLiveData<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> liveData = mGetUserBoomCardInfoLiveData;
                if (liveData != null) {
                    // A transport error posts null, which observers cannot tell apart from a parse
                    // failure.
                    liveData.postValue(null);
                }
            }

        };

        // Posts to the wx-open URL as given, not through buildUrl. The account id is read at call
        // time.
        String userId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance
                .postJsonString(ApiPaths.INSTANCE.getWxOpenUrl(), param)
                .addHeader("accountId", userId)
                .tag(tag)
                .build()
                .execute(callback);

        MutableLiveData<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> liveData = mGetUserBoomCardInfoLiveData;
        return liveData;
    }

    /**
     * Keeps both type arguments of CommonResultBean so Gson can build the nested message and card
     * beans.
     */
    private static final class CardTypeToken extends TypeToken<CommonResultBean<CommonMsgResultBean, MyCardResultBean>> {
    }
}
