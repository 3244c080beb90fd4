package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

/**
 * Login replies are parsed into this type; it must match mLoginLiveData's element type.
 */
public final class LoginResultType extends a_2<CommonResultBean<CommonMsgResultBean, String>> {
    LoginResultType() {
    }
}
