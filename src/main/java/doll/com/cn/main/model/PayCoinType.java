package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.PlayPayCoinResultBean;

/**
 * Subclassing keeps BaseRequestResultBean<PlayPayCoinResultBean> at runtime for Gson parsing.
 */
public final class PayCoinType extends TypeToken<BaseRequestResultBean<PlayPayCoinResultBean>> {
    PayCoinType() {

    }
}
