/*
 * Subclassing keeps CommonResultBean<CommonMsgResultBean, Boolean> at runtime so Gson can parse
 * the fallAgain reply.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

public final class FallAgainType extends TypeToken<CommonResultBean<CommonMsgResultBean, Boolean>> {
    FallAgainType() {

    }
}
