package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.AppealGameRecordItem;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * 类型转换.
 */
public final class AppealItemTypeToken extends TypeToken<BaseRequestResultBean<AppealGameRecordItem>> {
  /* package */ AppealItemTypeToken() {
  }
}
