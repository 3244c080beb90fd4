package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.CoinBillResultBean;

/**
 * Its getType() tells the parser in CoinBillModel which response type to build.
 */
public final class CoinBillTypeToken extends a_2<BaseRequestResultBean<CoinBillResultBean>> {
    CoinBillTypeToken() {}
}
