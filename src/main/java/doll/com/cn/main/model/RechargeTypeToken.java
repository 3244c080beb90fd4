/*
 * Supplies the generic type BaseRequestResultBean<RechargeCoinTypeResultBean> to Gson for
 * RechargeCoinModel.fetchCoinOptions.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.RechargeCoinTypeResultBean;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class RechargeTypeToken extends TypeToken<BaseRequestResultBean<RechargeCoinTypeResultBean>> {
    RechargeTypeToken() {}
}
