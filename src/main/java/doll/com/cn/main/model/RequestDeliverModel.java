package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import b.e.b.f_2;

import app.bean.AddressListResultBean;
import app.bean.DeliverPostageRuleResultBean;
import app.bean.RequestDeliverRequestBean;
import app.bean.RequestDeliverResultBean;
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

import g.o2.t.i0;

import java.util.ArrayList;

import k.b.a.d_2;
import k.b.a.e_2;

/**
 * Every result is wrapped in a CommonBean whose second argument is always 0. Success is true only
 * when the response code equals the string "0".
 */
public final class RequestDeliverModel extends BaseModel implements RequestDeliverContact.Model {

    /**
     * Shared across calls, so observers from an earlier requestAddressList also see later pages.
     */
    private MutableLiveData<CommonBean<AddressListResultBean>> mAddressListLiveData;

    /**
     * Created on first use and reused, so a second submit posts into the same LiveData.
     */
    private MutableLiveData<CommonBean<RequestDeliverResultBean>> mRequestDeliverLiveData;

    private MutableLiveData<CommonBean<DeliverPostageRuleResultBean>> mPostageRuleLiveData;

    @d_2
    @Override
    public MutableLiveData<CommonBean<AddressListResultBean>> requestAddressList(int rows, int page, @d_2 Object tag) {
        if (mAddressListLiveData == null) {
            mAddressListLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getAddressListPath());
        // Paging values are sent as strings with "desc". Example: rows 10, page 2 becomes "10",
        // "2", "desc".
        RequestList listRequestBean = new RequestList(String.valueOf(rows),String.valueOf(page),"desc", null);
        b.k.a.a.e.d_2 callBack = new b.k.a.a.e.d_2() {
            @Override
            public void a(String response, int id) {
                boolean success = false;
                String tip = "";
                BaseResultBean<AddressListResultBean> resultBaseBean = null;
                try {
                    // An empty response skips parsing. The bean stays null, success stays false,
                    // and tip becomes null rather than "".
                    if (!TextUtils.isEmpty(response)){
                        f_2 gson = GsonHolder.INSTANCE.getGson();
                        if (gson == null) {
                            i0.f();
                        }
                        resultBaseBean = gson.a(response,new AddressListToken().getType());
                    }
                    tip = resultBaseBean != null ? resultBaseBean.getMsg2() : null;
                    if (TextUtils.equals("0",resultBaseBean != null ? resultBaseBean.getCode2() : null)){
                        success = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Result2 is passed even when the code is not "0", so a failed bean can still
                // carry data.
                CommonBean<AddressListResultBean> commonBean = new CommonBean<>(success, 0, tip, resultBaseBean != null ? resultBaseBean.getResult2() : null);
                if (mAddressListLiveData != null){
                    mAddressListLiveData.postValue(commonBean);
                }
            }

            @Override
            public void a(i.e_2 call, Exception e, int id) {
                // Transport failures post the network error text with no data.
                CommonBean<AddressListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (mAddressListLiveData != null){
                    mAddressListLiveData.postValue(commonBean);
                }
            }
        };
        // A synchronous throw while building or sending posts the same failure bean as the
        // callback. Observers still get a result when the request never starts.
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.INSTANCE.postJsonObject(requestUrl, listRequestBean)
                    .b("accountId", accountId)
                    .a(tag)
                    .a()
                    .b(callBack);
        }catch (Exception e){
            e.printStackTrace();
            CommonBean<AddressListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (mAddressListLiveData != null){
                mAddressListLiveData.postValue(commonBean);
            }
        }
        return mAddressListLiveData;
    }

    @d_2
    @Override
    public MutableLiveData<CommonBean<RequestDeliverResultBean>> requestDeliver(@d_2 String remark, @e_2 String addressId, @d_2 String versionType, @d_2 ArrayList<String> fetchIds, int productNum, int postage, @d_2 Object tag) {
        if (mRequestDeliverLiveData == null) {
            mRequestDeliverLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getSubmitShippingPath());
        RequestDeliverRequestBean requestDeliver = new RequestDeliverRequestBean(remark, addressId, versionType, fetchIds, productNum, postage);
        b.k.a.a.e.d_2 callBack = new b.k.a.a.e.d_2() {
            @Override
            public void a(String response, int id) {
                boolean success = false;
                String tip = "";
                BaseResultBean<RequestDeliverResultBean> resultBaseBean = null;
                try {
                    if (!TextUtils.isEmpty(response)){
                        f_2 gson = GsonHolder.INSTANCE.getGson();
                        if (gson == null) {
                            i0.f();
                        }
                        resultBaseBean = gson.a(response,new RequestDeliverToken().getType());
                    }
                    tip = resultBaseBean != null ? resultBaseBean.getMsg2() : null;
                    // Only an exact "0" counts as success; "00" or a null code does not.
                    if (TextUtils.equals("0",resultBaseBean != null ? resultBaseBean.getCode2() : null)){
                        success = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                CommonBean<RequestDeliverResultBean> commonBean = new CommonBean<>(success, 0, tip, resultBaseBean != null ? resultBaseBean.getResult2() : null);
                if (mRequestDeliverLiveData != null){
                    mRequestDeliverLiveData.postValue(commonBean);
                }
            }

            @Override
            public void a(i.e_2 call, Exception e, int id) {
                CommonBean<RequestDeliverResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (mRequestDeliverLiveData != null){
                    mRequestDeliverLiveData.postValue(commonBean);
                }
            }
        };
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.INSTANCE.postJsonObject(requestUrl, requestDeliver)
                    .b("accountId", accountId)
                    .a(tag)
                    .a()
                    .b(callBack);
        }catch (Exception e){
            e.printStackTrace();
            CommonBean<RequestDeliverResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (mRequestDeliverLiveData != null){
                mRequestDeliverLiveData.postValue(commonBean);
            }
        }
        return mRequestDeliverLiveData;
    }

    @d_2
    @Override
    public MutableLiveData<CommonBean<DeliverPostageRuleResultBean>> requestDeliverPostageRule(@d_2 Object tag) {
        if (mPostageRuleLiveData == null) {
            mPostageRuleLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getSendDescribePath());
        b.k.a.a.e.d_2 callBack = new b.k.a.a.e.d_2() {
            @Override
            public void a(String response, int id) {
                boolean success = false;
                String tip = "";
                BaseResultBean<DeliverPostageRuleResultBean> resultBaseBean = null;
                try {
                    if (!TextUtils.isEmpty(response)){
                        f_2 gson = GsonHolder.INSTANCE.getGson();
                        if (gson == null) {
                            i0.f();
                        }
                        resultBaseBean = gson.a(response,new PostageRuleToken().getType());
                    }
                    tip = resultBaseBean != null ? resultBaseBean.getMsg2() : null;
                    if (TextUtils.equals("0",resultBaseBean != null ? resultBaseBean.getCode2() : null)){
                        success = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                CommonBean<DeliverPostageRuleResultBean> commonBean = new CommonBean<>(success, 0, tip, resultBaseBean != null ? resultBaseBean.getResult2() : null);
                if (mPostageRuleLiveData != null){
                    mPostageRuleLiveData.postValue(commonBean);
                }
            }

            @Override
            public void a(i.e_2 call, Exception e, int id) {
                CommonBean<DeliverPostageRuleResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                if (mPostageRuleLiveData != null){
                    mPostageRuleLiveData.postValue(commonBean);
                }
            }
        };
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.INSTANCE.postJsonObject(requestUrl, null)
                    .b("accountId", accountId)
                    .a(tag)
                    .a()
                    .b(callBack);
        }catch (Exception e){
            e.printStackTrace();
            CommonBean<DeliverPostageRuleResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            if (mPostageRuleLiveData != null){
                mPostageRuleLiveData.postValue(commonBean);
            }
        }
        return mPostageRuleLiveData;
    }
}
