package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.RoomDetailResultBean;

/**
 * Subclassing keeps BaseRequestResultBean<RoomDetailResultBean> at runtime for Gson parsing.
 */
public final class RoomType extends TypeToken<BaseRequestResultBean<RoomDetailResultBean>> {
    RoomType() {

    }
}
