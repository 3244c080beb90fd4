/*
 * Fetches the detail of one caught product by id and reports it through a LiveData that the model
 * creates once and keeps. requestDetail builds the request, adds the account id header and starts
 * it with a callback. The callback parses the JSON body with the shared Gson and posts the typed
 * result, or null on a parse or network failure, so observers must treat null as failure.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.ProductCaughtDetailResultBean;
import app.contact.ProductCaughtDetailContact;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductCaughtDetailModel extends BaseModel implements ProductCaughtDetailContact.Model {


    /**
     * Shared by every requestDetail call on this instance, so a later call's result also reaches
     * observers of earlier calls.
     */
    private MutableLiveData<BaseRequestResultBean<ProductCaughtDetailResultBean>> mDetailLiveData;

    @NotNull
    @Override
    public MutableLiveData<BaseRequestResultBean<ProductCaughtDetailResultBean>> requestDetail(@NotNull String id, @NotNull Object tag) {
        if (mDetailLiveData == null)
            mDetailLiveData = new MutableLiveData<>();

        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getMineWawaPath());

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        StringCallback httpCallBack = new StringCallback() {
            @Override
            public void onResponse(@Nullable String result, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ProductCaughtDetailResultBean> resultBean = null;
                if (gson != null) {
                    try {
                        // The TypeToken subclass keeps the full generic type, which erasure would
                        // otherwise lose, so Gson can build the nested result bean.
                        resultBean = gson.fromJson(result, new ProductCaughtDetailTypeToken().getType());
                    } catch (JsonParseException e) {
                        resultBean = null;
                    }
                }
                if(mDetailLiveData != null){
                    // postValue may be called from any thread and delivers on the main thread; if
                    // several posts arrive before delivery, only the last one is seen.
                    mDetailLiveData.postValue(resultBean);
                }

            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int i) {
                if(mDetailLiveData != null){
                    mDetailLiveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance
                .postJsonObject(url, params)
                .addHeader("accountId", accountId)
                .tag(tag).build().execute(httpCallBack);

        return mDetailLiveData;
    }
}
