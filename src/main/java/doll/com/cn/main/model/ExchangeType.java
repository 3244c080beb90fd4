/*
 * Gson TypeToken for BaseRequestResultBean<Boolean>, so exchange replies parse with their type
 * argument kept.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class ExchangeType extends TypeToken<BaseRequestResultBean<Boolean>> {

    ExchangeType() {
        super();
    }
}
