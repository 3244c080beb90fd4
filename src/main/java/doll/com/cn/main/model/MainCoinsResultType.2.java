package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.MainCoinsResultBean;

/**
 * requestCoins parses replies into this type; it must match mMainCoinsLiveData's element type.
 */
public final class MainCoinsResultType extends a_2<BaseRequestResultBean<MainCoinsResultBean>> {
    MainCoinsResultType() {
    }
}
