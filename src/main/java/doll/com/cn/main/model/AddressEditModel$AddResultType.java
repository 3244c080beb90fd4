/*
 * Gives Gson the full generic type of the add-address response, BaseResultBean<Boolean>, for
 * parsing.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseResultBean;

public final class AddressEditModel$AddResultType extends TypeToken<BaseResultBean<Boolean>> {
   AddressEditModel$AddResultType() {
   }
}
