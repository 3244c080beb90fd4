package doll.com.cn.main.model;

import b.e.b.b0.a_2;

import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.main.bean.ScoreResultBean;

/**
 * requestScore parses replies into this type; changing it breaks the callback's cast.
 */
public final class ScoreResultType extends a_2<BaseRequestResultBean<ScoreResultBean>> {
    ScoreResultType() {
    }
}
