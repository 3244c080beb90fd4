package app.config3.constant

/**
 * The app's id on the WeChat open platform, used for sign-in and payment.
 */
object WxConfig {
    const val WeChatID = "YOUR_WECHAT_APP_ID"
}
