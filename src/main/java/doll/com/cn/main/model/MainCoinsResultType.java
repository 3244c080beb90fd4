/*
 * Gives Gson the full generic type BaseRequestResultBean<MainCoinsResultBean>, which MainModel
 * uses to parse the coins response.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.MainCoinsResultBean;

import doll.com.cn.common.base.BaseRequestResultBean;

public final class MainCoinsResultType extends TypeToken<BaseRequestResultBean<MainCoinsResultBean>> {
   MainCoinsResultType() {}
}
