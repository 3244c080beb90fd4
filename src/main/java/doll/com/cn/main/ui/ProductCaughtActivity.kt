/*
 * Switches tabs by hiding and showing fragments in one container rather than recreating them.
 * showType marks the chosen tab as selected and hides every page created so far. On first use it
 * adds the page and caches it at index type - 1, then shows it in the same transaction. initView
 * opens type 1.
 */
package doll.com.cn.main.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.contact.ProductCaughtContact
import com.orange.doll.R
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.main.presenter.ProductCaughtPresenter

/**
 * 我的娃娃: the caught dolls by state, one ProductCaughtListFragment per tab (1 申请, 2 邮寄,
 * 3 兑换).
 */
class ProductCaughtActivity : BaseMvpActivity<ProductCaughtContact.View, ProductCaughtContact.Presenter>(), ProductCaughtContact.View {

    private val tabs = intArrayOf(R.id.tv_tab_apply, R.id.tv_tab_send, R.id.tv_tab_exchange)
    // Each tab keeps its page: the pages share one request tag, which a destroyed page cancels.
    private val pages = arrayOfNulls<Fragment>(3)

    override fun attachLayoutRes(): Int = R.layout.main_activity_product_caught

    override fun createPresenter(): ProductCaughtContact.Presenter = ProductCaughtPresenter()

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        initBackTitle("我的娃娃")
        showType(1)
    }

    override fun initEvent() {
        // Tab positions 0, 1 and 2 map to types 1, 2 and 3.
        tabs.forEachIndexed { index, id -> findViewById<TextView>(id).setOnClickListener { showType(index + 1) } }
    }

    private fun showType(type: Int) {
        tabs.forEachIndexed { index, id -> findViewById<TextView>(id).isSelected = index + 1 == type }
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEach { page -> page?.let { transaction.hide(it) } }
        // The type must be 1 to 3. For example, type 2 reads and fills pages[1], and any other
        // value fails the array index.
        val page = pages[type - 1] ?: ProductCaughtListFragment.newInstance(type).also {
            pages[type - 1] = it
            transaction.add(R.id.fl_container, it)
        }
        // The hides and the show commit together, so only the chosen page is visible after the
        // switch.
        transaction.show(page).commit()
    }
}
