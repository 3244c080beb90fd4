/*
 * Captures the full generic type BaseRequestResultBean<Boolean> so Gson can parse the bind-phone
 * reply in SettingModel.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class HaveBindPhoneTypeToken extends TypeToken<BaseRequestResultBean<Boolean>> {
    HaveBindPhoneTypeToken() {}
}
