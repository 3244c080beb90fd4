/*
 * Gives Gson the full generic type CommonResultBean<CommonMsgResultBean, Boolean> for parsing
 * update-check responses; only this package can construct it.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;

public final class CheckUpdateResultType extends TypeToken<CommonResultBean<CommonMsgResultBean, Boolean>> {
   CheckUpdateResultType() {}
}
