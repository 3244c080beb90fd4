/*
 * Subclassing keeps CommonResultBean<CommonMsgResultBean, CommonDataResultBean> at runtime so Gson
 * can parse the getPing reply into its payload object.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonDataResultBean;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

public final class PingType extends TypeToken<CommonResultBean<CommonMsgResultBean, CommonDataResultBean>> {
    PingType() {

    }
}
