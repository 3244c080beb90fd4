/*
 * Captures BaseResultBean<MenuResult> so Gson deserializes menu responses with the nested result
 * properly typed.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import app.bean.MenuResult;

import doll.com.cn.common.base.BaseResultBean;

public final class MenuResultType extends TypeToken<BaseResultBean<MenuResult>> {
   MenuResultType() {}
}
