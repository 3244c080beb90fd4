/*
 * Keeps the BaseResultBean<RoomListResultBean> type through erasure so Gson can build the room
 * list payload.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseResultBean;
import app.bean.RoomListResultBean;

public final class RoomStatusListTypeToken extends TypeToken<BaseResultBean<RoomListResultBean>> {
    RoomStatusListTypeToken() {}
}
