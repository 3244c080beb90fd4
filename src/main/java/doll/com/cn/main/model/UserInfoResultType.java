/*
 * Captures BaseResultBean<UserInfoResultBean> so Gson deserializes user-info responses with the
 * nested result properly typed.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.UserInfoResultBean;

import doll.com.cn.common.base.BaseResultBean;

public final class UserInfoResultType extends TypeToken<BaseResultBean<UserInfoResultBean>> {
   UserInfoResultType() {}
}
