package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import doll.com.cn.main.bean.ServiceImgBean;

/**
 * Its getType() tells the parser in CustomerServerModel which response type to build.
 */
public final class CustomerServerTypeToken extends a_2<CommonResultBean<CommonMsgResultBean, ServiceImgBean>> {
    CustomerServerTypeToken() {}
}
