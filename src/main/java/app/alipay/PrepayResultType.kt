/*
 * Carries Gson's generic type for parsing the prepay reply in doStepOne.
 */
package app.alipay

import app.event2.RechargeCoinPrepayResult
import com.google.gson.reflect.TypeToken
import doll.com.cn.common.base.BaseResultBean

class PrepayResultType : TypeToken<BaseResultBean<RechargeCoinPrepayResult>>()
