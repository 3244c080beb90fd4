/*
 * Sends three POST requests, each with the stored account id as an accountId header, and reports
 * every outcome as a CommonBean posted to a LiveData kept per method. Each method creates its
 * LiveData on first use and returns that same instance on every later call, so a caller can
 * observe it before the asynchronous response lands. A response body is parsed through a Gson type
 * token into a BaseResultBean, and success is set only when its code equals the string "0".
 * Network errors and exceptions thrown while building or starting a request post a failed
 * CommonBean with the shared network-error text and no data.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.bean.AddressListResultBean;
import app.bean.DeliverPostageRuleResultBean;
import app.bean.RequestDeliverRequestBean;
import app.bean.RequestDeliverResult;
import app.bean.RequestList;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.contact.RequestDeliverContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestDeliverModel extends BaseModel implements RequestDeliverContact.Model {

    /**
     * Shared by every fetchDeliveryItems call. If calls overlap, both callbacks post here and the
     * observer ends up with the later one.
     */
    private MutableLiveData<CommonBean<AddressListResultBean>> mAddressListLiveData;

    /**
     * Shared by every createDeliveryRequest call; created lazily like the other two fields.
     */
    private MutableLiveData<CommonBean<RequestDeliverResult>> mRequestDeliverLiveData;

    /**
     * Shared by every fetchDeliveryDetail call; created lazily like the other two fields.
     */
    private MutableLiveData<CommonBean<DeliverPostageRuleResultBean>> mPostageRuleLiveData;

    @NotNull
    @Override
    public MutableLiveData<CommonBean<AddressListResultBean>> fetchDeliveryItems(int rows, int page, @NotNull Object tag) {
        if (mAddressListLiveData == null) {
            mAddressListLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getAddressListPath());
        // rows and page travel as strings, for example rows 20 and page 1 become "20" and "1",
        // alongside the fixed "desc" value.
        RequestList listRequestBean = new RequestList(String.valueOf(rows),String.valueOf(page),"desc", null);
        com.zhy.http.okhttp.callback.StringCallback callBack = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                boolean success = false;
                // Stays "" only if parsing throws; otherwise it is overwritten on the next lines,
                // possibly with null.
                String tip = "";
                BaseResultBean<AddressListResultBean> resultBaseBean = null;
                try {
                    // For an empty or null body, resultBaseBean stays null, so the result is
                    // CommonBean(false, 0, null, null).
                    if (!TextUtils.isEmpty(response)){
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        if (gson == null) {
                            // Throws when the shared Gson is missing; the catch below turns that
                            // into a failed result.
                            Intrinsics.throwNpe();
                        }
                        resultBaseBean = gson.fromJson(response,new AddressListToken().getType());
                    }
                    // The server message is forwarded whether or not the call succeeded, so a
                    // non-"0" code still carries its msg to the UI.
                    tip = resultBaseBean != null ? resultBaseBean.getMsg() : null;
                    // String comparison: code "0" gives success, while "1" or a missing code gives
                    // failure, and TextUtils.equals treats null as unequal.
                    if (TextUtils.equals("0",resultBaseBean != null ? resultBaseBean.getCode() : null)){
                        success = true;
                    }
                }catch (Exception e){
                    // Parse errors are only logged. With resultBaseBean still null, this posts
                    // CommonBean(false, 0, "", null).
                    e.printStackTrace();
                }
                // The second argument is always 0 in this class. The result is passed even on
                // failure, so observers should check success first.
                CommonBean<AddressListResultBean> commonBean = new CommonBean<>(success, 0, tip, resultBaseBean != null ? resultBaseBean.getResult() : null);
                if (mAddressListLiveData != null){
                    mAddressListLiveData.postValue(commonBean);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A transport failure never reaches the parser and always carries the shared
                // network-error text.
                CommonBean<AddressListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (mAddressListLiveData != null){
                    mAddressListLiveData.postValue(commonBean);
                }
            }
        };
        // Guards against exceptions thrown while reading the account id or building the call,
        // which would otherwise escape before any callback runs.
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.instance.postJsonObject(requestUrl, listRequestBean)
                    .addHeader("accountId", accountId)
                    .tag(tag)
                    .build()
                    .execute(callBack);
        }catch (Exception e){
            e.printStackTrace();
            // Posts the same failure shape as onError, so observers need only one error path.
            CommonBean<AddressListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (mAddressListLiveData != null){
                mAddressListLiveData.postValue(commonBean);
            }
        }
        // Returned at once; the result lands later through postValue from one of the paths above.
        return mAddressListLiveData;
    }

    @NotNull
    @Override
    public MutableLiveData<CommonBean<RequestDeliverResult>> createDeliveryRequest(@NotNull String remark, @Nullable String addressId, @NotNull String versionType, @NotNull ArrayList<String> fetchIds, int productNum, int postage, @NotNull Object tag) {
        if (mRequestDeliverLiveData == null) {
            mRequestDeliverLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getSubmitShippingPath());
        // addressId may be null and is passed into the request bean unchanged. fetchIds is put
        // into the bean as given.
        RequestDeliverRequestBean requestDeliver = new RequestDeliverRequestBean(remark, addressId, versionType, fetchIds, productNum, postage);
        com.zhy.http.okhttp.callback.StringCallback callBack = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                boolean success = false;
                String tip = "";
                BaseResultBean<RequestDeliverResult> resultBaseBean = null;
                try {
                    if (!TextUtils.isEmpty(response)){
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        if (gson == null) {
                            Intrinsics.throwNpe();
                        }
                        // Parsed with the same steps and success rule as fetchDeliveryItems, but
                        // into RequestDeliverResult.
                        resultBaseBean = gson.fromJson(response,new RequestDeliverToken().getType());
                    }
                    tip = resultBaseBean != null ? resultBaseBean.getMsg() : null;
                    if (TextUtils.equals("0",resultBaseBean != null ? resultBaseBean.getCode() : null)){
                        success = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // On success the observer gets the server's RequestDeliverResult. On failure it
                // gets the server msg and whatever result was parsed.
                CommonBean<RequestDeliverResult> commonBean = new CommonBean<>(success, 0, tip, resultBaseBean != null ? resultBaseBean.getResult() : null);
                if (mRequestDeliverLiveData != null){
                    mRequestDeliverLiveData.postValue(commonBean);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                CommonBean<RequestDeliverResult> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (mRequestDeliverLiveData != null){
                    mRequestDeliverLiveData.postValue(commonBean);
                }
            }
        };
        // Same guard as in fetchDeliveryItems, so a request that fails to build still yields one
        // posted failure.
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.instance.postJsonObject(requestUrl, requestDeliver)
                    .addHeader("accountId", accountId)
                    .tag(tag)
                    .build()
                    .execute(callBack);
        }catch (Exception e){
            e.printStackTrace();
            CommonBean<RequestDeliverResult> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (mRequestDeliverLiveData != null){
                mRequestDeliverLiveData.postValue(commonBean);
            }
        }
        // Every call returns this one instance, so a second submission's result replaces the first
        // for all observers.
        return mRequestDeliverLiveData;
    }

    @NotNull
    @Override
    public MutableLiveData<CommonBean<DeliverPostageRuleResultBean>> fetchDeliveryDetail(@NotNull Object tag) {
        if (mPostageRuleLiveData == null) {
            mPostageRuleLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getSendDescribePath());
        com.zhy.http.okhttp.callback.StringCallback callBack = new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                boolean success = false;
                String tip = "";
                BaseResultBean<DeliverPostageRuleResultBean> resultBaseBean = null;
                try {
                    if (!TextUtils.isEmpty(response)){
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        if (gson == null) {
                            Intrinsics.throwNpe();
                        }
                        // Parsed into DeliverPostageRuleResultBean with the same "0" success rule.
                        resultBaseBean = gson.fromJson(response,new PostageRuleToken().getType());
                    }
                    tip = resultBaseBean != null ? resultBaseBean.getMsg() : null;
                    if (TextUtils.equals("0",resultBaseBean != null ? resultBaseBean.getCode() : null)){
                        success = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                CommonBean<DeliverPostageRuleResultBean> commonBean = new CommonBean<>(success, 0, tip, resultBaseBean != null ? resultBaseBean.getResult() : null);
                if (mPostageRuleLiveData != null){
                    mPostageRuleLiveData.postValue(commonBean);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                CommonBean<DeliverPostageRuleResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (mPostageRuleLiveData != null){
                    mPostageRuleLiveData.postValue(commonBean);
                }
            }
        };
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            // No body object is sent; only the accountId header and the tag go with the request.
            OkHttpHelper.instance.postJsonObject(requestUrl, null)
                    .addHeader("accountId", accountId)
                    .tag(tag)
                    .build()
                    .execute(callBack);
        }catch (Exception e){
            e.printStackTrace();
            CommonBean<DeliverPostageRuleResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (mPostageRuleLiveData != null){
                mPostageRuleLiveData.postValue(commonBean);
            }
        }
        // Filled asynchronously, either by the callback or by the catch block above.
        return mPostageRuleLiveData;
    }
}
