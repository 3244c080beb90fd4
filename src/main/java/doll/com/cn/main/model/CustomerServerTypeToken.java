/*
 * Gives Gson the two-parameter type CommonResultBean<CommonMsgResultBean, ServiceImg> for parsing
 * the service-image response.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import app.bean.ServiceImg;

public final class CustomerServerTypeToken extends TypeToken<CommonResultBean<CommonMsgResultBean, ServiceImg>> {
    CustomerServerTypeToken() {}
}
