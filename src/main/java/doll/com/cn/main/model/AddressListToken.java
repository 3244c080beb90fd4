/*
 * Supplies the generic type BaseResultBean<AddressListResultBean> to Gson for fetchDeliveryItems
 * in RequestDeliverModel.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.AddressListResultBean;

import doll.com.cn.common.base.BaseResultBean;

public final class AddressListToken extends TypeToken<BaseResultBean<AddressListResultBean>> {
    AddressListToken() {}
}
