package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import app.bean.AddressListResultBean;

import doll.com.cn.common.base.BaseResultBean;

/**
 * Its getType() value is passed with the response to gson; the constructor is package-private.
 */
public final class AddressListToken extends a_2<BaseResultBean<AddressListResultBean>> {
    AddressListToken() {}
}
