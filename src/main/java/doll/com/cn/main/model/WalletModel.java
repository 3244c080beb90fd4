package doll.com.cn.main.model;

import androidx.lifecycle.MutableLiveData;

import b.e.b.f_2;

import doll.com.cn.base.architecture.BaseModel;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.UserPrefs;
import app.net.OkHttpHelper;
import app.net.gson.GsonHolder;
import app.bean.MainCoinsResultBean;
import doll.com.cn.main.bean.ScoreResultBean;
import app.contact.WalletContact;

import g.o2.t.i0;
import g.y;

import k.b.a.d_2;
import k.b.a.e_2;

@y(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001c\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001c\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u00052\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u001c\u0010\u0004\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\b\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u0006\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Ldoll/com/cn/main/model/WalletModel;", "Ldoll/com/cn/base/architecture/BaseModel;", "Ldoll/com/cn/main/contact/WalletContact$Model;", "()V", "mMainCoinsLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "Ldoll/com/cn/main/bean/MainCoinsResultBean;", "mRequestScoreLiveData", "Ldoll/com/cn/main/bean/ScoreResultBean;", "requestCoins", "tag", "", "requestScore", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class WalletModel extends BaseModel implements WalletContact.Model {
    private MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mMainCoinsLiveData;
    private MutableLiveData<BaseRequestResultBean<ScoreResultBean>> mRequestScoreLiveData;

    @Override
    @d_2
    public MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> requestCoins(@d_2 Object tag) {
        i0.f(tag, "tag");
        if (this.mMainCoinsLiveData == null) {
            this.mMainCoinsLiveData = new MutableLiveData<>();
        }
        b.k.a.a.e.d_2 callback = new b.k.a.a.e.d_2() {
            @Override
            public void a(@e_2 String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<MainCoinsResultBean> result = gson != null ? (BaseRequestResultBean<MainCoinsResultBean>) gson.a(response, new MainCoinsResultType().getType()) : null;
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mMainCoinsLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void a(@e_2 i.e_2 call, @e_2 Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> data = mMainCoinsLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getUserCoinsPath()), (Object) null).b("accountId", UserPrefs.INSTANCE.getAccountId()).a(tag).a().b(callback);
        MutableLiveData<BaseRequestResultBean<MainCoinsResultBean>> mutableLiveData = this.mMainCoinsLiveData;
        if (mutableLiveData == null) {
            i0.f();
        }
        return mutableLiveData;
    }

    @Override
    @d_2
    public MutableLiveData<BaseRequestResultBean<ScoreResultBean>> requestScore(@d_2 Object tag) {
        i0.f(tag, "tag");
        if (this.mRequestScoreLiveData == null) {
            this.mRequestScoreLiveData = new MutableLiveData<>();
        }
        String buildUrl = ApiPaths.INSTANCE.buildUrl(ApiPaths.INSTANCE.getLavePointPath());
        b.k.a.a.e.d_2 callback = new b.k.a.a.e.d_2() {
            @Override
            public void a(@e_2 String response, int id) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                BaseRequestResultBean<ScoreResultBean> result = gson != null ? (BaseRequestResultBean<ScoreResultBean>) gson.a(response, new ScoreResultType().getType()) : null;
                MutableLiveData<BaseRequestResultBean<ScoreResultBean>> data = mRequestScoreLiveData;
                if (data != null) {
                    data.postValue(result);
                }
            }

            @Override
            public void a(@e_2 i.e_2 call, @e_2 Exception e, int id) {
                MutableLiveData<BaseRequestResultBean<ScoreResultBean>> data = mRequestScoreLiveData;
                if (data != null) {
                    data.postValue(null);
                }
            }
        };
        OkHttpHelper.instance.postJsonObject(buildUrl, (Object) null).b("accountId", UserPrefs.INSTANCE.getAccountId()).a(tag).a().b(callback);
        MutableLiveData<BaseRequestResultBean<ScoreResultBean>> mutableLiveData = this.mRequestScoreLiveData;
        if (mutableLiveData == null) {
            i0.f();
        }
        return mutableLiveData;
    }
}
