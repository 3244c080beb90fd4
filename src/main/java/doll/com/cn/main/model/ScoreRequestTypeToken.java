package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.ScoreResult;

/**
 * Gson reads this generic supertype, which erasure would otherwise drop from ScoreResult
 * parsing.
 */
public final class ScoreRequestTypeToken extends TypeToken<BaseRequestResultBean<ScoreResult>> {
    ScoreRequestTypeToken() {}
}
