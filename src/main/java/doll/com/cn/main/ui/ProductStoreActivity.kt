/*
 * Sets a title with a back button in initView. Every other hook is empty, so the presenter is
 * created but nothing here ever calls it, and the screen stays static.
 */
package doll.com.cn.main.ui

import app.contact.ProductStoreContact
import com.orange.doll.R
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.main.presenter.ProductStorePresenter

/**
 * 兑换商城: its title bar and back; the store's contract holds no call yet.
 */
class ProductStoreActivity : BaseMvpActivity<ProductStoreContact.View, ProductStoreContact.Presenter>(), ProductStoreContact.View {

    override fun attachLayoutRes(): Int = R.layout.main_activity_product_store

    override fun createPresenter(): ProductStoreContact.Presenter = ProductStorePresenter()

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        initBackTitle("兑换商城")
    }

    override fun initEvent() {
    }
}
