/*
 * Supplies the generic type BaseResultBean<DeliverPostageRuleResultBean> to Gson for
 * fetchDeliveryDetail in RequestDeliverModel.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.DeliverPostageRuleResultBean;

import doll.com.cn.common.base.BaseResultBean;

public final class PostageRuleToken extends TypeToken<BaseResultBean<DeliverPostageRuleResultBean>> {
    PostageRuleToken() {}
}
