/*
 * Captures BaseRequestResultBean<ScoreResult> so Gson can parse score replies into ScoreResult
 * data.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.ScoreResult;

public final class ScoreResultType extends TypeToken<BaseRequestResultBean<ScoreResult>> {
    ScoreResultType() {
    }
}
