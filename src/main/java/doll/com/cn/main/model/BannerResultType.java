/*
 * Captures BaseResultBean<BannerResultBean> as a full generic type so Gson can parse banner
 * responses.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.BannerResultBean;

import doll.com.cn.common.base.BaseResultBean;

public final class BannerResultType extends TypeToken<BaseResultBean<BannerResultBean>> {
   BannerResultType() {}
}
