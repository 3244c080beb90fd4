package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.AppealGameRecord;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * 类型转换.
 */
public final class GameRecordTypeToken extends TypeToken<BaseRequestResultBean<AppealGameRecord>> {
  /* package */ GameRecordTypeToken() {
  }
}
