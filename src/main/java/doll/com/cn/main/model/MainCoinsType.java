/*
 * Gson TypeToken for BaseRequestResultBean<MainCoinsResultBean>, so the coins reply parses into
 * typed beans, not maps.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.MainCoinsResultBean;

public final class MainCoinsType extends TypeToken<BaseRequestResultBean<MainCoinsResultBean>> {

    MainCoinsType() {
        super();
    }
}
