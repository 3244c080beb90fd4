package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.ScoreResultBean;

/**
 * Keeps the full generic result type for Gson, which erasure would otherwise lose.
 */
public final class SaveBoxInfoType extends TypeToken<BaseRequestResultBean<ScoreResultBean>> {

    SaveBoxInfoType() {
        super();
    }
}
