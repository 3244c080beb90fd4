package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.SmsLoginResultBean;

/**
 * SMS login replies are parsed into this type; it must match mLoginBySmsVerifyCodeLiveData.
 */
public final class LoginBySmsResultType extends a_2<BaseRequestResultBean<SmsLoginResultBean>> {
    LoginBySmsResultType() {
    }
}
