package app.alipay

import app.event2.RechargeCoinPrepayResult
import b.e.b.b0.a_2
import doll.com.cn.common.base.BaseResultBean

/**
 * Its type holds the full generic type BaseResultBean<RechargeCoinPrepayResult> for parsing the
 * prepay response.
 */
class PrepayResultType : a_2<BaseResultBean<RechargeCoinPrepayResult>>()
