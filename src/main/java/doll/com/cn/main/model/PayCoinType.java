package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.PlayPayCoinResult;

/**
 * Subclassing keeps BaseRequestResultBean<PlayPayCoinResult> at runtime for Gson parsing.
 */
public final class PayCoinType extends TypeToken<BaseRequestResultBean<PlayPayCoinResult>> {
    PayCoinType() {

    }
}
