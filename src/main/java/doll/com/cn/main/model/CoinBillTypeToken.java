/*
 * Captures BaseRequestResultBean<CoinBillResultBean> so Gson can build coin bill responses with
 * their generic payload.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.CoinBillResultBean;

public final class CoinBillTypeToken extends TypeToken<BaseRequestResultBean<CoinBillResultBean>> {
    CoinBillTypeToken() {}
}
