/*
 * Two requests feed this screen: the summary fills the balance in the list header, and the bill
 * pages go through CommonListAdapterTool. The tool calls onValue with a number that becomes the
 * third argument of loadScoreBills. Start, pull-down and a new date each go through doRefresh.
 * Every bill request carries requestTimeStamp, so the picked date decides which day's rows come
 * back. Requests tagged with TAG are cancelled in onDestroy.
 */
package doll.com.cn.main.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bean.BillListBean
import app.bean.ScoreBillResult
import app.bean.ScoreResult
import app.contact.ScoreBillContact
import app.listener.ValueListener
import app.util.DateUtils
import app.util.ToastUtils
import cn.addapp.pickers.picker.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.orange.doll.R
import com.zhy.http.okhttp.OkHttpUtils
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.common.widget.CommonListAdapterTool
import doll.com.cn.common.widget.CommonLoadMoreView
import doll.com.cn.main.adapter.BillListAdapter
import doll.com.cn.main.presenter.ScoreBillPresenter

/**
 * 积分账单: the points balance and the points statement, page by page, as CoinBillActivity is for
 * coins.
 */
class ScoreBillActivity : BaseMvpActivity<ScoreBillContact.View, ScoreBillContact.Presenter>(), ScoreBillContact.View, ValueListener {

    private val adapter = BillListAdapter()
    private var listAdapterTool: CommonListAdapterTool<BillListBean>? = null
    private var tvRemain: TextView? = null
    private var tvDate: TextView? = null
    /**
     * Eight rows are requested per page.
     */
    private val pageSize = 8
    /** The day shown, as CoinBillActivity keeps it: a time in ms within that day. */
    private var requestTimeStamp = System.currentTimeMillis().toString()

    /**
     * This reuses the coin statement's layout; the header views are relabelled for points in
     * initView.
     */
    override fun attachLayoutRes(): Int = R.layout.main_activity_coin_bill

    override fun createPresenter(): ScoreBillContact.Presenter = ScoreBillPresenter()

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        initBackTitle("积分账单")
        // The header is inflated with no parent and then handed to the adapter. Its balance and
        // date views are kept so later answers can fill them.
        val header = LayoutInflater.from(this).inflate(R.layout.main_bill_list_top_view, null)
        header.findViewById<TextView>(R.id.tv_remain_type).text = "积分余额"
        header.findViewById<ImageView>(R.id.img_type).setImageResource(R.mipmap.main_ic_interation)
        tvRemain = header.findViewById(R.id.tv_remain)
        tvDate = header.findViewById(R.id.tv_date)
        // The date text starts as today, because requestTimeStamp starts as the current time.
        tvDate?.text = DateUtils.formatTime(requestTimeStamp.toLong(), "yyyy年MM月dd日")
        header.findViewById<View>(R.id.ll_date).setOnClickListener { showDatePicker() }
        adapter.setType(2)
        adapter.addHeaderView(header)
        adapter.setLoadMoreView(CommonLoadMoreView())
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        listAdapterTool = CommonListAdapterTool(findViewById(R.id.srl_refresh), adapter)
        listAdapterTool?.setEventObserver(this)
    }

    override fun initEvent() {
        // Loading more pages is delegated to the tool, which in turn calls onValue.
        adapter.setOnLoadMoreListener({ listAdapterTool?.doLoadMore() }, findViewById(R.id.rv_list))
        findViewById<SwipeRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            mPresenter?.loadScoreSummary(TAG)
            listAdapterTool?.doRefresh()
        }
        // First load on start: the summary plus a refresh of the list.
        mPresenter?.loadScoreSummary(TAG)
        listAdapterTool?.doRefresh()
    }

    /**
     * The tool's value is passed through unchanged, together with the current day and page size.
     */
    override fun onValue(value: Int) {
        mPresenter?.loadScoreBills(requestTimeStamp, pageSize, value, TAG)
    }

    /** The same date choice as the coin statement: the picked day's rows replace the list. */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = requestTimeStamp.toLong()
        val picker = DatePicker(this)
        // The range starts three years before the year shown; for year Y it starts in Y - 3.
        picker.setRangeStart(calendar.get(Calendar.YEAR) - 3, 8, 8)
        // The range ends today, so future days cannot be picked. Calendar months count from 0,
        // hence the + 1.
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        // The picker opens on the day already shown, with the same + 1 month shift.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        picker.setOnDatePickListener(DatePicker.OnYearMonthDayPickListener { year, month, day ->
            val text = year + "年" + month + "月" + day + "日"
            tvDate?.text = text
            // Parsing the text gives midnight of the picked day in the device's default time zone.
            // Unlike the starting value, which is the current moment, the stored stamp is
            // therefore the start of that day.
            requestTimeStamp = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(text)!!.time.toString()
            // The refresh restarts paging, so the picked day's rows replace the list.
            listAdapterTool?.doRefresh()
        })
        picker.show()
    }

    override fun showScoreBills(result: BaseRequestResultBean<ScoreBillResult>?) {
        val data = result?.result
        if (result != null && TextUtils.equals("0", result.code) && data != null) {
            // The total and this page's rows go to the tool, which adds them to the list.
            listAdapterTool?.onLoadData(data.total, data.rows)
        } else {
            // A null result, a non-"0" code, or a missing body is reported to the tool with the
            // server message or a generic network message.
            listAdapterTool?.onException(true, result?.msg ?: "网络异常，请重试！")
        }
    }

    override fun showScoreSummary(result: BaseRequestResultBean<ScoreResult>?) {
        val data = result?.result
        if (result != null && TextUtils.equals("0", result.code) && data != null) {
            // The balance is shown exactly as the server sent it.
            tvRemain?.text = data.lavePoint
        } else {
            ToastUtils.INSTANCE.show(result?.msg ?: "网络异常，请重试！")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listAdapterTool?.destroy()
        // Requests tagged with TAG that are still in flight are cancelled here.
        OkHttpUtils.getInstance().cancelTag(TAG)
    }

    companion object {
        private const val TAG = "ScoreBillActivity"
    }
}
