package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.AddressListResultBean;

import doll.com.cn.common.base.BaseResultBean;

/**
 * 类型转换.
 */
public final class AddressListTypeToken extends TypeToken<BaseResultBean<AddressListResultBean>> {
  /* package */ AddressListTypeToken() {
  }
}
