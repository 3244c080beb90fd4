package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * 类型转换.
 */

public final class UpdateFetchRecordTypeToken extends TypeToken<BaseRequestResultBean<Boolean>> {
  /* package */ UpdateFetchRecordTypeToken() {
  }
}
