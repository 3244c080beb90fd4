package app.event2

/**
 * Alipay's answer to a payment, read from the map that PayTask.payV2 returns.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
