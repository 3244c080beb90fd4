/*
 * Captures BaseResultBean<RoomListResultBean> so Gson deserializes room-list responses with the
 * nested result properly typed.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.RoomListResultBean;

import doll.com.cn.common.base.BaseResultBean;

public final class RoomListResultType extends TypeToken<BaseResultBean<RoomListResultBean>> {
   RoomListResultType() {}
}
