/*
 * Captures the generic type BaseResultBean<CatchRecordResult> so Gson can parse catch-record
 * responses.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseResultBean;
import app.bean.CatchRecordResult;

public final class CatchRecordTypeToken extends TypeToken<BaseResultBean<CatchRecordResult>> {
    CatchRecordTypeToken() {}
}
