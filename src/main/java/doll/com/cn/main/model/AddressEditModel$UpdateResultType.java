/*
 * Gives Gson the full generic type of the update-address response, BaseResultBean<Boolean>, for
 * parsing.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseResultBean;

public final class AddressEditModel$UpdateResultType extends TypeToken<BaseResultBean<Boolean>> {
   AddressEditModel$UpdateResultType() {
   }
}
