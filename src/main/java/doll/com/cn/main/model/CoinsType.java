/*
 * Subclassing keeps BaseRequestResultBean<MainCoinsResultBean> at runtime so Gson can parse the
 * coins reply.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.MainCoinsResultBean;

public final class CoinsType extends TypeToken<BaseRequestResultBean<MainCoinsResultBean>> {
    CoinsType() {

    }
}
