/*
 * Subclassing keeps BaseRequestResultBean<Boolean> at runtime for parsing the updateFetchRecord
 * reply.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class UpdateFetchRecordType extends TypeToken<BaseRequestResultBean<Boolean>> {
    UpdateFetchRecordType() {

    }
}
