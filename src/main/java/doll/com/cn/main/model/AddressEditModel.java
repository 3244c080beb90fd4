/*
 * Sends address create and update requests as JSON POSTs and reports each outcome through
 * LiveData. Both overloads of requestSaveAddress build a parameter map, attach the account id
 * header and the caller's tag, and run the request asynchronously. The network callback parses the
 * body into a BaseResultBean, turns it into a CommonBean and posts it. Create and update each keep
 * a single LiveData, so repeated calls deliver their results to the same observers.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.contact.AddressEditContact;

import java.util.HashMap;

public final class AddressEditModel extends BaseModel implements AddressEditContact.Model {
   /**
    * Created on the first create call and reused afterwards; all results of the create overload
    * are posted here.
    */
   private MutableLiveData<CommonBean<Boolean>> mAddAddressLiveData;
   /**
    * Like the create field, but used only by the overload that takes an addressId.
    */
   private MutableLiveData<CommonBean<Boolean>> mUpdateAddressLiveData;

   @Override
   public MutableLiveData<CommonBean<Boolean>> requestSaveAddress(final String remark, final String userName, final String phoneNum, final String addressInfo, final String tag) {
      if (this.mAddAddressLiveData == null) {
         this.mAddAddressLiveData = new MutableLiveData<>();
      }

      String uri = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getAddressCreatePath());
      // These entries make up the JSON body; the tag is not sent and is used only to tag the
      // request.
      HashMap params = new HashMap();
      params.put("remark", remark);
      params.put("userName", userName);
      params.put("phoneNum", phoneNum);
      params.put("addressInfo", addressInfo);
      com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            boolean success = false;
            String msg = "";
            BaseResultBean<Boolean> resultBean = null;
            try {
               // An empty body is never parsed: resultBean stays null, so the result has success
               // false and msg null.
               if (!TextUtils.isEmpty(response)) {
                  resultBean = (BaseResultBean<Boolean>) GsonHolder.INSTANCE.getGson().fromJson(response, new AddressEditModel$AddResultType().getType());
               } else {
                  resultBean = null;
               }
               msg = resultBean != null ? resultBean.getMsg() : null;
               // code为"0"表示成功
               success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The second constructor argument is always 0 here, so only the success flag, message
            // and result differ between outcomes.
            CommonBean<Boolean> result = new CommonBean<>(success, 0, msg, resultBean != null ? (Boolean) resultBean.getResult() : null);
            MutableLiveData<CommonBean<Boolean>> liveData = AddressEditModel.this.mAddAddressLiveData;
            if (liveData != null) {
               liveData.postValue(result);
            }

         }

         @Override
         public void onError(okhttp3.Call call, Exception e, int id) {
            // A transport failure reports the shared network error text with no result value.
            CommonBean<Boolean> result = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<Boolean>> liveData = AddressEditModel.this.mAddAddressLiveData;
            if (liveData != null) {
               liveData.postValue(result);
            }

         }
      };

      try {
         String accountId = UserPrefs.INSTANCE.getAccountId();
         // tag lets the caller cancel or group this request by the tag it passes; the account id
         // from user prefs goes in as a header.
         OkHttpHelper.instance.postJsonObject(uri, (Object) params).addHeader("accountId", accountId).tag((Object) tag).build().execute(callback);
      } catch (Exception e) {
         e.printStackTrace();
         // Covers failures thrown before the request is sent, and reports them the same way as a
         // network error.
         CommonBean<Boolean> result = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
         MutableLiveData<CommonBean<Boolean>> liveData = this.mAddAddressLiveData;
         if (liveData != null) {
            liveData.postValue(result);
         }
      }

      return this.mAddAddressLiveData;
   }

   @Override
   public MutableLiveData<CommonBean<Boolean>> requestSaveAddress(final String addressId, final String remark, final String userName, final String phoneNum, final String addressInfo, final String tag) {
      if (this.mUpdateAddressLiveData == null) {
         this.mUpdateAddressLiveData = new MutableLiveData<>();
      }

      String uri = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getAddressUpdatePath());
      HashMap params = new HashMap();
      // addressId selects which existing address the server changes; the other fields are the same
      // as for create.
      params.put("addressId", addressId);
      params.put("remark", remark);
      params.put("userName", userName);
      params.put("phoneNum", phoneNum);
      params.put("addressInfo", addressInfo);
      com.zhy.http.okhttp.callback.StringCallback callback = new com.zhy.http.okhttp.callback.StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            boolean success = false;
            String msg = "";
            BaseResultBean<Boolean> resultBean = null;
            try {
               if (!TextUtils.isEmpty(response)) {
                  resultBean = (BaseResultBean<Boolean>) GsonHolder.INSTANCE.getGson().fromJson(response, new AddressEditModel$UpdateResultType().getType());
               } else {
                  resultBean = null;
               }
               msg = resultBean != null ? resultBean.getMsg() : null;
               // code为"0"表示成功
               success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
            } catch (Exception e) {
               e.printStackTrace();
            }

            CommonBean<Boolean> result = new CommonBean<>(success, 0, msg, resultBean != null ? (Boolean) resultBean.getResult() : null);
            MutableLiveData<CommonBean<Boolean>> liveData = AddressEditModel.this.mUpdateAddressLiveData;
            if (liveData != null) {
               liveData.postValue(result);
            }

         }

         @Override
         public void onError(okhttp3.Call call, Exception e, int id) {
            CommonBean<Boolean> result = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<Boolean>> liveData = AddressEditModel.this.mUpdateAddressLiveData;
            if (liveData != null) {
               liveData.postValue(result);
            }

         }
      };

      try {
         String accountId = UserPrefs.INSTANCE.getAccountId();
         OkHttpHelper.instance.postJsonObject(uri, (Object) params).addHeader("accountId", accountId).tag((Object) tag).build().execute(callback);
      } catch (Exception e) {
         e.printStackTrace();
         CommonBean<Boolean> result = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
         MutableLiveData<CommonBean<Boolean>> liveData = this.mUpdateAddressLiveData;
         if (liveData != null) {
            liveData.postValue(result);
         }
      }

      return this.mUpdateAddressLiveData;
   }
}
