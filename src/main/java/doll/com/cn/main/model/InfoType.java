package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.GameOnceAgainResultBean;

/**
 * Subclassing keeps BaseRequestResultBean<GameOnceAgainResultBean> at runtime for Gson parsing.
 */
public final class InfoType extends TypeToken<BaseRequestResultBean<GameOnceAgainResultBean>> {
    InfoType() {

    }
}
