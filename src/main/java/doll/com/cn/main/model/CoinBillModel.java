package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.CoinBillResultBean;
import app.bean.RequestList;
import app.bean.TimeBean;

import okhttp3.Call;

import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J4\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Ldoll/com/cn/main/model/CoinBillModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/CoinBillContact$Model;", "()V", "mCoinsBillListLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "Ldoll/com/cn/main/bean/CoinBillResultBean;", "requestCoinBillList", "time", "", "rows", "", "page", "tag", "", "module-main_release"})
public final class CoinBillModel extends doll.com.cn.base.architecture.BaseModel implements app.contact.CoinBillContact.Model {
    private androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.BaseRequestResultBean<app.bean.CoinBillResultBean>> mCoinsBillListLiveData;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.BaseRequestResultBean<app.bean.CoinBillResultBean>> requestCoinBills(@org.jetbrains.annotations.NotNull()
    java.lang.String time, int rows, int page, @org.jetbrains.annotations.NotNull()
    java.lang.Object tag) {
        if (mCoinsBillListLiveData == null) {
            mCoinsBillListLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getCoinBillPath());
        RequestList request = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new TimeBean(time));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<CoinBillResultBean> result = null;
                try {
                    result = gson != null
                            ? (BaseRequestResultBean<CoinBillResultBean>) gson.fromJson(response, new CoinBillTypeToken().getType()) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData<BaseRequestResultBean<CoinBillResultBean>> liveData = mCoinsBillListLiveData;
                if (liveData != null) {
                    liveData.postValue(result);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<CoinBillResultBean>> liveData = mCoinsBillListLiveData;
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.instance.postJsonObject(url, request).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        return mCoinsBillListLiveData;
    }
}
