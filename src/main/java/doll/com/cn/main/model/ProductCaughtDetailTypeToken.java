package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.ProductCaughtDetailResultBean;

/**
 * Gson type of the caught product detail response.
 */
public final class ProductCaughtDetailTypeToken extends TypeToken<BaseRequestResultBean<ProductCaughtDetailResultBean>> {
    /**
     * Subclassing TypeToken keeps the nested generic type, which Gson needs to build the inner
     * result bean.
     */
    ProductCaughtDetailTypeToken() {
    }
}
