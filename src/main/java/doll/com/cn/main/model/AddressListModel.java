/*
 * Requests one page of the user's address list from the server and reports the outcome through a
 * LiveData created on first use and kept in a field. The callback turns a reply, a transport error
 * or a send failure into a CommonBean and posts it to that LiveData. Every call returns the same
 * instance, so an observer attached once receives the results of all later requests.
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.bean.AddressListResultBean;
import app.bean.RequestList;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.contact.AddressListContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地址列表数据模型.
 */

public final class AddressListModel extends BaseModel implements AddressListContact.Model {
  private MutableLiveData<CommonBean<AddressListResultBean>> addressListLiveData;

  @NotNull @Override public MutableLiveData<CommonBean<AddressListResultBean>> requestAddresses(int rows, int page, @NotNull Object tag) {
    if(addressListLiveData == null) {
      addressListLiveData = new MutableLiveData<>();
    }
    ApiPaths apiPaths = ApiPaths.INSTANCE;
    String url = apiPaths.buildUrl(apiPaths.getAddressListPath());
    // Page size and number are sent as strings, so rows 10 and page 2 become "10" and "2", with
    // the fixed order "desc" and no fourth value.
    RequestList requestList = new RequestList(String.valueOf(rows), String.valueOf(page), "desc", null);
    StringCallback callback = new StringCallback() {
      @Override
      public void onResponse(@Nullable String result, int i) {
        BaseResultBean<AddressListResultBean> bean = null;
        String errorMsg = "";
        boolean success = false;
        try {
          if (!TextUtils.isEmpty(result)) {
            Gson gson = GsonHolder.INSTANCE.getGson();
            Type type = new AddressListTypeToken().getType();
            bean = gson.fromJson(result, type);
          }
          // An empty reply leaves bean null, so errorMsg becomes null and success stays false. A
          // parse exception skips this line, so errorMsg keeps the empty string.
          errorMsg = bean != null ? bean.getMsg() : null;
          // code "0" means the request succeeded
          success = TextUtils.equals("0", bean != null ? bean.getCode() : null);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The second argument is always 0 here, and the payload is null whenever nothing was
        // parsed.
        CommonBean<AddressListResultBean> commonBean = new CommonBean<>(success, 0, errorMsg, bean != null ? bean.getResult() : null);
        MutableLiveData<CommonBean<AddressListResultBean>> addressListLiveData = getAddressListLiveData();
        if (addressListLiveData != null) {
          // postValue hands the value to the main thread, and if several are posted before it
          // runs, only the last one is delivered.
          addressListLiveData.postValue(commonBean);
        }
      }

      @Override
      public void onError(@Nullable okhttp3.Call e, @Nullable Exception ex, int i) {
        CommonBean<AddressListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
        MutableLiveData<CommonBean<AddressListResultBean>> addressListLiveData = getAddressListLiveData();
        if (addressListLiveData != null) {
          addressListLiveData.postValue(commonBean);
        }
      }
    };
    try {
      String accountId = UserPrefs.INSTANCE.getAccountId();
      OkHttpHelper.instance.postJsonObject(url, requestList).addHeader("accountId", accountId).tag(tag).build().execute(callback);
    } catch (Exception e) {
      e.printStackTrace();
      // A failure while building or sending the request is reported exactly like a transport
      // error, so observers see one shape for every failure.
      CommonBean<AddressListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
      MutableLiveData<CommonBean<AddressListResultBean>> addressListLiveData = getAddressListLiveData();
      if (addressListLiveData != null) {
        addressListLiveData.postValue(commonBean);
      }
    }
    return addressListLiveData;
  }

  private MutableLiveData<CommonBean<AddressListResultBean>> getAddressListLiveData() {
    return addressListLiveData;
  }
}
