/*
 * Wraps six server calls (update check, coins, banners, menus, rooms, user info). Each call
 * returns a MutableLiveData at once and fills it later from an asynchronous OkHttp StringCallback.
 * Each method creates its own LiveData field on its first call and reuses it afterwards, so
 * repeated calls to one endpoint post into the same holder. Responses are parsed with Gson through
 * the TypeToken subclasses in this package. The update-check and coins calls post the parsed bean,
 * or null on any failure. The banner, menu, room and user-info calls wrap the outcome in a
 * CommonBean whose success flag requires the code "0".
 */
package doll.com.cn.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.bean.BannerResultBean;
import app.bean.MainCoinsResultBean;
import app.bean.MenuResult;
import app.bean.RequestList;
import app.bean.RoomListResultBean;
import app.bean.UserInfoResultBean;
import app.bean.VersionBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.contact.MainContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

import okhttp3.Call;

import org.json.JSONObject;

public final class MainModel extends BaseModel implements MainContact.Model {
   /**
    * One holder per endpoint, null until that endpoint's first request and never reset afterwards.
    * Results arrive through postValue, which accepts calls from any thread and keeps only the
    * latest value if several arrive before dispatch.
    */
   private MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> mCheckUpdateLiveData;
   private MutableLiveData<CommonBean<BannerResultBean>> mBannerListLiveData;
   private MutableLiveData<CommonBean<MenuResult>> mMenuListLiveData;
   private MutableLiveData<CommonBean<RoomListResultBean>> mRoomListLiveData;
   private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;
   private MutableLiveData<CommonBean<UserInfoResultBean>> mUserInfoLiveData;

   /**
    * Sends a CheckUpdate command to the URL from getWxOpenUrl. The body is built by hand rather
    * than from a path passed through buildUrl.
    */
   @Override
   public MutableLiveData<CommonResultBean<CommonMsgResultBean, Boolean>> checkUpdate(String token, String Version, Object tag) {
      if (this.mCheckUpdateLiveData == null) {
         this.mCheckUpdateLiveData = new MutableLiveData<>();
      }

      // JSONObject.quote escapes each value and wraps it in quotes, so a token containing a quote
      // still yields valid JSON. For example, Version "1.2" gives
      // {"method":"CheckUpdate","token":"…","param":{"Version":"1.2"}}.
      String body = "{\"method\":\"CheckUpdate\",\"token\":" + JSONObject.quote(token) + ",\"param\":{\"Version\":" + JSONObject.quote(Version) + "}}";
      StringCallback callback = new StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            Gson gson = GsonHolder.INSTANCE.getGson();
            // Stays null when GsonHolder has no Gson or when fromJson throws. In both cases
            // observers receive null, just as they do for a transport error in onError.
            CommonResultBean result = null;
            try {
               result = gson != null
                     ? (CommonResultBean) gson.fromJson(response, new CheckUpdateResultType().getType()) : null;
            } catch (Exception e) {
               e.printStackTrace();
            }
            MutableLiveData liveData = MainModel.this.mCheckUpdateLiveData;
            if (liveData != null) {
               liveData.postValue(result);
            }
         }

