package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseResultBean;

/**
 * Carries BaseResultBean<Boolean> so getType() can parse create responses.
 */
public final class AddressEditModel$AddResultType extends a_2<BaseResultBean<Boolean>> {
   AddressEditModel$AddResultType() {
   }
}
