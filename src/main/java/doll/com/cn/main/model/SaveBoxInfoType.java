/*
 * Gson TypeToken for BaseRequestResultBean<ScoreResult>, so save-box info parses into typed beans,
 * not maps.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.ScoreResult;

public final class SaveBoxInfoType extends TypeToken<BaseRequestResultBean<ScoreResult>> {

    SaveBoxInfoType() {
        super();
    }
}
