package app.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.event2.AlipayPayEvent
import app.event2.AlipayPayType
import app.event2.PayResult
import com.alipay.sdk.app.PayTask
import org.greenrobot.eventbus.EventBus

class AlipayPayHelper {

    /**
     * Cleared only by destroy; once false, the handler drops every message, including results
     * already queued from a running payment thread.
     */
    private var canGo = true
    /**
     * Lazily created and shared by pay and checkAlipay; destroy sets it back to null, so a
     * background thread finishing later sends nothing through the safe call.
     */
    private var handler: Handler? = null

    /**
     * Runs before each background task so that task has a handler to report to; a second call
     * keeps the existing handler.
     */
    private fun initHandler() {
        if (handler != null) {
            return
        }
        // Bound to the main looper, so the EventBus posts below happen on the UI thread even
        // though the SDK calls run on worker threads.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (!canGo) {
                    return
                }
                when (msg.what) {
                    MSG_PAY_RESULT -> {
                        // Assumes the message object is the map returned by payV2; a different
                        // object type would fail this cast.
                        val payResult = PayResult(msg.obj as Map<String?, String?>)
                        Log.e("Info", "支付宝返回结果-------" + msg.obj.toString())
                        val resultStatus = payResult.resultStatus
                        // 判断resultStatus 为9000则代表支付成功
                        when {
                            TextUtils.equals(resultStatus, "9000") -> {
                                EventBus.getDefault().post(AlipayPayEvent(AlipayPayType.SUCCESS))
                            }
                            // Status "8000" maps to CONFIRM, not SUCCESS. Any other status,
                            // including null, falls through to FAIL.
                            TextUtils.equals(resultStatus, "8000") -> {
                                EventBus.getDefault().post(AlipayPayEvent(AlipayPayType.CONFIRM))
                            }
                            else -> {
                                // 其他值判断为支付失败
                                EventBus.getDefault().post(AlipayPayEvent(AlipayPayType.FAIL))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断支付宝 SDK 版本号是否非空。
     */
    private fun hasAlipayVersion(activity: Activity): Boolean {
        val version = PayTask(activity).version
        return version!!.isNotEmpty()
    }

    /**
     * 调用支付宝支付sdk
     */
    fun pay(orderInfo: String?, activity: Activity) {
        initHandler()
        // PayTask.payV2 blocks until the user finishes, so it runs on its own thread and hands its
        // result map to the main-thread handler as MSG_PAY_RESULT.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = MSG_PAY_RESULT
            msg.obj = result
            handler?.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 检查支付宝支付sdk的版本号，并把结果发送给 handler
     */
    fun checkAlipay(activity: Activity) {
        initHandler()
        val checkRunnable = Runnable {
            // 该函数调用了getVersion方法
            val isExist = hasAlipayVersion(activity)
            val msg = Message()
            msg.what = MSG_CHECK_RESULT
            msg.obj = isExist
            handler?.sendMessage(msg)
        }
        val checkThread = Thread(checkRunnable)
        checkThread.start()
    }

    /**
     * Call when the owner goes away to stop result events being posted afterwards.
     */
    fun destroy() {
        canGo = false
        handler = null
    }

    companion object {
        /**
         * Codes stored in Message.what so handleMessage can tell which background task sent the
         * message.
         */
        const val MSG_PAY_RESULT = 1
        const val MSG_CHECK_RESULT = 2
    }
}
