/*
 * Captures BaseRequestResultBean<Object> so Gson can parse the reply to a verify-code request with
 * untyped data.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class RequestVerifyCodeResultType extends TypeToken<BaseRequestResultBean<Object>> {
    RequestVerifyCodeResultType() {
    }
}
