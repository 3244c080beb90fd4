package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseResultBean;
import doll.com.cn.main.bean.CatchRecordResultBean;

/**
 * Its getType() tells the parser in CatchRecordModel which response type to build.
 */
public final class CatchRecordTypeToken extends a_2<BaseResultBean<CatchRecordResultBean>> {
    CatchRecordTypeToken() {}
}
