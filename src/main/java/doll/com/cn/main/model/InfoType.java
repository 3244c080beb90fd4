package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.GameOnceAgainResult;

/**
 * Subclassing keeps BaseRequestResultBean<GameOnceAgainResult> at runtime for Gson parsing.
 */
public final class InfoType extends TypeToken<BaseRequestResultBean<GameOnceAgainResult>> {
    InfoType() {

    }
}
