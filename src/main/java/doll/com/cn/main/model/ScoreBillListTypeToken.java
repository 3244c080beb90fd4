package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.ScoreBillResultBean;

/**
 * The generic supertype survives erasure, letting Gson build ScoreBillResultBean inside the
 * wrapper.
 */
public final class ScoreBillListTypeToken extends TypeToken<BaseRequestResultBean<ScoreBillResultBean>> {
    ScoreBillListTypeToken() {}
}
