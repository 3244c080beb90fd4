/*
 * Fetches one page of catch records for a time filter. Each outcome is delivered through a single
 * LiveData that is created on first use and reused by later calls. requestCatchRecords builds a
 * JSON POST and sends it with an accountId header and the caller's tag. It returns the LiveData at
 * once, and the outcome arrives later through postValue. A parsed response, a transport error and
 * an exception while sending are all turned into a CommonBean carrying a success flag, a message
 * and a payload, so observers never receive a bare null from this model.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.CatchRecordFilter;
import app.bean.CatchRecordResult;
import app.bean.RequestList;

import okhttp3.Call;

import org.jetbrains.annotations.Nullable;

public final class CatchRecordModel extends doll.com.cn.base.architecture.BaseModel implements app.contact.CatchRecordContact.Model {
    /**
     * Shared by every call, so all pages and filters post to the same observable. Because
     * postValue only keeps the newest pending value, a fast second request can hide the first
     * result.
     */
    private androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.CommonBean<app.bean.CatchRecordResult>> mCatchRecordsLiveData;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.lifecycle.MutableLiveData<doll.com.cn.common.base.CommonBean<app.bean.CatchRecordResult>> requestCatchRecords(@org.jetbrains.annotations.NotNull()
    java.lang.String time, int rows, int page, @org.jetbrains.annotations.NotNull()
    java.lang.Object tag) {
        // Creating the LiveData only once means an observer attached to the first returned
        // instance keeps receiving later pages.
        if (mCatchRecordsLiveData == null) {
            mCatchRecordsLiveData = new MutableLiveData<>();
        }
        ApiPaths apiPaths = ApiPaths.INSTANCE;
        String url = apiPaths.buildUrl(apiPaths.getCatchRecordsPath());
        // Numbers are sent as strings, so rows 20 and page 1 become "20" and "1". Records are
        // requested in "desc" order, and the time is wrapped in the filter bean.
        RequestList request = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new CatchRecordFilter(time));
        StringCallback callback = new StringCallback() {
            @Override
            public void onResponse(@Nullable String response, int id) {
                String msg = "";
                BaseResultBean<CatchRecordResult> result = null;
                boolean success = false;
                try {
                    // A null or empty body skips parsing. The result stays null, success stays
                    // false and the message becomes null.
                    if (!TextUtils.isEmpty(response)) {
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        // The TypeToken subclass carries the generic payload type for Gson. If the
                        // body is malformed, Gson throws into the catch below before the message
                        // is read, so msg stays "".
                        result = (BaseResultBean<CatchRecordResult>) gson.fromJson(response, new CatchRecordTypeToken().getType());
                    }
                    msg = result != null ? result.getMsg() : null;
                    // the server reports success with code "0"
                    success = TextUtils.equals("0", result != null ? result.getCode() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When parsing failed or the body was empty, the payload passed here is null.
                CommonBean<CatchRecordResult> bean = new CommonBean<>(success, 0, msg, result != null ? result.getResult() : null);
                MutableLiveData<CommonBean<CatchRecordResult>> liveData = mCatchRecordsLiveData;
                if (liveData != null) {
                    liveData.postValue(bean);
                }
            }

            @Override
            public void onError(@Nullable Call call, @Nullable Exception e, int id) {
                // A transport failure becomes a failed bean with the shared network error text and
                // no payload.
                CommonBean<CatchRecordResult> bean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
                MutableLiveData<CommonBean<CatchRecordResult>> liveData = mCatchRecordsLiveData;
                if (liveData != null) {
                    liveData.postValue(bean);
                }
            }
        };
        // An exception while building or sending the request produces the same failure bean as
        // onError, so the caller still gets a value.
        try {
            String accountId = UserPrefs.INSTANCE.getAccountId();
            OkHttpHelper.instance.postJsonObject(url, request).addHeader("accountId", accountId).tag(tag).build().execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
            CommonBean<CatchRecordResult> bean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<CatchRecordResult>> liveData = mCatchRecordsLiveData;
            if (liveData != null) {
                liveData.postValue(bean);
            }
        }
        // Returned before any response arrives. It is never null here because of the lazy creation
        // above.
        return mCatchRecordsLiveData;
    }
}
