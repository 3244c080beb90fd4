/*
 * Subclassing keeps CommonResultBean<CommonMsgResultBean, Boolean> at runtime for parsing the
 * checkBoom reply in NewRoomDetailModel.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

public final class CheckBoomType extends TypeToken<CommonResultBean<CommonMsgResultBean, Boolean>> {
    CheckBoomType() {

    }
}
