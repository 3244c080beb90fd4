package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseResultBean;
import app.bean.CatchSuccessResultBean;

/**
 * Gson type of the catch success member response.
 */
public final class ProductDetailTypeToken extends TypeToken<BaseResultBean<CatchSuccessResultBean>> {
    /**
     * Subclassing TypeToken keeps the full generic type for Gson.
     */
    ProductDetailTypeToken() {
    }
}
