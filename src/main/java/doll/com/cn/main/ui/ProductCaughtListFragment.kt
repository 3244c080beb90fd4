/*
 * Shows a paged, pull-to-refresh list of caught items filtered by a type passed in the fragment
 * arguments. initView wires the RecyclerView, adapter and CommonListAdapterTool, and registers
 * this fragment as the tool's ValueListener. onValue turns a page number into a presenter request.
 * The reply comes back through showStatusList into setupData. Every request carries TAG, so
 * onDestroy can cancel what is still in flight.
 */
package doll.com.cn.main.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.orange.doll.R

import doll.com.cn.base.architecture.BaseFragment
import doll.com.cn.common.base.BaseMvpFragment
import doll.com.cn.common.base.CommonBean
import app.listener.ValueListener
import doll.com.cn.common.widget.CommonListAdapterTool
import doll.com.cn.common.widget.CommonLoadMoreView
import doll.com.cn.main.adapter.ProductCatchedStatusListAdapter
import app.bean.CatchProductListResultBean
import app.bean.CatchProductStatus
import app.contact.ProductCaughtStatusListContact
import doll.com.cn.main.presenter.ProductCaughtStatusListPresenter

import kotlinx.android.synthetic.main.main_fragment_product_status_list.*

import com.zhy.http.okhttp.OkHttpUtils

class ProductCaughtListFragment :
    BaseMvpFragment<ProductCaughtStatusListContact.View, ProductCaughtStatusListContact.Presenter>(),
    ProductCaughtStatusListContact.View, ValueListener {

    /**
     * Sends the stored type as a string with a fixed page size of 8. The caller supplies the page
     * number.
     */
    override fun onValue(pageNo: Int) {
        mPresenter?.loadStatusList("", mType.toString(), mPageSize, pageNo, TAG)
    }

    override fun showStatusList(data: CommonBean<CatchProductListResultBean>?) {
        setupData(data)
    }

    private var mAdapter: ProductCatchedStatusListAdapter? = null
    private var mListAdapterToll: CommonListAdapterTool<CatchProductStatus>? = null
    private var mType: Int = 0
    private var mPageSize: Int = 8


    /**
     * A successful reply with data hands total and rows to the tool. Any other reply, including
     * null, is reported to the tool as an exception.
     */
    private fun setupData(reply: CommonBean<CatchProductListResultBean>?) {
        if (reply?.isSuccess == true && reply.data != null) {
            reply.data?.let {
                mListAdapterToll?.onLoadData(it.total, it.rows)
                // The split line is only shown when the list has items
                if ((mAdapter?.data?.size ?: 0) > 0) {
                    ll_split_line.visibility = View.VISIBLE
                } else {
                    ll_split_line.visibility = View.INVISIBLE
                }
            }
        } else {
            // Falls back to a fixed message when the reply is null or carries no text.
            val msg = if (reply?.msg.isNullOrEmpty()) "网络异常，请重试！" else reply?.msg
            mListAdapterToll?.onException(true, msg!!)
        }
    }

    /**
     * Opens the detail screen with the clicked item's id, then refreshes to load the first page.
     */
    override fun initEvent() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CatchProductStatus
            ProductCaughtDetailActivity.start(bean.id, this@ProductCaughtListFragment.activity as Context)
        }
        mListAdapterToll?.doRefresh()
    }

    override fun createPresenter(): ProductCaughtStatusListContact.Presenter {
        return ProductCaughtStatusListPresenter()
    }


    override fun initView(view: View) {
        super.initView(view)
        val layoutManager = LinearLayoutManager(activity)
        rv_list.layoutManager = layoutManager
        mAdapter = ProductCatchedStatusListAdapter()
        mAdapter?.setLoadMoreView(CommonLoadMoreView())
        rv_list.adapter = mAdapter
        mListAdapterToll = CommonListAdapterTool(srl_refresh, mAdapter)
        mListAdapterToll?.setEventObserver(this)
        // Reading this requires the fragment to have arguments, as newInstance provides. A missing
        // key gives 0.
        mType = arguments!!.getInt("type", 0)
        srl_refresh.setOnRefreshListener {
            mListAdapterToll?.doRefresh()
        }
        mAdapter?.setOnLoadMoreListener({
            mListAdapterToll?.doLoadMore()
        }, rv_list)
        // Types 1, 2 and 3 each choose a different word for the empty-list placeholder. 0 and any
        // other value fall back to the word used for 1.
        val tip =
            when (mType) {
                1 -> "申请"
                2 -> "邮寄"
                3 -> "兑换"
                else -> "申请"
            }
        mListAdapterToll?.setPlaceholderText("暂无${tip}的娃娃，快去抓一个吧~")
    }

    override fun attachLayoutRes() = R.layout.main_fragment_product_status_list

    override fun lazyLoad() {

    }

    companion object {
        /**
         * Every instance shares this tag, so one cancelTag call covers requests from all
         * instances.
         */
        private var TAG = "CatchProductListFragment"
        fun getTag(): String {
            return TAG
        }

        /**
         * Stores the type under the key that initView reads.
         */
        fun newInstance(type: Int): BaseFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = ProductCaughtListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Cancels requests still pending under TAG, then releases the list tool.
     */
    override fun onDestroy() {
        super.onDestroy()
        OkHttpUtils.getInstance().cancelTag(TAG)
        mListAdapterToll?.destroy()
    }

}
