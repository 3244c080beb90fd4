package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.ScoreResultBean;

/**
 * Gson reads this generic supertype, which erasure would otherwise drop from ScoreResultBean
 * parsing.
 */
public final class ScoreRequestTypeToken extends TypeToken<BaseRequestResultBean<ScoreResultBean>> {
    ScoreRequestTypeToken() {}
}
