/*
 * Runs the home screen: a title bar with avatar, logo and coin balance, and above a two-column
 * paged room grid, a header view holding banners and a partition menu. Requests go through
 * MainPresenter, and each result comes back through a MainContact.View callback that fills one
 * part of the screen. Paging is driven by CommonListAdapterTool, which calls back into onValue,
 * and the reply lands in showRoomList. Room status changes arrive over EventBus. Child screens
 * opened with requestCodeI return the coin balance, and a countdown whose remaining seconds live
 * in UserPrefs.
 */
package doll.com.cn.main.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.zhy.http.okhttp.OkHttpUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orange.doll.R
import com.youth.banner.listener.OnBannerListener
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.common.base.CommonBean
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.business.CountDownTimer
import app.config.AppConstants
import app.config.UserPrefs
import app.listener.ValueListener
import app.util.ActivityStack
import app.util.ScreenUtils
import app.util.ToastUtils
import doll.com.cn.common.widget.CommonListAdapterTool
import doll.com.cn.common.widget.CommonLoadMoreView
import doll.com.cn.common.widget.RecyclerViewSpacesItemDecoration
import doll.com.cn.common.widget.TitleBarView
import doll.com.cn.common.widget.web.BrowserActivity
import doll.com.cn.main.adapter.RoomListAdapter
import app.bean.BannerBean
import app.bean.BannerResultBean
import app.bean.MainCoinsResultBean
import app.bean.MainMenuPartition
import app.bean.MenuResult
import app.bean.RoomListBean
import app.bean.RoomListResultBean
import app.bean.UserInfoResultBean
import app.contact.MainContact
import app.event.RoomListEvent
import doll.com.cn.main.presenter.MainPresenter
import doll.com.cn.main.widget.MainTopView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvpActivity<MainContact.View, MainContact.Presenter>(), MainContact.View, ValueListener, RoomListAdapter.StopCountDownTimerCallBack {

    private var headerImg: AppCompatImageView? = null
    private var mainTopView: MainTopView? = null
    private var adapter: RoomListAdapter? = null
    private var listAdapterTool: CommonListAdapterTool<RoomListBean>? = null
    /**
     * Kept so a banner click position can be mapped back to its link; replaced only when
     * onVersionLoaded gets a non-null list.
     */
    private var bannerList: List<BannerBean>? = null
    private var tvCoins: AppCompatTextView? = null
    private var gridManager: GridLayoutManager? = null
    /**
     * At most one timer exists: every restart stops and nulls the old one first.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the single update dialog; showUpdateDialog dismisses any previous one before building
     * a new one.
     */
    private var exchangeDialog: Dialog? = null
    /**
     * Passed as the page size of every paged request; the page number varies separately.
     */
    private var pageSize = 20

    override fun onCheckinResult(data: CommonResultBean<CommonMsgResultBean, Boolean>?) {
        hideLoading()
        if (data != null) {
            // Three outcomes: success with "OK" shows the dialog only when data2 is true, any
            // other reply shows a retry toast, and a null reply shows the network error text.
            if (data.isSuccess2 && TextUtils.equals("OK", data.msg2.msg2)) {
                if (data.data2) {
                    // Code 0 makes the confirm button finish every activity on the stack.
                    showUpdateDialog("版本已更新，请下载最新版本", 0)
                }
            } else {
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            ToastUtils.INSTANCE.show(AppConstants.networkErrorText)
        }
    }

    override fun onNoticeLoaded(data: CommonBean<MenuResult>?) {
        if (data?.data2?.rows != null) {
            mainTopView?.setMenuData(data.data2?.rows)
        }
    }

    override fun initEvent() {

        mainTopView?.setOnBannerClickListener(OnBannerListener { position ->
            try {
                // The try block covers a position past the end of bannerList, so a mismatched
                // click is only logged.
                val banner = bannerList?.get(position)
                if (banner != null) {
                    BrowserActivity.launcher.start(banner.coverRefLink, "", this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        mainTopView?.setOnMenuItemClickListener(BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, i ->
            val menu = baseQuickAdapter.getItem(i) as MainMenuPartition
            // Started for a result so that onActivityResult can refresh the balance and countdown
            // when it returns.
            RoomStatusListActivity.companion.launch(menu.partitionId, menu.partitionName, this, AppConstants.requestCodeI)
        })

        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            listAdapterTool?.doLoadMore()
        }, findViewById<RecyclerView>(R.id.rv_list))

        // Pull-to-refresh repeats the same five loads as the first load below, each on page 1.
        findViewById<SwipeRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            mPresenter?.loadVersionInfo(pageSize, 1, tag)
            mPresenter?.loadNotices(pageSize, 1, tag)
            mPresenter?.loadMainData(tag)
            mPresenter?.loadUserInfo(tag)
            listAdapterTool?.doRefresh()
        }

        mPresenter?.loadVersionInfo(pageSize, 1, tag)
        mPresenter?.loadNotices(pageSize, 1, tag)
        mPresenter?.loadMainData(tag)
        mPresenter?.loadUserInfo(tag)
        listAdapterTool?.doRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCodeI counts, paired with one of three result codes; any other result is
        // ignored.
        if (requestCode == AppConstants.requestCodeI && (resultCode == AppConstants.responseCodeA || resultCode == AppConstants.requestCodeG || resultCode == AppConstants.responseCodeB)) {
            if (!TextUtils.isEmpty(data?.getStringExtra(AppConstants.coinKey))) {
                tvCoins?.text = String.format("余额 %s币",
                        data?.getStringExtra(AppConstants.coinKey))
            }
            if (UserPrefs.getSurplusSec() > 0) {
                stopCountDown()
                // startCountDown must run before start(), because stopCountDown has just set
                // countDownTimer to null.
                startCountDown()
                countDownTimer?.start(UserPrefs.getSurplusSec())
            }
        }
    }

    /**
     * Unregistering guards against the bus still holding this destroyed activity. Every request
     * made with tag is handed to OkHttpUtils here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        OkHttpUtils.getInstance().cancelTag(tag)
        listAdapterTool?.destroy()
        listAdapterTool = null
        stopCountDown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomListEvent) {
        // Finds the first room whose id matches, updates its status only if it differs, and stops
        // at that match either way.
        val data = adapter?.data ?: return
        var index = -1
        val roomId = event.roomId
        val status = event.roomStatus
        for (i in data.indices) {
            val room = data[i] as RoomListBean
            if (TextUtils.equals(room.roomId, roomId)) {
                if (status != room.roomStatus) {
                    room.roomStatus = status
                    // index is a position in the data list, not an adapter position, because the
                    // header view sits before the rows, so the whole list is redrawn below
                    // instead.
                    index = i
                }
                break
            }
        }
        if (index >= 0) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            // Returns the user to the launcher instead of letting back finish this activity;
            // returning true consumes the key.
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mainTopView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mainTopView?.resume()
    }

    override fun initView() {
        super.initView()
        // The guard prevents a second registration if initView runs again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initLeftView()
        initCenterView()
        initRightView()
        // Two columns; the header added later sits in this grid too.
        gridManager = GridLayoutManager(applicationContext, 2)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = gridManager!!
        adapter = RoomListAdapter(this, tag)
        adapter?.setLoadMoreView(CommonLoadMoreView())
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        listAdapterTool = CommonListAdapterTool(findViewById(R.id.srl_refresh), adapter)
        // This activity becomes the list tool's ValueListener, so page requests arrive in onValue.
        listAdapterTool?.setEventObserver(this)

        mainTopView = MainTopView(this)
        // Dimensions are resolved to pixels and truncated to whole pixels by toInt.
        val widthSpace = resources.getDimension(R.dimen.dp_9).toInt()
        val heightSpace = resources.getDimension(R.dimen.dp_9).toInt()
        val leftSpace = resources.getDimension(R.dimen.dp_7).toInt()
        val rightSpace = resources.getDimension(R.dimen.dp_7).toInt()
        val recyclerViewSpacesItemDecoration = RecyclerViewSpacesItemDecoration(widthSpace,
                rightSpace,
                heightSpace,
                leftSpace)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(recyclerViewSpacesItemDecoration)
        adapter?.addHeaderView(mainTopView)
        val itemAnimator = findViewById<RecyclerView>(R.id.rv_list)?.itemAnimator as SimpleItemAnimator?
        itemAnimator?.supportsChangeAnimations = false

        // Needs a saved token. UserPrefs.getToken()!! throws when none is stored.
        requestUserInfo()
    }

    override fun onBannerLoaded(data: CommonBean<RoomListResultBean>?) {
        showRoomList(data)
    }

    /**
     * Nothing is saved or drawn unless the reply succeeds and carries data.
     */
    override fun onUserInfoLoaded(data: CommonBean<UserInfoResultBean>?) {
        if (data != null && data.isSuccess2 && data.data2 != null) {
            var headUrl = data.data2?.headPhoto2
            // Falls back to userPortraitUrl2 when headPhoto2 is empty.
            if (TextUtils.isEmpty(headUrl)) {
                headUrl = data.data2?.userPortraitUrl2
            }
            UserPrefs.saveAvatar(headUrl!!)
            UserPrefs.saveNickname(data.data2!!.userName2!!)
            val size = resources.getDimension(R.dimen.dp_56).toInt()
            Glide.with(this).asBitmap().load(headUrl).centerCrop().override(size, size).placeholder(R.mipmap.main_default_header).into(object : BitmapImageViewTarget(headerImg) {
                // super shows the square bitmap first; it is then replaced with a circular
                // drawable built from the same bitmap.
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)
                    val factory = RoundedBitmapDrawableFactory.create(application.resources, resource)
                    factory.isCircular = true
                    headerImg?.setImageDrawable(factory)
                }
            })
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.main_activity_main
    }

    override fun initData() {}

    override fun createPresenter(): MainContact.Presenter {
        return MainPresenter()
    }

    override fun onValue(value: Int) {
        // Without a presenter, the list tool is told loading is complete so its spinner or
        // load-more state does not hang.
        if (mPresenter == null) {
            listAdapterTool?.loadComplete()
            return
        }
        // value fills the page slot, where the refresh calls pass 1; the reply comes back through
        // onBannerLoaded.
        mPresenter?.loadBanners(pageSize, value, tag)
    }

    companion object {
        /**
         * The class simple name tags every request and the adapter, so onDestroy can cancel them
         * all at once.
         */
        val tag = MainActivity::class.java.simpleName
    }

    private fun requestUserInfo() {
        // The reply is handled in onCheckinResult, which may show the update dialog.
        mPresenter?.submitCheckin(UserPrefs.getToken()!!, "101", tag)
    }

    private fun dismissExchangeDialog() {
        val dialog = exchangeDialog
        // Dismisses only a showing dialog; the field is cleared either way, so a stale dialog is
        // never reused.
        dialog?.apply {
            if (isShowing) dismiss()
        }
        exchangeDialog = null
    }

    private fun showRoomList(reply: CommonBean<RoomListResultBean>?) {
        // On success the total and rows go to the list tool, which handles first page or append;
        // on failure it gets the server message when non-empty, otherwise a default network text.
        if (reply != null && reply.isSuccess2 && reply.data2 != null) {
            listAdapterTool?.onLoadData(reply.data2!!.total, reply.data2!!.rows)
        } else {
            var msg = "网络异常，请重试！"
            if (reply != null && !TextUtils.isEmpty(reply.msg2)) {
                msg = reply.msg2!!
            }
            listAdapterTool?.onException(true, msg)
        }
    }

    override fun onGoActivity(roomId: String, productImgUrl: String) {
        // Uses requestCodeI so that returning from the room detail also updates the balance and
        // countdown.
        NewRoomDetailActivity.start(this, roomId, productImgUrl, AppConstants.requestCodeI)
    }

    override fun onStopCountDownTimer() {
        // The adapter calls this to end the running countdown; it does nothing when no timer
        // exists.
        stopCountDown()
    }

    private fun initCenterView() {
        val imageView = AppCompatImageView(applicationContext)
        val width = resources.getDimension(R.dimen.dp_125).toInt()
        // Fixed width, full title height, centred; FIT_CENTER keeps the logo's aspect ratio.
        val params = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageResource(R.mipmap.main_ic_login_logo)
        imageView.layoutParams = params
        findViewById<TitleBarView>(R.id.tb_title).setCenterView(imageView)
    }

    private fun initLeftView() {
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.main_title_left_view,
                null)
        val size = resources.getDimension(R.dimen.dp_56).toInt()
        headerImg = view.findViewById(R.id.img_header)
        // Tapping the avatar opens MeActivity without waiting for a result.
        headerImg?.setOnClickListener {
            val intent = Intent(this, MeActivity::class.java)
            startActivity(intent)
        }
        findViewById<TitleBarView>(R.id.tb_title).setLeftView(view)
    }

    private fun initRightView() {
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.main_title_right_view,
                null)
        findViewById<TitleBarView>(R.id.tb_title).setRightView(view)
        // tvCoins is written by onMainDataLoaded and onActivityResult.
        tvCoins = view.findViewById(R.id.tv_remain)
        // The whole right view is clickable, not just the balance text.
        view.setOnClickListener { RechargeCoinActivity.start(this, AppConstants.requestCodeI) }
    }

    private fun startCountDown() {
        // Creates the timer and hooks up MainActivityCallback, which writes remaining seconds to
        // UserPrefs; the caller must still call start().
        countDownTimer = CountDownTimer()
        countDownTimer?.setCountDownObserver(MainActivityCallback())
    }

    private fun stopCountDown() {
        countDownTimer?.stop()
        countDownTimer = null
    }

    private fun showUpdateDialog(content: String, code: Int) {
        dismissExchangeDialog()
        val view = LayoutInflater.from(this).inflate(R.layout.common_dialog_tip, null)
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = "系统更新提示"
        exchangeDialog = Dialog(this, R.style.CustomerDialog)
        exchangeDialog?.setContentView(view)
        // Touching outside closes the dialog without reaching the confirm action below.
        exchangeDialog?.setCanceledOnTouchOutside(true)
        exchangeDialog!!.findViewById<AppCompatTextView>(R.id.tv_content).text = content
        val btnCancel = view.findViewById<AppCompatTextView>(R.id.btn_cancel)
        // The cancel button is hidden, so confirm and an outside touch are the only ways to close
        // the dialog.
        btnCancel.visibility = View.GONE
        btnCancel.setOnClickListener { exchangeDialog!!.dismiss() }
        val btnConfirm = view.findViewById<AppCompatTextView>(R.id.btn_confirm)
        btnConfirm.text = "确认"
        btnConfirm.setOnClickListener {
            exchangeDialog!!.dismiss()
            // For codes 0 and 1, confirming also finishes every activity; other codes only close
            // the dialog.
            if (code == 0 || 1 == code) {
                // 关闭
                ActivityStack.INSTANCE.finishAll()
            }
        }
        val window = exchangeDialog!!.window!!
        val params = window.attributes
        // Integer math multiplies before dividing, so a 1080 px screen gives 1080 * 3 / 5 = 648
        // px.
        params.width = ScreenUtils.getScreenWidth(applicationContext) * 3 / 5
        window.attributes = params
        exchangeDialog?.show()
    }

    override fun onVersionLoaded(data: CommonBean<BannerResultBean>?) {
        // The reply carries banner rows; a null list keeps the previous banners.
        val list = data?.data2?.rows
        if (list != null) {
            bannerList = list
            mainTopView?.setBannerData(bannerList)
        }
    }


    override fun onMainDataLoaded(data: BaseRequestResultBean<MainCoinsResultBean>?) {
        // The code is compared as the string "0"; any other code leaves the shown balance
        // unchanged.
        if (data != null && TextUtils.equals("0", data.code)) {
            tvCoins?.text = String.format("余额 %s币", data.result.balance)
        }
    }
}
