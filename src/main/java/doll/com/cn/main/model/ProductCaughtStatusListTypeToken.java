package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseResultBean;
import app.bean.CatchProductListResultBean;

/**
 * Gson type of the caught product list response.
 */
public final class ProductCaughtStatusListTypeToken extends TypeToken<BaseResultBean<CatchProductListResultBean>> {
    ProductCaughtStatusListTypeToken() {
    }
}
