/*
 * Subclassing keeps BaseRequestResultBean<String> at runtime for parsing the requestAccessToken
 * reply.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class RequestAccessTokenType extends TypeToken<BaseRequestResultBean<String>> {
    RequestAccessTokenType() {

    }
}
