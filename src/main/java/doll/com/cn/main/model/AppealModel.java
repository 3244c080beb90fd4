/*
 * Four server calls used by the appeal screens, each paired with its own LiveData field that is
 * created on first use and returned by every later call. Each method builds a URL from ApiPaths
 * and posts a JSON body with the stored account id in the accountId header and the caller's tag.
 * It then parses the reply with Gson into a BaseRequestResultBean through a matching TypeToken
 * subclass. The parsed bean is posted on success, while a transport error, a parse exception or a
 * missing Gson posts null, so observers must treat null as failure.
 */
package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import app.bean.AppealGameRecord;
import app.bean.AppealGameRecordItem;
import app.bean.OssBean;
import app.bean.OssInfoBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.contact.AppealContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 申诉数据模型.
 */

public final class AppealModel extends BaseModel implements AppealContact.Model {
  /**
   * Holds results of the game-record lookup by record id, which requestUploadAppealImage fills.
   */
  private MutableLiveData<BaseRequestResultBean<AppealGameRecord>> gameRecordByIdLiveData;
  private MutableLiveData<BaseRequestResultBean<AppealGameRecordItem>> appealLiveData;
  /**
   * Holds results of the fetch-record update sent by requestSubmitAppeal, typed by
   * UpdateFetchRecordTypeToken.
   */
  private MutableLiveData<BaseRequestResultBean<Boolean>> updateFetchRecordLiveData;
  /**
   * Holds the reply from the STS path, which requestAppealStatus fills.
   */
  private MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> ossInfoLiveData;

