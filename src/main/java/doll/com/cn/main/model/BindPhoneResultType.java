package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * Bind-phone replies are parsed into this type; it must match the callback's cast.
 */
public final class BindPhoneResultType extends a_2<BaseRequestResultBean<Object>> {
    BindPhoneResultType() {
    }
}
