package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import app.bean.RequestDeliverResultBean;

import doll.com.cn.common.base.BaseResultBean;

/**
 * Its getType() value is passed with the response to gson; the constructor is package-private.
 */
public final class RequestDeliverToken extends a_2<BaseResultBean<RequestDeliverResultBean>> {
    RequestDeliverToken() {}
}
