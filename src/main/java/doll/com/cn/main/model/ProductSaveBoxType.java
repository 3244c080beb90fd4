/*
 * Gson TypeToken for BaseRequestResultBean<CatchProductListResultBean>, used to parse box-list
 * pages; only this package can create one.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.CatchProductListResultBean;

public final class ProductSaveBoxType extends TypeToken<BaseRequestResultBean<CatchProductListResultBean>> {

    ProductSaveBoxType() {
        super();
    }
}
