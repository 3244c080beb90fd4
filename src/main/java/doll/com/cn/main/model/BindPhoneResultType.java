/*
 * Captures BaseRequestResultBean<Object> as a runtime type so Gson can parse bind-phone replies
 * with untyped data.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class BindPhoneResultType extends TypeToken<BaseRequestResultBean<Object>> {
    BindPhoneResultType() {
    }
}
