/*
 * Captures CommonResultBean<CommonMsgResultBean, String> as a runtime type so Gson can parse the
 * two-parameter login reply.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

public final class LoginResultType extends TypeToken<CommonResultBean<CommonMsgResultBean, String>> {
    LoginResultType() {
    }
}
