/*
 * Captures the full generic type BaseRequestResultBean<SmsLoginResultBean> so Gson can build the
 * nested SMS-login bean.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.SmsLoginResultBean;

public final class LoginBySmsResultType extends TypeToken<BaseRequestResultBean<SmsLoginResultBean>> {
    LoginBySmsResultType() {
    }
}