         @Override
         public void onError(Call call, Exception e, int id) {
            MutableLiveData liveData = MainModel.this.mCheckUpdateLiveData;
            if (liveData != null) {
               liveData.postValue(null);
            }
         }
      };
      String accountId = UserPrefs.INSTANCE.getAccountId();
      // The callback delivers the result later, so the holder is returned straight away and may
      // still hold a previous result. Callers must observe it rather than read its current value.
      // This call has no surrounding try, so an exception while building or starting the request
      // reaches the caller.
      OkHttpHelper.instance.postJsonString(ApiPaths.INSTANCE.getWxOpenUrl(), body).addHeader("accountId", accountId).tag(tag).build().execute(callback);
      return this.mCheckUpdateLiveData;
   }

   @Override
   public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestCoins(Object tag) {
      if (this.mMainCoinsLiveData == null) {
         this.mMainCoinsLiveData = new MutableLiveData<>();
      }

      ApiPaths apiPaths = ApiPaths.INSTANCE;
      // The coins URL comes from buildUrl plus the coins path. Unlike checkUpdate, it does not use
      // a fixed URL.
      String url = apiPaths.buildUrl(apiPaths.getCoinsPath());
      StringCallback callback = new StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            Gson gson = GsonHolder.INSTANCE.getGson();
            // A parse failure here is caught inside this callback and null is posted.
            BaseRequestResultBean result = null;
            try {
               result = gson != null
                     ? (BaseRequestResultBean) gson.fromJson(response, new MainCoinsResultType().getType()) : null;
            } catch (Exception e) {
               e.printStackTrace();
            }
            MutableLiveData liveData = MainModel.this.mMainCoinsLiveData;
            if (liveData != null) {
               liveData.postValue(result);
            }
         }

         @Override
         public void onError(Call call, Exception e, int id) {
            MutableLiveData liveData = MainModel.this.mMainCoinsLiveData;
            if (liveData != null) {
               liveData.postValue(null);
            }
         }
      };
      String accountId = UserPrefs.INSTANCE.getAccountId();
      // Posts a null object as the body. The only per-user data added here is the accountId
      // header. As with checkUpdate, there is no surrounding try, so an exception while starting
      // the request is thrown to the caller and nothing is posted.
      OkHttpHelper.instance.postJsonObject(url, (Object) null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
      return this.mMainCoinsLiveData;
   }

   /**
    * Requests one page of banners. The outcome is always posted as a CommonBean, never as null,
    * whether the request succeeds, the parse fails, the network fails or starting the request
    * throws.
    */
   @Override
   public MutableLiveData<CommonBean<BannerResultBean>> requestBanners(int rows, int page, Object tag) {
      if (this.mBannerListLiveData == null) {
         this.mBannerListLiveData = new MutableLiveData<>();
      }

      ApiPaths apiPaths = ApiPaths.INSTANCE;
      String url = apiPaths.buildUrl(apiPaths.getBannersPath());
      // rows and page are sent as strings, so rows 10 and page 1 become "10" and "1". Sorting is
      // "desc" with VersionBean(2). This call passes a fifth argument, an empty string, that the
      // menu and room requests omit.
      RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new VersionBean(2), "");
      StringCallback callback = new StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            // Trace of the outcomes. An empty response skips parsing, leaving msg null and success
            // false. Malformed JSON throws before msg is assigned, so msg stays "" and success
            // stays false. A body with code "0" gives success true together with the server's msg.
            String msg = "";
            BaseResultBean resultBean = null;
            boolean success = false;
            try {
               if (!TextUtils.isEmpty(response)) {
                  Gson gson = GsonHolder.INSTANCE.getGson();
                  resultBean = (BaseResultBean) gson.fromJson(response, new BannerResultType().getType());
               }

               msg = resultBean != null ? resultBean.getMsg() : null;
               // The server marks a successful response with code "0".
               success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The second CommonBean argument is fixed at 0. The parsed result is passed through
            // even when success is false, so observers have to check the flag before using it.
            CommonBean<BannerResultBean> commonBean = new CommonBean<>(success, 0, msg,
                  resultBean != null ? (BannerResultBean) resultBean.getResult() : null);
            MutableLiveData<CommonBean<BannerResultBean>> liveData = MainModel.this.mBannerListLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }

         @Override
         public void onError(Call call, Exception e, int id) {
            // Transport failures carry the shared network-error text and no result. Server-side
            // failures instead carry whatever msg the server returned.
            CommonBean<BannerResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<BannerResultBean>> liveData = MainModel.this.mBannerListLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }
      };

      // Exceptions thrown while building or starting the request are turned into the same
      // network-error bean. The caller therefore gets a posted value instead of an exception.
      try {
         // Banner and menu requests send no accountId header. The room, coins, user-info and
         // update-check requests do send one.
         OkHttpHelper.instance.postJsonObject(url, requestList).tag(tag).build().execute(callback);
      } catch (Exception e) {
         e.printStackTrace();
         CommonBean<BannerResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
         MutableLiveData<CommonBean<BannerResultBean>> liveData = this.mBannerListLiveData;
         if (liveData != null) {
            liveData.postValue(commonBean);
         }
      }

      return this.mBannerListLiveData;
   }

   /**
    * Same flow as requestBanners: paging body, parse, code "0" check, then a CommonBean posted on
    * every path. Only the path, the TypeToken and the result type differ.
    */
   @Override
   public MutableLiveData<CommonBean<MenuResult>> requestMenus(int rows, int page, Object tag) {
      if (this.mMenuListLiveData == null) {
         this.mMenuListLiveData = new MutableLiveData<>();
      }

      ApiPaths apiPaths = ApiPaths.INSTANCE;
      String url = apiPaths.buildUrl(apiPaths.getMenusPath());
      // The paging body is the same as for banners but without the trailing empty-string argument.
      RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new VersionBean(2));
      StringCallback callback = new StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            String msg = "";
            BaseResultBean resultBean = null;
            boolean success = false;
            try {
               if (!TextUtils.isEmpty(response)) {
                  Gson gson = GsonHolder.INSTANCE.getGson();
                  // MenuResultType fixes the generic type of getResult, which is why the later
                  // cast to MenuResult holds for a well-formed body.
                  resultBean = (BaseResultBean) gson.fromJson(response, new MenuResultType().getType());
               }

               msg = resultBean != null ? resultBean.getMsg() : null;
               success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
            } catch (Exception e) {
               e.printStackTrace();
            }

            CommonBean<MenuResult> commonBean = new CommonBean<>(success, 0, msg,
                  resultBean != null ? (MenuResult) resultBean.getResult() : null);
            MutableLiveData<CommonBean<MenuResult>> liveData = MainModel.this.mMenuListLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }

         @Override
         public void onError(Call call, Exception e, int id) {
            CommonBean<MenuResult> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<MenuResult>> liveData = MainModel.this.mMenuListLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }
      };

      try {
         OkHttpHelper.instance.postJsonObject(url, requestList).tag(tag).build().execute(callback);
      } catch (Exception e) {
         e.printStackTrace();
         CommonBean<MenuResult> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
         MutableLiveData<CommonBean<MenuResult>> liveData = this.mMenuListLiveData;
         if (liveData != null) {
            liveData.postValue(commonBean);
         }
      }

      return this.mMenuListLiveData;
   }

   /**
    * Room listing follows the banner and menu pattern. It additionally identifies the account
    * through the header.
    */
   @Override
   public MutableLiveData<CommonBean<RoomListResultBean>> requestRooms(int rows, int page, Object tag) {
      if (this.mRoomListLiveData == null) {
         this.mRoomListLiveData = new MutableLiveData<>();
      }

      ApiPaths apiPaths = ApiPaths.INSTANCE;
      String url = apiPaths.buildUrl(apiPaths.getRoomsPath());
      RequestList requestList = new RequestList<>(String.valueOf(rows), String.valueOf(page), "desc", new VersionBean(2));
      StringCallback callback = new StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            String msg = "";
            BaseResultBean resultBean = null;
            boolean success = false;
            try {
               if (!TextUtils.isEmpty(response)) {
                  Gson gson = GsonHolder.INSTANCE.getGson();
                  // RoomListResultType fixes the type of the nested result, and the later cast to
                  // RoomListResultBean depends on it.
                  resultBean = (BaseResultBean) gson.fromJson(response, new RoomListResultType().getType());
               }

               msg = resultBean != null ? resultBean.getMsg() : null;
               success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
            } catch (Exception e) {
               e.printStackTrace();
            }

            CommonBean<RoomListResultBean> commonBean = new CommonBean<>(success, 0, msg,
                  resultBean != null ? (RoomListResultBean) resultBean.getResult() : null);
            MutableLiveData<CommonBean<RoomListResultBean>> liveData = MainModel.this.mRoomListLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }

         @Override
         public void onError(Call call, Exception e, int id) {
            CommonBean<RoomListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<RoomListResultBean>> liveData = MainModel.this.mRoomListLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }
      };

      try {
         // Reading the account id inside the try means that a runtime failure there is reported as
         // a network-error bean instead of being thrown.
         String accountId = UserPrefs.INSTANCE.getAccountId();
         OkHttpHelper.instance.postJsonObject(url, requestList).addHeader("accountId", accountId).tag(tag).build().execute(callback);
      } catch (Exception e) {
         e.printStackTrace();
         CommonBean<RoomListResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
         MutableLiveData<CommonBean<RoomListResultBean>> liveData = this.mRoomListLiveData;
         if (liveData != null) {
            liveData.postValue(commonBean);
         }
      }

      return this.mRoomListLiveData;
   }

   /**
    * Fetches the current account's profile. It takes no paging arguments, and its failures post
    * CommonBean values just like the list calls.
    */
   @Override
   public MutableLiveData<CommonBean<UserInfoResultBean>> requestUserInfo(Object tag) {
      if (this.mUserInfoLiveData == null) {
         this.mUserInfoLiveData = new MutableLiveData<>();
      }

      ApiPaths apiPaths = ApiPaths.INSTANCE;
      String url = apiPaths.buildUrl(apiPaths.getUserInfoPath());
      StringCallback callback = new StringCallback() {
         @Override
         public void onResponse(String response, int id) {
            String msg = "";
            BaseResultBean resultBean = null;
            boolean success = false;
            try {
               if (!TextUtils.isEmpty(response)) {
                  Gson gson = GsonHolder.INSTANCE.getGson();
                  // UserInfoResultType supplies the generic type, so getResult yields a
                  // UserInfoResultBean when the body matches.
                  resultBean = (BaseResultBean) gson.fromJson(response, new UserInfoResultType().getType());
               }

               msg = resultBean != null ? resultBean.getMsg() : null;
               // The same code "0" rule applies. An empty body or a missing code leaves success
               // false and the result null.
               success = TextUtils.equals("0", resultBean != null ? resultBean.getCode() : null);
            } catch (Exception e) {
               e.printStackTrace();
            }

            CommonBean<UserInfoResultBean> commonBean = new CommonBean<>(success, 0, msg,
                  resultBean != null ? (UserInfoResultBean) resultBean.getResult() : null);
            MutableLiveData<CommonBean<UserInfoResultBean>> liveData = MainModel.this.mUserInfoLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }

         @Override
         public void onError(Call call, Exception e, int id) {
            CommonBean<UserInfoResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
            MutableLiveData<CommonBean<UserInfoResultBean>> liveData = MainModel.this.mUserInfoLiveData;
            if (liveData != null) {
               liveData.postValue(commonBean);
            }
         }
      };

      try {
         String accountId = UserPrefs.INSTANCE.getAccountId();
         // Sends a null object body like the coins call. Unlike the coins call, it sits inside a
         // try, so start-up failures become a posted network-error bean.
         OkHttpHelper.instance.postJsonObject(url, (Object) null).addHeader("accountId", accountId).tag(tag).build().execute(callback);
      } catch (Exception e) {
         e.printStackTrace();
         CommonBean<UserInfoResultBean> commonBean = new CommonBean<>(false, 0, AppConstants.INSTANCE.getNetworkErrorText(), null);
         MutableLiveData<CommonBean<UserInfoResultBean>> liveData = this.mUserInfoLiveData;
         if (liveData != null) {
            liveData.postValue(commonBean);
         }
      }

      // Returned before the response arrives, like every other method here. This holder is shared
      // by all requestUserInfo calls on this model.
      return this.mUserInfoLiveData;
   }
}
