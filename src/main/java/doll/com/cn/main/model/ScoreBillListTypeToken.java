package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.ScoreBillResult;

/**
 * The generic supertype survives erasure, letting Gson build ScoreBillResult inside the
 * wrapper.
 */
public final class ScoreBillListTypeToken extends TypeToken<BaseRequestResultBean<ScoreBillResult>> {
    ScoreBillListTypeToken() {}
}
