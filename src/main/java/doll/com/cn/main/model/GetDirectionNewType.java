/*
 * Subclassing keeps CommonResultBean<CommonMsgResultBean, DirectionBean> at runtime, so
 * getDirectionNew gets a DirectionBean payload rather than a generic map.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.bean.DirectionBean;

public final class GetDirectionNewType extends TypeToken<CommonResultBean<CommonMsgResultBean, DirectionBean>> {
    GetDirectionNewType() {

    }
}
