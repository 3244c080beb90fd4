package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.RoomDetailBean;

/**
 * Subclassing keeps BaseRequestResultBean<RoomDetailBean> at runtime for Gson parsing.
 */
public final class RoomType extends TypeToken<BaseRequestResultBean<RoomDetailBean>> {
    RoomType() {

    }
}
