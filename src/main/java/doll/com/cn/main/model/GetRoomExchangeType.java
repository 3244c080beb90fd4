/*
 * Subclassing keeps CommonResultBean<CommonMsgResultBean, RoomExchangeBean> at runtime so
 * getRoomExchange receives a RoomExchangeBean payload.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.bean.RoomExchangeBean;

public final class GetRoomExchangeType extends TypeToken<CommonResultBean<CommonMsgResultBean, RoomExchangeBean>> {
    GetRoomExchangeType() {

    }
}
