package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import app.bean.RechargeCoinTypeResultBean;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * Its getType() value is passed with the response to gson; the constructor is package-private.
 */
public final class RechargeTypeToken extends a_2<BaseRequestResultBean<RechargeCoinTypeResultBean>> {
    RechargeTypeToken() {}
}
