package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.OssBean;
import app.bean.OssInfoBean;

import doll.com.cn.common.base.BaseRequestResultBean;

/**
 * 类型转换.
 */
public final class OssInfoTypeToken extends TypeToken<BaseRequestResultBean<OssBean<OssInfoBean>>> {
  /* package */ OssInfoTypeToken() {
  }
}
