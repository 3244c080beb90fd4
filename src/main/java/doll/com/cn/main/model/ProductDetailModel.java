/*
 * Loads one page of catch records for a given room id and reports them through one LiveData kept
 * per model instance, next to a static tag exposed through a Companion singleton. requestProduct
 * sends a paged, descending request with the account id header. The callback parses the reply with
 * the shared Gson and posts a CommonBean whose success flag is true only for code "0". Network
 * errors, send failures and unparsable replies post a bean with success false; network and send
 * failures also carry the network error text.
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
import app.bean.CatchSuccessResultBean;
import app.bean.ProductDetailFilterBean;
import app.bean.RequestList;
import app.contact.ProductDetailContact;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductDetailModel extends BaseModel implements ProductDetailContact.Model {

    public static final Companion Companion = new Companion();

    @NotNull
    private static String TAG = "ProductDetailModel";

    @Nullable
    @Override
    public MutableLiveData<CommonBean<CatchSuccessResultBean>> requestProduct(@NotNull String roomId, int rows, int page, @NotNull Object tag) {
        if (catchSuccessMemberLiveData == null)
            catchSuccessMemberLiveData = new MutableLiveData<>();

        String url = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getFetchedRecordByIdPath());
        // rows and page are sent as strings, such as "10" and "1", in descending order, with a
        // filter holding only the room id and an empty last argument.
        RequestList<ProductDetailFilterBean> requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new ProductDetailFilterBean(roomId), "");

        StringCallback httpCallBack = new StringCallback() {
            @Override
            public void onResponse(@Nullable String result, int id) {
                boolean success = false;
                String msgString = "";
                BaseResultBean<CatchSuccessResultBean> resultBean = null;
                CatchSuccessResultBean resultBeanList = null;
                try {
                    if (!TextUtils.isEmpty(result)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        // ProductDetailTypeToken carries the generic BaseResultBean type so Gson
                        // can fill the nested CatchSuccessResultBean.
                        resultBean = gson.fromJson(result, new ProductDetailTypeToken().getType());
                    }
                    msgString = resultBean != null ? resultBean.getMsg() : null;
                    success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonBean<CatchSuccessResultBean> catchSuccessResultBeanCommonBean = new CommonBean<>(success, 0, msgString, resultBean != null ? resultBean.getResult() : resultBeanList);
                if(catchSuccessMemberLiveData != null){
                    catchSuccessMemberLiveData.postValue(catchSuccessResultBeanCommonBean);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int i) {
                CommonBean<CatchSuccessResultBean> resultBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if(catchSuccessMemberLiveData != null){
                    catchSuccessMemberLiveData.postValue(resultBean);
                }
            }
        };

        // Failures thrown before the request starts, such as while reading the account id or
        // building the request, are posted at once as a network error bean.
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.instance
                    .postJsonObject(url, requestList)
                    .addHeader("accountId", accountId)
                    .tag(tag).build().execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            CommonBean<CatchSuccessResultBean> resultBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if(catchSuccessMemberLiveData != null){
                catchSuccessMemberLiveData.postValue(resultBean);
            }
        }

        return catchSuccessMemberLiveData;
    }

    /**
     * Created lazily on the first request and reused afterwards, so every caller of requestProduct
     * on this instance observes the same stream of results.
     */
    private MutableLiveData<CommonBean<CatchSuccessResultBean>> catchSuccessMemberLiveData;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return ProductDetailModel.TAG;
        }
    }
}