  /**
   * Looks up one game record by sending {"recordId": recordId} to the game-record-by-id path and
   * parsing with GameRecordTypeToken; no image is sent.
   */
  @NotNull @Override 
  public MutableLiveData<BaseRequestResultBean<AppealGameRecord>> requestUploadAppealImage(
      @NotNull String recordId, @NotNull Object tag) {
    if (gameRecordByIdLiveData == null) {
      gameRecordByIdLiveData = new MutableLiveData<>();
    }
    ApiPaths apiPaths = ApiPaths.INSTANCE;
    String url = apiPaths.buildUrl(apiPaths.getGameRecordByIdPath());
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("recordId", recordId);
    StringCallback callback = new StringCallback() {
      @Override
      public void onResponse(@Nullable String result, int i) {
        BaseRequestResultBean<AppealGameRecord> bean = null;
        Gson gson = GsonHolder.INSTANCE.getGson();
        // If GsonHolder yields no Gson, parsing is skipped and null is posted as if the reply had
        // failed.
        if (gson != null) {
          Type type = new GameRecordTypeToken().getType();
          // Malformed JSON is logged and null is posted. A null result parses to null.
          try {
            bean = gson.fromJson(result, type);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        MutableLiveData<BaseRequestResultBean<AppealGameRecord>> liveData = getGameRecordByIdLiveData();
        if (liveData != null) {
          liveData.postValue(bean);
        }
      }

      @Override
      public void onError(@Nullable okhttp3.Call e, @Nullable Exception ex, int i) {
        MutableLiveData<BaseRequestResultBean<AppealGameRecord>> liveData = getGameRecordByIdLiveData();
        if (liveData != null) {
          liveData.postValue(null);
        }
      }
    };
    String key = UserPrefs.INSTANCE.getAccountId();
    // No try block surrounds this call, so an exception while building or executing the request
    // leaves the method before the LiveData is returned.
    OkHttpHelper.instance.postJsonObject(url, map).addHeader("accountId", key).tag(tag).build().execute(callback);
    return gameRecordByIdLiveData;
  }

  /**
   * Updates a fetch record by sending fetchId and status, and parses the reply with
   * UpdateFetchRecordTypeToken.
   */
  @NotNull @Override
  public MutableLiveData<BaseRequestResultBean<Boolean>> requestSubmitAppeal(@Nullable String fetchId, int status, @NotNull Object tag) {
    if (updateFetchRecordLiveData == null) {
      updateFetchRecordLiveData = new MutableLiveData<>();
    }
    ApiPaths apiPaths = ApiPaths.INSTANCE;
    String url = apiPaths.buildUrl(apiPaths.getUpdateFetchRecordPath());
    HashMap<String, String> map = new HashMap<String, String>();
    // A null or empty fetchId is sent as the empty string, so the key is always present. For
    // example, fetchId null with status 2 sends {"fetchId":"","status":"2"}.
    if (!(fetchId == null) && !"".equals(fetchId)) {
      map.put("fetchId", fetchId);
    } else {
      map.put("fetchId", "");
    }
    map.put("status", String.valueOf(status));
    StringCallback callback = new StringCallback() {
      @Override
      public void onResponse(@Nullable String result, int i) {
        BaseRequestResultBean<Boolean> bean = null;
        Gson gson = GsonHolder.INSTANCE.getGson();
        if (gson != null) {
          Type type = new UpdateFetchRecordTypeToken().getType();
          try {
            bean = gson.fromJson(result, type);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        MutableLiveData<BaseRequestResultBean<Boolean>> liveData = getUpdateFetchRecordLiveData();
        if (liveData != null) {
          liveData.postValue(bean);
        }
      }

      @Override
      public void onError(@Nullable okhttp3.Call e, @Nullable Exception ex, int i) {
        MutableLiveData<BaseRequestResultBean<Boolean>> liveData = getUpdateFetchRecordLiveData();
        if (liveData != null) {
          liveData.postValue(null);
        }
      }
    };
    String key = UserPrefs.INSTANCE.getAccountId();
    OkHttpHelper.instance.postJsonObject(url, map).addHeader("accountId", key).tag(tag).build().execute(callback);
    return updateFetchRecordLiveData;
  }

  /**
   * Posts to the STS path with a null body and parses the reply through OssInfoTypeToken into an
   * OssBean of OssInfoBean.
   */
  @NotNull @Override 
  public MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> requestAppealStatus(
      @NotNull Object tag) {
    if(ossInfoLiveData == null) {
      ossInfoLiveData = new MutableLiveData<>();
    }
    ApiPaths apiPaths = ApiPaths.INSTANCE;
    String url = apiPaths.buildUrl(apiPaths.getStsPath());
    StringCallback callback = new StringCallback() {
      @Override
      public void onResponse(@Nullable String result, int i) {
        BaseRequestResultBean<OssBean<OssInfoBean>> bean = null;
        Gson gson = GsonHolder.INSTANCE.getGson();
        if (gson != null) {
          Type type = new OssInfoTypeToken().getType();
          try {
            bean = gson.fromJson(result, type);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> liveData = getOssInfoLiveData();
        if (liveData != null) {
          liveData.postValue(bean);
        }
      }

      @Override
      public void onError(@Nullable okhttp3.Call e, @Nullable Exception ex, int i) {
        MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> liveData = getOssInfoLiveData();
        if (liveData != null) {
          liveData.postValue(null);
        }
      }
    };
    String key = UserPrefs.INSTANCE.getAccountId();
    OkHttpHelper.instance.postJsonObject(url, null).addHeader("accountId", key).tag(tag).build().execute(callback);
    return ossInfoLiveData;
  }

  /**
   * Files an appeal for a fetch record with fetchId, appealType and reason in the body, parsing
   * the reply with AppealItemTypeToken.
   */
  @NotNull @Override 
  public MutableLiveData<BaseRequestResultBean<AppealGameRecordItem>> requestAppeals(
      @NotNull String fetchId, int appealType, int reason, @NotNull Object tag) {
    if(appealLiveData == null) {
      appealLiveData = new MutableLiveData<>();
    }
    ApiPaths apiPaths = ApiPaths.INSTANCE;
    String url = apiPaths.buildUrl(apiPaths.getAppealPath());
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("fetchId", fetchId);
    // Both ints are sent as strings, so appealType 1 and reason 3 become "1" and "3".
    map.put("appealType", String.valueOf(appealType));
    map.put("reason", String.valueOf(reason));
    StringCallback callback = new StringCallback() {
      @Override
      public void onResponse(@Nullable String result, int i) {
        BaseRequestResultBean<AppealGameRecordItem> bean = null;
        Gson gson = GsonHolder.INSTANCE.getGson();
        if (gson != null) {
          Type type = new AppealItemTypeToken().getType();
          try {
            bean = gson.fromJson(result, type);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        MutableLiveData<BaseRequestResultBean<AppealGameRecordItem>> liveData = getAppealLiveData();
        if (liveData != null) {
          liveData.postValue(bean);
        }
      }

      // A transport error posts null, the same value as an unparsable reply, so observers cannot
      // tell the two apart.
      @Override
      public void onError(@Nullable okhttp3.Call e, @Nullable Exception ex, int i) {
        MutableLiveData<BaseRequestResultBean<AppealGameRecordItem>> liveData = getAppealLiveData();
        if (liveData != null) {
          liveData.postValue(null);
        }
      }
    };
    String key = UserPrefs.INSTANCE.getAccountId();
    OkHttpHelper.instance.postJsonObject(url, map).addHeader("accountId", key).tag(tag).build().execute(callback);
    return appealLiveData;
  }


  /**
   * The callbacks read the fields through these getters, and each field is assigned before its
   * request is sent, so a reply always finds its LiveData.
   */
  private MutableLiveData<BaseRequestResultBean<AppealGameRecord>> getGameRecordByIdLiveData() {
    return gameRecordByIdLiveData;
  }

  private MutableLiveData<BaseRequestResultBean<Boolean>> getUpdateFetchRecordLiveData() {
    return updateFetchRecordLiveData;
  }

  private MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> getOssInfoLiveData() {
    return ossInfoLiveData;
  }

  private MutableLiveData<BaseRequestResultBean<AppealGameRecordItem>> getAppealLiveData() {
    return appealLiveData;
  }

}
