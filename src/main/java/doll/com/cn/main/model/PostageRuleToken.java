package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import app.bean.DeliverPostageRuleResultBean;

import doll.com.cn.common.base.BaseResultBean;

/**
 * Its getType() value is passed with the response to gson; the constructor is package-private.
 */
public final class PostageRuleToken extends a_2<BaseResultBean<DeliverPostageRuleResultBean>> {
    PostageRuleToken() {}
}
