package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import b.e.b.f_2;

import app.config.ApiPaths;
import app.config.UserPrefs;
import app.bean.MainCoinsResultBean;
import app.bean.RechargeCoinTypeResultBean;
import app.contact.RechargeCoinContact;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;

import g.o2.t.i0;

import k.b.a.d_2;

/**
 * Each request method creates its LiveData on first use and returns that same instance on every
 * later call.
 */
public final class RechargeCoinModel extends BaseModel implements RechargeCoinContact.Model {

    /**
     * Gets one post per requestCoins call: the parsed bean on success, or null when the request
     * fails.
     */
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;

    private MutableLiveData<BaseRequestResultBean<RechargeCoinTypeResultBean>> mRechargeCoinTypeLiveData;

    @d_2
    @Override
    public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestCoins(@d_2 Object tag) {
        if (mMainCoinsLiveData == null) {
            mMainCoinsLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getUserCoinsPath());
        b.k.a.a.e.d_2 callBack = new b.k.a.a.e.d_2() {
            @Override
            public void a(i.e_2 call, Exception e, int id) {
                if (mMainCoinsLiveData != null) {
                    // Null means failure, so observers must handle a null value and not only a
                    // bean carrying an error code.
                    mMainCoinsLiveData.postValue(null);
                }
            }

            @Override
            public void a(String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                if (gson == null) {
                    i0.f();
                }
                BaseRequestResultBean<MainCoinsResultBean> resultBean = gson.a(response, new MainCoinsToken().getType());
                if (mMainCoinsLiveData != null) {
                    mMainCoinsLiveData.postValue(resultBean);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        // The body is null; only the stored account id is sent, under the key accountId.
        OkHttpHelper.INSTANCE.postJsonObject(requestUrl, null)
                .b("accountId", accountId)
                .a(tag)
                .a()
                .b(callBack);
        // Returned before the response arrives; the result comes later through postValue, which
        // works from any thread.
        return mMainCoinsLiveData;
    }

    @d_2
    @Override
    public MutableLiveData<BaseRequestResultBean<RechargeCoinTypeResultBean>> requestRechargeType(@d_2 Object tag) {
        if (mRechargeCoinTypeLiveData == null) {
            mRechargeCoinTypeLiveData = new MutableLiveData<>();
        }
        String requestUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getChargeTypePath());
        b.k.a.a.e.d_2 callBack = new b.k.a.a.e.d_2() {
            @Override
            public void a(i.e_2 call, Exception e, int id) {
                if (mRechargeCoinTypeLiveData != null) {
                    mRechargeCoinTypeLiveData.postValue(null);
                }
            }

            @Override
            public void a(String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<RechargeCoinTypeResultBean> resultBean = null;
                // When gson is null, null is posted, the same value a failed request yields.
                if (gson != null) {
                    resultBean = gson.a(response, new RechargeTypeToken().getType());
                }
                if (mRechargeCoinTypeLiveData != null) {
                    mRechargeCoinTypeLiveData.postValue(resultBean);
                }
            }
        };
        String accountId = UserPrefs.INSTANCE.getAccountId();
        OkHttpHelper.INSTANCE.postJsonObject(requestUrl, null)
                .b("accountId", accountId)
                .a(tag)
                .a()
                .b(callBack);
        return mRechargeCoinTypeLiveData;
    }
}
