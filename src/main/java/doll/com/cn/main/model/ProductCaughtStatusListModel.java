/*
 * Loads one page of the user's caught products, filtered by income type and gift type, and reports
 * the outcome through one LiveData kept per model instance. requestStatusList wraps the paging
 * values and the filter into a request body and sends it with the account id header. A callback
 * turns the reply into a CommonBean that carries a success flag, a message and the list result.
 * Parse errors, server errors and network or send failures each post a bean with success false.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.CatchProductFilterBean;
import app.bean.CatchProductListResultBean;
import app.bean.RequestList;
import app.contact.ProductCaughtStatusListContact;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductCaughtStatusListModel extends BaseModel implements ProductCaughtStatusListContact.Model {
    private MutableLiveData<CommonBean<CatchProductListResultBean>> catchProductStatusLiveData;

    @NotNull
    @Override
    public MutableLiveData<CommonBean<CatchProductListResultBean>> requestStatusList(@NotNull String incomeType, @NotNull String giftType, int rows, int page, @NotNull Object tag) {
        if (catchProductStatusLiveData == null)
            catchProductStatusLiveData = new MutableLiveData<>();

        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getMineWawasPath());

        // Paging values go as strings in descending order; for rows 20 and page 2 the body carries
        // "20" and "2", with the filter bean built from both types.
        RequestList<CatchProductFilterBean> requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new CatchProductFilterBean(incomeType, giftType));

        StringCallback httpCallBack = new StringCallback() {
            @Override
            public void onResponse(@Nullable String result, int id) {
                boolean success = false;
                String msgString = "";
                BaseResultBean<CatchProductListResultBean> resultBean = null;
                CatchProductListResultBean resultBeanList = null;
                try {
                    if (!TextUtils.isEmpty(result)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        resultBean = gson.fromJson(result, new ProductCaughtStatusListTypeToken().getType());
                    }
                    // With an empty body resultBean stays null, so the message is null and success
                    // stays false.
                    msgString = resultBean != null ? resultBean.getMsg() : null;
                    // Only code "0" counts as success; TextUtils.equals returns false for a null
                    // code, and a non-zero code such as "1" still passes its message on.
                    success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When parsing failed or the body was empty, the data slot gets resultBeanList,
                // which is null here.
                CommonBean<CatchProductListResultBean> catchSuccessResultBeanCommonBean = new CommonBean<>(success, 0, msgString, resultBean != null ? resultBean.getResult() : resultBeanList);
                if (catchProductStatusLiveData != null) {
                    catchProductStatusLiveData.postValue(catchSuccessResultBeanCommonBean);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int i) {
                CommonBean<CatchProductListResultBean> resultBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (catchProductStatusLiveData != null) {
                    catchProductStatusLiveData.postValue(resultBean);
                }
            }
        };

        // Exceptions thrown while reading the account id or while building and starting the
        // request are caught here and posted as a network error bean instead of reaching the
        // caller.
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.instance
                    .postJsonObject(url, requestList)
                    .addHeader("accountId", accountId)
                    .tag(tag).build().execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            CommonBean<CatchProductListResultBean> resultBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (catchProductStatusLiveData != null) {
                catchProductStatusLiveData.postValue(resultBean);
            }
        }

        return catchProductStatusLiveData;
    }
}
