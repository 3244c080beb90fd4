/*
 * Subclassing keeps BaseRequestResultBean<CatchResultResultBean> at runtime for the type "0" catch
 * result request in payCoinMessage.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.CatchResultResultBean;

public final class PayCoinMessageType extends TypeToken<BaseRequestResultBean<CatchResultResultBean>> {
    PayCoinMessageType() {

    }
}
