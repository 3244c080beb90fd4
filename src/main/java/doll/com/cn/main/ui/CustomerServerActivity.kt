/*
 * Shows a help and feedback screen with a back button in the title bar. initEvent asks the
 * presenter for the service contact data, using the stored token, and wires both contact lines to
 * copy to the clipboard. When onServerInfoLoaded gets valid data, it loads the QR image, fills
 * three text views and saves the two codes that the copy handlers read.
 */
package doll.com.cn.main.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.orange.doll.R
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.config.AppConstants
import app.config.UserPrefs
import app.util.ToastUtils
import doll.com.cn.common.widget.TitleBarView
import app.bean.ServiceImg
import app.contact.CustomerServerContact
import doll.com.cn.main.presenter.CustomerServerPresenter

class CustomerServerActivity : BaseMvpActivity<CustomerServerContact.View, CustomerServerContact.Presenter>(),
    CustomerServerContact.View {

    /**
     * Both codes keep their initial value until onServerInfoLoaded succeeds, so a tap before then
     * copies that value.
     */
    private var textSS = ""      //客服微信
    private var textJY = ""   //投诉建议微信

    override fun initView() {
        super.initView()
        initLeftView()
        findViewById<TitleBarView>(R.id.tb_title).setTitle("帮助与反馈")
    }

    private fun initLeftView() {
        // The view is inflated without a parent and then handed to the title bar; tapping it
        // closes the activity.
        val inflate = LayoutInflater.from(applicationContext).inflate(R.layout.common_ly_back, null)
        findViewById<TitleBarView>(R.id.tb_title).setLeftView(inflate)
        inflate.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun onServerInfoLoaded(data: CommonResultBean<CommonMsgResultBean, ServiceImg>?) {
        data?.let {
            // Both the success flag and a message equal to "OK" are required. Any other non-null
            // result shows a retry toast, and a null result shows the network error text.
            if (it.isSuccess2 && TextUtils.equals("OK", it.msg2.msg2)) {
                Glide.with(applicationContext).load(it.data2.serviceImg).into(findViewById<AppCompatImageView>(R.id.img_code))
                findViewById<AppCompatTextView>(R.id.text_gzh).text = "您有什么需要帮助的呢？\n请添加微信客服：${it.data2.serviceCode1}\n或者请直接扫描二维码"
                textSS = it.data2.serviceCode1
                textJY = it.data2.serviceCode2
                findViewById<AppCompatTextView>(R.id.text_ss).text = "申诉客服微信：${it.data2.serviceCode1}\n点击复制"
                findViewById<AppCompatTextView>(R.id.text_jy).text = "投诉建议微信号：${it.data2.serviceCode2}\n点击复制"
            } else ToastUtils.INSTANCE.show("数据异常，请重试！")
        } ?: ToastUtils.INSTANCE.show(AppConstants.networkErrorText)
    }

    override fun createPresenter(): CustomerServerContact.Presenter {
        return CustomerServerPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.main_activity_customer_server
    }

    override fun initEvent() {
        // The !! throws if no token is stored. The result arrives later through
        // onServerInfoLoaded.
        mPresenter?.loadCustomerServer(UserPrefs.getToken()!!, TAG)
        findViewById<AppCompatTextView>(R.id.text_ss).setOnClickListener {
            val cmb: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("", textSS))
            ToastUtils.INSTANCE.show("复制成功")
        }
        findViewById<AppCompatTextView>(R.id.text_jy).setOnClickListener {
            val cmb: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("", textJY))
            ToastUtils.INSTANCE.show("复制成功")
        }
    }

    companion object {
        /**
         * The class's simple name, used as the request tag.
         */
        val TAG = CustomerServerActivity::class.java.simpleName
    }
}
