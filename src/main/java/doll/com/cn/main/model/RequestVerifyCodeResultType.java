package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * Verify-code replies are parsed into this type; the constructor is only visible in this package.
 */
public final class RequestVerifyCodeResultType extends a_2<BaseRequestResultBean<Object>> {
    RequestVerifyCodeResultType() {
    }
}
