/*
 * Subclassing keeps CommonResultBean<CommonMsgResultBean, String> at runtime so Gson can parse the
 * login reply.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

public final class LoginType extends TypeToken<CommonResultBean<CommonMsgResultBean, String>> {
    LoginType() {

    }
}
