/*
 * Signs a user in through WeChat authorization and then through the app's own login service. When
 * the screen loads data, and again on each button tap, a cached profile stored under "person_info"
 * is parsed and sent straight to loginToServer. With no cache, the tap sends a WeChat SDK auth
 * request instead. The SDK's reply reaches onMessage as a MessageEvent, and a success code is
 * exchanged over HTTP first for an access token and openid, then for the user profile, which is
 * cached and passed to loginToServer. A loading indicator spans these network hops, and each
 * failure hides it and shows a retry toast.
 */
package com.orange.doll.module.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.config.Constants;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.net.HttpClient;
import com.orange.doll.net.json.JsonUtil;
import com.orange.doll.net.ResultCallback;
import com.orange.doll.net.api.UserApi;
import com.orange.doll.module.login.model.LoginResponse;
import com.orange.doll.module.login.model.UserInfo;
import com.orange.doll.module.main.activity.MainActivity;
import com.orange.doll.utils.navigation.ActivityNavigator;
import com.orange.doll.utils.prefs.AppHelper;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Default EventBus instance; registering in onCreate and unregistering in onDestroy ensures
     * the destroyed activity no longer receives WeChat result events.
     */
    private EventBus eventBus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void initData() {
        // Asks for permissions under request code 101; the result callback is empty, so nothing on
        // this screen waits on the outcome.
        requestPermission(permission -> {

        }, 101, new int[]{
                257, 258, 261
        });
    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
    }

    @Override
    public void initListener() {
        findView(R.id.btnLoign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A stored profile lets the tap skip WeChat entirely, and only an empty or
                    // missing value leads to a fresh authorization. A parse failure is caught
                    // below and only printed, so the tap then does nothing visible.
                    String personData = AppHelper.getInstance().getString("person_info");
                    if(TextUtils.isEmpty(personData)) {
                        sendWeChatAuthRequest();
                    }else{
                        UserInfo user = (UserInfo) JsonUtil.getInstance().fromJson(personData.toString(), new TypeToken<UserInfo>() {
                        }.getType());
                        loginToServer(user);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadData() {
        try {
            // Logs in from the same cached profile the button uses, without any user action; with
            // no cache the screen just waits for the tap.
            String personData = AppHelper.getInstance().getString("person_info");
            if(!TextUtils.isEmpty(personData)) {
                UserInfo user = (UserInfo) JsonUtil.getInstance().fromJson(personData.toString(), new TypeToken<UserInfo>() {
                }.getType());
                loginToServer(user);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 微信授权登录
     */
    private void sendWeChatAuthRequest() {
        // The API object is rebuilt on every call and registered with the app id before
        // isWXAppInstalled is checked; without WeChat installed only a toast is shown.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        mWxApi.registerApp(Constants.APP_ID);
        if (mWxApi != null && mWxApi.isWXAppInstalled()) {
            // 向微信平台发出请求授权
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; //授权获取用户信息
            req.state = "wechat_sdk_demo_test_neng";
            mWxApi.sendReq(req);
        } else {
            ToastUtil.showMessage("用户未安装微信");
        }
    }

    private void navigateToMain() {
        ActivityNavigator.getInstance().navigateTo(MainActivity.class);
        // finish removes the login screen, so going back from the main screen does not return
        // here.
        finish();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(MessageEvent wxEvent) {
        switch (wxEvent.getType()) {
            case "wechat_login_cancel":
                break;
            case "wechat_login_denied":
                break;
            case "wechat_login_back":
                break;
            case "wechat_login_success":
                requestAccessToken(wxEvent.getData());
                break;
            default:
                break;
        }
    }

    /**
     * First network hop: trades the one-time authorization code for an access token through a GET
     * request that carries the app id, secret and code as query parameters, with grant_type
     * authorization_code.
     */
    public void requestAccessToken(String code) {
        showLoading();
        final String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                Constants.APP_ID +
                "&secret=" +
                Constants.APP_SECRET +
                "&code=" +
                code +
                "&grant_type=authorization_code";
        Log.d("Info","-----获取到的code----"+code);
        // The callback may run off the main thread, so every UI change here is posted with
        // runOnUiThread. On success the loading indicator stays up because fetchUserInfo continues
        // the chain.
        HttpClient.get(accessTokenUrl, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("Info","通过code获取数据没有成功======");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        ToastUtil.show("登录失败，请重试！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException  {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    LogUtil.e("Info", "-----获取到的json数据1-----");
                    // getString throws JSONException when a key is absent, for example when the
                    // reply is an error object without access_token; that lands in the catch and
                    // shows the retry toast.
                    String access_token = jsonObject.getString("access_token");
                    LogUtil.e("Info", "--------获取到的access_token的地址--------");
                    String openId = jsonObject.getString("openid");
                    fetchUserInfo(access_token, openId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        hideLoading();
                        ToastUtil.show("登录失败，请重试！");
                    });
                }
            }
        });
    }

    /**
     * Second hop: fetches the WeChat profile for the token and openid and maps the JSON onto
     * UserInfo. It then caches the profile as "person_info", so later loads log in from the cache,
     * and calls loginToServer.
     */
    private void fetchUserInfo(String access_token, String openId) {
        String infoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token +
                "&openid="
                + openId;
        HttpClient.get(infoUrl, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("Info", "通过openid获取数据没有成功======");
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtil.show("登录失败，请重试！");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject userInfo = new JSONObject(response.body().string());
                    final UserInfo user = (UserInfo) JsonUtil.getInstance().fromJson(userInfo.toString(), new TypeToken<UserInfo>() {
                    }.getType());
                    if(user != null) {
                        LogUtil.e("Info", "------获取到的个人信息------" + userInfo.toString());
                        String personData = JsonUtil.getInstance().toJson(user);
                        // The cached value is re-serialized from UserInfo, so only the fields that
                        // class maps survive in the cache that loadData and the button read.
                        AppHelper.getInstance().setString("person_info", personData);
                        loginToServer(user);
                    } else {
                        runOnUiThread(() -> {
                            hideLoading();
                            ToastUtil.show("登录失败，请重试！");
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        hideLoading();
                        ToastUtil.show("登录失败，请重试！");
                    });
                }
            }
        });
    }

    /**
     * Final hop, reached from the cache paths on the main thread or from fetchUserInfo on a
     * callback thread; showLoading is therefore posted to the UI thread.
     */
    private void loginToServer(UserInfo user) {
        runOnUiThread(()-> {
            showLoading();
        });
        // The sex value is inverted for the server: a WeChat sex of 1 is sent as 0, and any other
        // value, e.g. 2 or 0, is sent as 1.
        UserApi.login(activity, user.getOpenId(), user.getNickname(), user.getHeadImgUrl(),user.getSex()==1?0:1,user.getUnionId(), new ResultCallback<Integer, LoginResponse>() {
            @Override
            public void onResult(Integer code, LoginResponse data) {
                runOnUiThread(()-> {
                    hideLoading();
                    // The outer code is the transport result from UserApi, while data.getCode() is
                    // the server's own status. Both 0 and 200 count as success; open_id and sys_id
                    // are each stored only when non-empty, and then the screen moves to the main
                    // screen.
                    if (code == 0) {
                        if (data.getCode() == 0||data.getCode() == 200) {
                            if (!TextUtils.isEmpty(user.getOpenId()))
                                AppHelper.getInstance().setString("open_id", user.getOpenId());
                            if (!TextUtils.isEmpty(data.getSysId()))
                                AppHelper.getInstance().setString("sys_id", data.getSysId());
                            navigateToMain();
                        } else {
                            String url = data.getRedirectUrl();
                            // A rejected login whose redirect URL contains "http" shows the server
                            // message and opens that URL through a VIEW intent. Otherwise only the
                            // message is shown, and a null message becomes an empty toast.
                            if(!TextUtils.isEmpty(url) && url.contains("http") ) {
                                ToastUtil.showMessage(data.getMessage() == null?"":data.getMessage());

                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                ActivityNavigator.getInstance().navigateTo(intent);
                            }else{
                                ToastUtil.showMessage(data.getMessage() == null?"":data.getMessage());
                            }
                        }
                    }else {
                        ToastUtil.showMessage("登录失败");
                    }
                });
            }
        });
    }
}
