/*
 * Runs one claw-machine room: a chain of presenter calls loads the live-video access token, the
 * room detail, the coin balance and a liveness check, then joins a socket.io room and plays one or
 * two EZUIKit camera streams. Starting a game pays a coin, polls the pay status through the
 * main-looper handler, and then shows a timed control pad for either a normal machine or a
 * two-claw machine (roomType "3"). Dropping the claw polls for the catch result, which leads to a
 * success popup, a burst-card offer or a failure popup. Each round is screen-recorded and, once
 * the recording completes, uploaded to OSS. Shared state lives in mRoomResultData, the handler's
 * queued messages and the game fetch id and remaining seconds kept in UserPrefs.
 */
package doll.com.cn.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.ezvizuikit.open.EZUIError
import com.ezvizuikit.open.EZUIKit
import com.ezvizuikit.open.EZUIPlayer
import com.gyf.immersionbar.ImmersionBar
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import com.orange.doll.R

import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.common.base.CommonDataResultBean
import doll.com.cn.common.base.CommonMsgResultBean
import doll.com.cn.common.base.CommonResultBean
import app.business.CountDownTimer
import doll.com.cn.common.config.Constants
import app.config.ApiPaths
import app.config.UserPrefs
import app.listener.ProgressListener
import app.util.ClickThrottle
import app.util.DeviceUtils
import app.util.FileUtils
import app.util.KeyboardUtils
import app.util.NetworkUtils
import app.util.ScreenUtils
import app.util.ToastUtils
import doll.com.cn.main.adapter.NewRoomDetailChatAdapter
import app.audio.AudioEventSender
import app.bean.CameraLiveBean
import app.bean.CatchResultResultBean
import app.bean.DirectionBean
import app.bean.GameOnceAgainResult
import app.bean.MainCoinsResultBean
import app.bean.NewRoomDetailChatBean
import app.bean.OssBean
import app.bean.OssInfoBean
import app.bean.PlayPayCoinResult
import app.bean.RoomDetailBean
import app.bean.RoomExchangeBean
import app.bean.VideoLiveBean
import app.contact.NewRoomDetailContact
import app.event.NewRoomDetailEvent
import app.event.RoomListEvent
import doll.com.cn.main.presenter.NewRoomDetailPresenter
import doll.com.cn.main.service.NewRoomService
import app.upload.UploadListener
import app.upload.OssUploader
import doll.com.cn.main.widget.LiveLoadingView

import io.socket.client.IO
import io.socket.client.Socket

import java.io.File
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Calendar

import kotlinx.android.synthetic.main.main_activity_new_room_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class NewRoomDetailActivity : BaseMvpActivity<NewRoomDetailContact.View, NewRoomDetailContact.Presenter>(),
    NewRoomDetailContact.View, HBRecorderListener, UploadListener {

    /**
     * Launch helper: the room id, product image and request code travel as extras, and initData
     * closes the screen at once if the room id is empty.
     */
    companion object {

        /**
         * Passed as the request tag on every presenter call, so onDestroy can cancel all of this
         * screen's pending HTTP requests with a single cancelTag(TAG).
         */
        var TAG = "NewRoomDetailActivity"
            private set

        fun start(activity: Activity, roomId: String, productImg: String?, requestCode: Int) {
            val intent = Intent(activity, NewRoomDetailActivity::class.java)
            intent.putExtra(Constants.KEY_ROOM_ID, roomId)
            intent.putExtra(Constants.KEY_PRODUCT_IMG, productImg)
            intent.putExtra(Constants.KEY_REQUEST_CODE, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Receives the join, leave and chat lines pushed by the socket callbacks; the list is scrolled
     * to its last position after each add.
     */
    private var newRoomDetailChatAdapter: NewRoomDetailChatAdapter? = null
    /**
     * Main-looper handler that carries direction repeats, pay and catch polling and video retries;
     * onDestroy sets it to null, which turns sendMsg into a no-op.
     */
    private var mHandler: Handler? = null
    private var mHBRecorder: HBRecorder? = null
    /**
     * Screen-capture permission result kept from onActivityResult and handed to
     * startScreenRecording together with RESULT_OK.
     */
    private var dataRecord: Intent? = null
    private var mSocket: Socket? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set in roomResult. Its roomType string picks the two-claw or normal flow; before it arrives,
     * roomType.toString() yields "null", so isTwoClawMachine is false.
     */
    private var mRoomResultData: RoomDetailBean? = null
    private var mCoinsResultData: MainCoinsResultBean? = null
    /**
     * Shared by all directions: while true, typeDirection re-posts its own message, so holding a
     * button keeps sending moves until release sets it false.
     */
    private var mCanCycleDirection = false
    /**
     * Catch-result poll counter. typePayAndFetchResult resets it to 1, and messageResult raises it
     * before comparing it with the cap.
     */
    private var mCycleMessageCount = 1
    /**
     * Pay-status poll counter. payCoinResult resets it to 1, and payCoinMessageResult gives up
     * once it passes 30.
     */
    private var mCyclePayCoinCount = 1
    /**
     * Set only after a burst card is used successfully; guardResult then returns the balance and
     * closes the screen.
     */
    private var isUseBoomFinish = false
    /**
     * Becomes true only when the user grants screen capture. startRecord does nothing while it is
     * false.
     */
    private var isAllowAcreen = false
    /**
     * Taken from the "L"/"R" answer of getDirection. It decides which side button the two-claw pad
     * shows for each camera and how doCommand maps the up button on camera 1.
     */
    private var isDefaultLeftDirection = true
    /**
     * Tells loginResult whether login is part of entering the room (true: fetch the default
     * direction) or follows a missed catch (false: check for a burst card).
     */
    private var isFirstTwoClawMachineDirection = true
    /**
     * One entry per camera URL from the room detail. A size of 2 enables camera switching and the
     * second player.
     */
    private var videoLiveList: MutableList<VideoLiveBean> = ArrayList()
    /**
     * Delay value from getDirectionNew. When positive, messageResult uses it as the maximum number
     * of catch polls instead of 30.
     */
    private var directionDelay = 0
    /**
     * Rebuilt from fresh STS credentials for each upload in getOSSInfoResult.
     */
    private var mService: OssUploader? = null

    override fun attachLayoutRes(): Int {
        return R.layout.main_activity_new_room_detail
    }

    override fun createPresenter(): NewRoomDetailContact.Presenter {
        return NewRoomDetailPresenter()
    }

    /**
     * Registers for EventBus only once, sets up the immersive bar, and creates the chat list. The
     * keyboard listener hides the start-game bar while the soft keyboard is up and shows it again
     * when the keyboard closes.
     */
    override fun initView() {
        super.initView()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            keyboardEnable(true)
            keyboardMode(16)
            //软键盘弹出时隐藏开始游戏栏
            setOnKeyboardListener { isPopup, _ ->
                if (ll_start_game_container != null) {
                    if (isPopup) {
                        ll_start_game_container.visibility = View.GONE
                    } else {
                        ll_start_game_container.visibility = View.VISIBLE
                    }
                }
            }
            init()
        }
        newRoomDetailChatAdapter = NewRoomDetailChatAdapter()
        rv_chat_content.layoutManager = LinearLayoutManager(this)
        rv_chat_content.adapter = newRoomDetailChatAdapter
    }

    /**
     * Opens the room socket only when a room id was passed. Without one, the screen shows a toast
     * and closes before any network work starts.
     */
    override fun initData() {
        if (TextUtils.isEmpty(intent.getStringExtra(Constants.KEY_ROOM_ID))) {
            ToastUtils.INSTANCE.show("进入房间失败")
            finish()
            return
        }
        initSocket()
    }

    /**
     * Wires every button, requests the screen-capture permission, and creates the handler before
     * anything calls sendMsg. It then starts the entry chain: requestAccessToken → room → coins →
     * liveness → (login → getDirection) → setRoomInfo.
     */
    override fun initEvent() {
        switchCamEvent()
        gameNotStartedEvent()
        gameStartedNoTwoClawsEvent()
        gameStartedTwoClawsEvent()
        burstCardEvent()
        grabSuccessfulEvent()
        grabFailedEvent()
        initRecord()
        initHandler()
        showLoading("加载中...")
        mPresenter?.requestAccessToken(TAG)
    }

    /**
     * 无法获得抓取结果
     */
    private fun getFailMessageResult() {
        removeMsg(Constants.MSG_CATCH_RESULT)
        ToastUtils.INSTANCE.show("无法获得结果，请联系客服！")
        setMessageResultState()
        setNotStartGameVisibility(View.VISIBLE)
        guard()
    }

    /**
     * 抓取失败弹窗
     */
    private fun grabFailedEvent() {
        // Failure popup. Cancel returns to the start panel. Once-again asks onceAgain, whose
        // infoResult pays for a new round. Recharge stops the countdown so the popup stays open
        // while the user is away. Call-staff is throttled.
        fl_fail_cancel.setOnClickListener {
            setGrabFailedState()
            setNotStartGameVisibility(View.VISIBLE)
            guard()
        }
        fl_fail_once_again.setOnClickListener {
            setGrabFailedState()
            mPresenter?.onceAgain(intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
        }
        // onActivityResult restarts a 10 s countdown on this popup when the recharge screen
        // returns a balance.
        fl_fail_fast_recharge.setOnClickListener {
            stopCountDown()
            RechargeCoinActivity.start(this, Constants.REQUEST_CODE_RECHARGE)
        }
        fl_fail_call_staff.setOnClickListener {
            if (ClickThrottle.INSTANCE.isClickAllowed()) {
                mPresenter?.callOperator(UserPrefs.getToken()!!, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
            }
        }
    }

    /**
     * 抓取成功弹窗
     */
    private fun grabSuccessfulEvent() {
        // Success popup, with the same cancel, once-again and recharge handling as the failure
        // popup.
        fl_success_cancel.setOnClickListener {
            setGrabSuccessfulState()
            setNotStartGameVisibility(View.VISIBLE)
            guard()
        }
        fl_success_once_again.setOnClickListener {
            setGrabSuccessfulState()
            mPresenter?.onceAgain(intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
        }
        fl_success_fast_recharge.setOnClickListener {
            stopCountDown()
            RechargeCoinActivity.start(this, Constants.REQUEST_CODE_RECHARGE)
        }
    }

    /**
     * guard(false, …) tells the server the player is leaving the machine; guardResult always emits
     * onLeaveGame afterwards.
     */
    private fun guard() {
        mPresenter?.guard(false, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
    }

    /**
     * 消息处理：方向指令与结果轮询
     */
    private fun initHandler() {
        // The four direction codes call typeDirection, which sends one move and re-queues the same
        // code while the button is held. The pay and catch codes run one poll each. MSG_PLAY_VIDEO
        // retries starting the streams.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                when (msg?.what) {
                    Constants.MSG_LEFT -> typeDirection(Constants.MSG_LEFT, "left")
                    Constants.MSG_UP -> typeDirection(Constants.MSG_UP, "up")
                    Constants.MSG_RIGHT -> typeDirection(Constants.MSG_RIGHT, "right")
                    Constants.MSG_DOWN -> typeDirection(Constants.MSG_DOWN, "down")
                    Constants.MSG_PAY_COIN_RESULT -> {
                        // The fetch id saved by payCoinResult is required here; a missing id
                        // throws at the !!.
                        mPresenter?.payCoinMessage(UserPrefs.getGameFetchId()!!, mRoomResultData?.roomType.toString(), TAG)
                    }
                    Constants.MSG_CATCH_RESULT -> {
                        mPresenter?.message(UserPrefs.getGameFetchId()!!, mRoomResultData?.roomType.toString(), TAG)
                    }
                    Constants.MSG_PLAY_VIDEO -> setStartPlayVideo()
                    Constants.MSG_CATCH_RESULT -> {
                        mPresenter?.message(UserPrefs.getGameFetchId()!!, mRoomResultData?.roomType.toString(), TAG)
                    }
                }
            }
        }
    }

    /**
     * 直播加载中的视图
     */
    private fun initProgressBar(): View {
        // Builds a new full-size, light-coloured layer with a centred LiveLoadingView. Each player
        // gets its own instance, because a view can have only one parent.
        val loading = RelativeLayout(this)
        loading.setBackgroundColor(Color.parseColor("#F2FCFF"))
        loading.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val imageParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        loading.addView(LiveLoadingView(this), imageParams)
        return loading
    }

    /**
     * 设置录屏
     */
    private fun initRecord() {
        // MediaProjection exists only from API 21, so older devices skip recording. The recorder
        // is created once, and a recorder that is already recording is left untouched. Otherwise
        // it is set to 854×480 at 15 fps and 200000 bps, without audio, as MPEG_4 into VIDEO_PATH.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        if (mHBRecorder == null) {
            mHBRecorder = HBRecorder(this, this)
        }
        //正在录制时不再重复设置
        if (mHBRecorder!!.isBusyRecording) return
        val file = File(Constants.VIDEO_PATH)
        // Creates the output directory so the recorder has somewhere to write.
        if (!file.exists()) {
            file.mkdirs()
        }
        mHBRecorder?.setOutputPath(Constants.VIDEO_PATH)
        mHBRecorder?.isAudioEnabled(false)
        mHBRecorder?.recordHDVideo(false)
        mHBRecorder?.enableCustomSettings()
        mHBRecorder?.setVideoFrameRate(15)
        mHBRecorder?.setAudioSource("DEFAULT")
        mHBRecorder?.setScreenDimensions(854, 480)
        mHBRecorder?.setOutputFormat("MPEG_4")
        mHBRecorder?.setVideoBitrate(200000)
        val mediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Asks the user for screen capture. The answer arrives in onActivityResult under
        // REQUEST_CODE_SCREEN_RECORD.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), Constants.REQUEST_CODE_SCREEN_RECORD)
    }

    /**
     * 建立WebSocket链接
     */
    private fun initSocket() {
        // The account id and token go in the connection query. Listeners are attached before
        // connect() so early events are not lost. A malformed URL is rethrown as a
        // RuntimeException, which ends the activity.
        try {
            val options = IO.Options()
            options.query = "uid=" + UserPrefs.getAccountId() + "&userToken=" + UserPrefs.getToken()
            mSocket = IO.socket(Constants.SOCKET_URL, options)
            socketCallBack()
            mSocket?.connect()
        } catch (e: URISyntaxException) {
            mSocket?.disconnect()
            throw RuntimeException(e)
        }
    }

    /**
     * 任一路直播处于播放状态
     */
    private fun isCanPlayVideo(): Boolean {
        // Returns false only when neither player reports status 3. A single stream in that state
        // is enough to allow starting a game.
        if (player_ui_1.status != 3 && player_ui_2.status != 3) {
            return false
        }
        return true
    }

    /**
     * The second player is used only when the room lists at least two camera URLs.
     */
    private fun isPlayerUi2() = videoLiveList.size > 1

    /**
     * 是否双抓机器
     */
    private fun isTwoClawMachine() = TextUtils.equals("3", mRoomResultData?.roomType.toString())

    /**
     * Two-claw rooms first run a latency check (getPing → getPingResult → payCanCoin(false))
     * behind their own loading dialog. Normal rooms pay directly and show the dialog inside
     * payCanCoin.
     */
    private fun payCoin() {
        if (isTwoClawMachine()) {
            showLoading("投币中...")
            mPresenter?.getPing(TAG)
        } else {
            payCanCoin(true)
        }
    }

    /**
     * 当前用户仍在游戏中时恢复游戏
     */
    private fun recoverGame() {
        // Runs only when the room's current player is this account, for example after re-entering
        // mid-game. Recording resumes if a file for the saved fetch id exists, the start and game
        // panels are hidden, and a fetch request is sent so the round proceeds to result polling.
        if (TextUtils.equals(UserPrefs.getAccountId(), mRoomResultData?.player?.userId.toString())) {
            if (FileUtils.isFileExists(Constants.VIDEO_PATH + "/" + UserPrefs.getGameFetchId() + ".mp4")) {
                startRecord()
            }
            setNotStartGameVisibility(View.GONE)
            if (isTwoClawMachine()) {
                setTwoClawsVisibility(View.GONE)
            } else {
                setGameStartedNoTwoClawsVisibility(View.GONE)
            }
            mPresenter?.typePayAndFetch(mRoomResultData?.roomType.toString(), "fetch", UserPrefs.getGameFetchId()!!, TAG)
        }
    }

    /**
     * Tells the room this user left (empty content), returns the current balance to the caller,
     * and closes the screen.
     */
    private fun sendOutRoomSocket() {
        mSocket?.emit("outRoom", getMessageRoomParameter(""))
        setResultInfo()
        finish()
    }

    /**
     * 显示爆卡界面
     */
    private fun setBurstCard() {
        // Gives the player 10 s to decide. When that countdown ends, it clicks "give up", which
        // shows the failure popup. The Glide listener returns false from both callbacks, so Glide
        // still sets the image on the view itself.
        startCountDown(Constants.TYPE_BURST_CARD, 10)
        cl_burst_card_container.visibility = View.VISIBLE
        Glide.with(this).load(R.mipmap.main_bg_show_burst_card)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(iv_burst_cart_bg)
    }

    /**
     * Puts the catch buttons back into the state reached after a drop: both disabled, with the
     * first one showing.
     */
    private fun setClawIsEnable2() {
        fl_catch.isEnabled = false
        fl_catch2.isEnabled = false
        fl_catch.visibility = View.VISIBLE
        fl_catch2.visibility = View.GONE
    }

    /**
     * 下抓
     */
    private fun setClickCatch() {
        // The second-drop button (fl_catch2) stays available for 5000 ms, after which both catch
        // buttons are disabled again. The fetch request goes out immediately, without waiting for
        // that delay.
        Handler().postDelayed({
            fl_catch.isEnabled = false
            fl_catch2.isEnabled = false
            fl_catch.visibility = View.VISIBLE
            fl_catch2.visibility = View.GONE
        }, 5000L)
        mPresenter?.typePayAndFetch(mRoomResultData?.roomType.toString(), "fetch", UserPrefs.getGameFetchId()!!, TAG)
    }

    /**
     * The first two calls only check that the token and fetch id exist; either one missing throws
     * before fallAgain is sent.
     */
    private fun setClickCatch2() {
        UserPrefs.getToken()!!
        UserPrefs.getGameFetchId()!!
        mPresenter?.fallAgain(UserPrefs.getToken()!!, UserPrefs.getGameFetchId()!!, TAG)
    }

    /**
     * Closes the failure popup, stops its countdown and re-enables the normal pad.
     */
    private fun setGrabFailedState() {
        setClawIsEnable(R.id.fl_catch, true)
        stopCountDown()
        setGrabFailedVisibility(View.GONE)
    }

    /**
     * Same as the failure case, for the success popup.
     */
    private fun setGrabSuccessfulState() {
        setClawIsEnable(R.id.fl_catch, true)
        stopCountDown()
        setGrabSuccessfulVisibility(View.GONE)
    }

    /**
     * 结束游戏界面并停止录屏
     */
    private fun setMessageResultState() {
        // Returns whichever pad is in use to its idle state and shows its countdown row again.
        // Stopping the recorder here is what later triggers HBRecorderOnComplete and the upload.
        if (isTwoClawMachine()) {
            setTwoClawMachineDirectionEnable(true)
            setTwoClawsCountDownVisibility(View.VISIBLE)
            setTwoClawsVisibility(View.GONE)
        } else {
            setClawIsEnable(R.id.fl_catch, true)
            setGameStartedNoTwoClawsCountDownVisibility(View.VISIBLE)
            setGameStartedNoTwoClawsVisibility(View.GONE)
        }
        stopRecord()
    }

    /**
     * 返回当前币值
     */
    private fun setResultInfo() {
        // The balance text is returned with result code REQUEST_CODE_RECHARGE, the same code the
        // recharge flow sends back to this screen.
        val intent = Intent()
        intent.putExtra(Constants.KEY_COIN_COUNT, tv_coin_count.text)
        setResult(Constants.REQUEST_CODE_RECHARGE, intent)
    }

    /**
     * Fills in the balance and price. When the room already has a player, that player is shown and
     * recoverGame checks whether it is this user.
     */
    private fun setRoomData() {
        tv_coin_count.text = mCoinsResultData?.balance
        tv_coin_count_pay.text = mRoomResultData?.price.toString()
        if (mRoomResultData != null && mRoomResultData?.player != null) {
            setNotStartGamePlayerWidgetVisibility(View.GONE, View.VISIBLE)
            setRoomPlayerData(mRoomResultData?.player?.userPortraitUrl, mRoomResultData?.player?.userName)
            recoverGame()
        } else {
            setNotStartGamePlayerWidgetVisibility(View.VISIBLE, View.GONE)
        }
    }

    /**
     * Last step of room entry. It starts NewRoomService (stopped in onDestroy), configures the
     * players, fills in room data and enables the start-screen buttons.
     */
    private fun setRoomInfo() {
        hideLoading()
        startService(Intent(this, NewRoomService::class.java))
        setVideoInfo()
        setRoomData()
        setNotStartGameAllWidget(true)
    }

    /**
     * 双抓机按当前镜头显示方向键
     */
    private fun setStartGameShowDirection() {
        // With left as the default side, camera 0 shows left and camera 1 shows right; with right
        // as the default, the sides swap. Up and catch are always shown, and when the camera index
        // is -1 nothing changes.
        if (isDefaultLeftDirection) {
            if (getCurrentIndex() == 0) {
                setLeftAndUpVisibility(View.VISIBLE, View.VISIBLE)
                setRightAndUpVisibility(View.GONE, View.VISIBLE)
            } else if (getCurrentIndex() == 1) {
                setLeftAndUpVisibility(View.GONE, View.VISIBLE)
                setRightAndUpVisibility(View.VISIBLE, View.VISIBLE)
            }
        } else {
            if (getCurrentIndex() == 0) {
                setLeftAndUpVisibility(View.GONE, View.VISIBLE)
                setRightAndUpVisibility(View.VISIBLE, View.VISIBLE)
            } else if (getCurrentIndex() == 1) {
                setLeftAndUpVisibility(View.VISIBLE, View.VISIBLE)
                setRightAndUpVisibility(View.GONE, View.VISIBLE)
            }
        }
    }

    /**
     * 开始播放直播，无网络时延时重试
     */
    private fun setStartPlayVideo() {
        // Starts the visible camera first. Any queued retry is removed before starting, so retries
        // never pile up. With no network, it checks again every 1000 ms.
        if (NetworkUtils.isNetworkAvailable(this)) {
            removeMsg(Constants.MSG_PLAY_VIDEO)
            if (getCurrentIndex() == 0) {
                player_ui_1.startPlay()
                player_ui_2.startPlay()
            } else if (getCurrentIndex() == 1) {
                player_ui_2.startPlay()
                player_ui_1.startPlay()
            }
        } else {
            sendMsg(Constants.MSG_PLAY_VIDEO, null, 1000L)
        }
    }

    /**
     * 切换镜头后双抓机方向键
     */
    private fun setSwitchCamShowDirection() {
        // Re-applies the same left/right table as setStartGameShowDirection after a camera switch.
        if (isDefaultLeftDirection) {
            if (getCurrentIndex() == 0) {
                setLeftAndUpVisibility(View.VISIBLE, View.VISIBLE)
                setRightAndUpVisibility(View.GONE, View.VISIBLE)
            } else if (getCurrentIndex() == 1) {
                setLeftAndUpVisibility(View.GONE, View.VISIBLE)
                setRightAndUpVisibility(View.VISIBLE, View.VISIBLE)
            }
        } else {
            if (getCurrentIndex() == 0) {
                setLeftAndUpVisibility(View.GONE, View.VISIBLE)
                setRightAndUpVisibility(View.VISIBLE, View.VISIBLE)
            } else if (getCurrentIndex() == 1) {
                setLeftAndUpVisibility(View.VISIBLE, View.VISIBLE)
                setRightAndUpVisibility(View.GONE, View.VISIBLE)
            }
        }
    }

    /**
     * 初始化播放器
     */
    private fun setVideoInfo() {
        // The EZ token from requestAccessTokenResult must be set before the players load. Each
        // player starts itself in onPrepared. Errors show a toast only for the camera that is
        // visible. On "UE105" the player stops and a retry is queued: after 1000 ms for player 1,
        // and at once for player 2 (delay -1).
        EZUIKit.setAccessToken(Constants.EZ_ACCESS_TOKEN)
        player_ui_1.setLoadingView(initProgressBar())
        player_ui_1.setCallBack(object : EZUIPlayer.EZUIPlayerCallBack {
            override fun onPrepared() {
                player_ui_1.startPlay()
            }

            override fun onPlayFail(error: EZUIError?) {
                when (error?.errorString) {
                    "UE105" -> {
                        player_ui_1.stopPlay()
                        if (getCurrentIndex() == 0) {
                            ToastUtils.INSTANCE.show("视频异常")
                            sendMsg(Constants.MSG_PLAY_VIDEO, null, 1000L)
                        }
                    }
                    else -> {
                        if (getCurrentIndex() == 0) {
                            ToastUtils.INSTANCE.show("无播放视频")
                        }
                    }
                }
            }

            override fun onVideoSizeChange(width: Int, height: Int) {}

            override fun onPlayTime(calendar: Calendar?) {}

            override fun onPlaySuccess() {}

            override fun onPlayFinish() {}
        })
        player_ui_2.setLoadingView(initProgressBar())
        player_ui_2.setCallBack(object : EZUIPlayer.EZUIPlayerCallBack {
            override fun onPrepared() {
                player_ui_2.startPlay()
            }

            override fun onPlayFail(error: EZUIError?) {
                when (error?.errorString) {
                    "UE105" -> {
                        player_ui_2.stopPlay()
                        if (getCurrentIndex() == 1) {
                            ToastUtils.INSTANCE.show("视频异常")
                            sendMsg(Constants.MSG_PLAY_VIDEO, null, -1L)
                        }
                    }
                    else -> {
                        if (getCurrentIndex() == 1) {
                            ToastUtils.INSTANCE.show("无播放视频")
                        }
                    }
                }
            }

            override fun onVideoSizeChange(width: Int, height: Int) {}

            override fun onPlayTime(calendar: Calendar?) {}

            override fun onPlaySuccess() {}

            override fun onPlayFinish() {}
        })
        // The camera URLs come from the room detail. An empty or missing list only shows a toast.
        setVideoUrlData(mRoomResultData?.videoUrls)
    }

    /**
     * 显示抓取失败界面
     */
    private fun showFailView() {
        // Resets the controls, shows the balance, starts a 60 s countdown that ends in "cancel",
        // and re-enables the call-staff buttons that a successful call had disabled.
        setMessageResultState()
        tv_fail_coin_count.text = "币值:  ${tv_coin_count.text}"
        setGrabFailedVisibility(View.VISIBLE)
        startCountDown(Constants.TYPE_GRAB_FAILED, 60)
        setCallStaffEnabled(true)
    }

    /**
     * 注册监听
     */
    private fun socketCallBack() {
        // The socket.io callbacks run off the main thread, so every view change goes through
        // runOnUiThread. Nicknames arrive URL-encoded (see getMessageRoomParameter) and are
        // decoded here. A payload that is not a JSONObject makes the cast throw.
        mSocket?.on("joinRoom") { args ->
            val data = args[0] as JSONObject
            runOnUiThread {
                tv_in_count.text = data.getInt("onlineCount").toString()
                newRoomDetailChatAdapter?.addChat(
                    NewRoomDetailChatBean(
                        URLDecoder.decode(data.getString("nickname"), "UTF-8"),
                        "进入房间"
                    )
                )
                rv_chat_content.scrollToPosition(newRoomDetailChatAdapter!!.getLastPosition())
            }
        }

        mSocket?.on("outRoom") { args ->
            val data = args[0] as JSONObject
            // The user's own outRoom echo is ignored, because sendOutRoomSocket has already closed
            // this screen.
            if (TextUtils.equals(UserPrefs.getAccountId(), data.getString("uid"))) {
                return@on
            }
            runOnUiThread {
                tv_in_count.text = data.getInt("onlineCount").toString()
                newRoomDetailChatAdapter?.addChat(
                    NewRoomDetailChatBean(
                        URLDecoder.decode(data.getString("nickname"), "UTF-8"),
                        "离开房间"
                    )
                )
                rv_chat_content.scrollToPosition(newRoomDetailChatAdapter!!.getLastPosition())
            }
        }

        mSocket?.on("chatRoom") { args ->
            val data = args[0] as JSONObject
            runOnUiThread {
                newRoomDetailChatAdapter?.addChat(
                    NewRoomDetailChatBean(
                        URLDecoder.decode(data.getString("nickname"), "UTF-8"),
                        data.getString("content")
                    )
                )
                rv_chat_content.scrollToPosition(newRoomDetailChatAdapter!!.getLastPosition())
            }
        }

        // Posts status 2 for this room when a player starts and status 0 when the player leaves;
        // onEvent relays these as RoomListEvent. The room header switches between the player card
        // and the idle status.
        mSocket?.on("onPlayGame") { args ->
            val data = args[0] as JSONObject
            runOnUiThread {
                EventBus.getDefault().post(NewRoomDetailEvent(intent.getStringExtra(Constants.KEY_ROOM_ID), 2))
                setNotStartGamePlayerWidgetVisibility(View.GONE, View.VISIBLE)
                setRoomPlayerData(data.getString("avatar"), URLDecoder.decode(data.getString("nickname"), "UTF-8"))
            }
        }

        mSocket?.on("onLeaveGame") {
            runOnUiThread {
                EventBus.getDefault().post(NewRoomDetailEvent(intent.getStringExtra(Constants.KEY_ROOM_ID), 0))
                setNotStartGamePlayerWidgetVisibility(View.VISIBLE, View.GONE)
            }
        }
    }

    /**
     * 开始录屏
     */
    private fun startRecord() {
        // Needs the granted capture permission. The file is named after the current fetch id, the
        // same id used to build the upload path.
        if (isAllowAcreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mHBRecorder?.setFileName(UserPrefs.getGameFetchId())
            mHBRecorder?.startScreenRecording(dataRecord, RESULT_OK, this)
        }
    }

    /**
     * 停止倒计时
     */
    private fun stopCountDown() {
        // Sets the saved remaining seconds to 0, which setCatchShowView reads as "game time is
        // over". The timer reference is cleared as well.
        UserPrefs.saveSurplusSec(0)
        mCountDownTimer?.stop()
        mCountDownTimer = null
    }

    /**
     * 停止录屏
     */
    private fun stopRecord() {
        // Skipped below API 21, where no recorder was ever configured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mHBRecorder?.stopScreenRecording()
        }
    }

    /**
     * 切换镜头
     */
    private fun switchCamEvent() {
        // With one URL it only shows a toast. With two URLs it toggles which player is visible,
        // and two-claw rooms re-lay their buttons because the mapping depends on the camera. Any
        // other size does nothing.
        fl_switch_cam.setOnClickListener {
            if (ClickThrottle.INSTANCE.isClickAllowed()) {
                when (videoLiveList.size) {
                    1 -> ToastUtils.INSTANCE.show("当前视频只有一个角度")
                    2 -> {
                        if (player_ui_1.visibility == View.VISIBLE) {
                            setPlayVideoVisibility(View.GONE, View.VISIBLE)
                        } else if (player_ui_2.visibility == View.VISIBLE) {
                            setPlayVideoVisibility(View.VISIBLE, View.GONE)
                        }
                        if (isTwoClawMachine()) {
                            setSwitchCamShowDirection()
                        }
                    }
                }
            }
        }
    }

    /**
     * 爆卡界面
     */
    private fun burstCardEvent() {
        // Giving up goes straight to the failure popup. Using the card disables its button so it
        // cannot be sent twice while useBoom is pending; useBoomResult enables it again.
        aciv_give_up_burst_card.setOnClickListener {
            stopCountDown()
            setBurstCardVisibility(View.GONE)
            showFailView()
        }
        aciv_use_burst_card.setOnClickListener {
            stopCountDown()
            aciv_use_burst_card.isEnabled = false
            mPresenter?.useBoom(
                UserPrefs.getToken()!!,
                intent.getStringExtra(Constants.KEY_ROOM_ID),
                UserPrefs.getGameFetchId()!!,
                TAG
            )
        }
    }

    /**
     * 隐藏聊天输入
     */
    private fun dismissChatInput() {
        // Hides the input row and keyboard and clears the text so the next input starts empty.
        ll_chat_input.visibility = View.GONE
        KeyboardUtils.hideKeyboard(et_content, this)
        et_content.setText(null)
    }

    /**
     * 游戏未开始界面
     */
    private fun gameNotStartedEvent() {
        // Handles the idle screen: leave, recharge, toggle chat visibility, toggle the input row,
        // send chat, start a game and open the product detail.
        rl_game_not_started_back_container.setOnClickListener {
            sendOutRoomSocket()
        }
        cl_coin_recharge_container.setOnClickListener {
            RechargeCoinActivity.start(this, Constants.REQUEST_CODE_RECHARGE)
        }
        tv_btn_chat.setOnClickListener {
            if (ll_chat_content_container.visibility == View.VISIBLE) {
                tv_btn_chat.text = "显示聊天"
                ll_chat_content_container.visibility = View.GONE
            } else {
                tv_btn_chat.text = "隐藏聊天"
                ll_chat_content_container.visibility = View.VISIBLE
            }
        }
        ll_comment.setOnClickListener {
            if (ll_chat_input.visibility == View.VISIBLE) {
                ll_chat_input.visibility = View.GONE
            } else {
                ll_chat_input.visibility = View.VISIBLE
            }
        }
        // Empty input is ignored. The text is read before dismissChatInput clears the field, then
        // sent to the room as a chatRoom message.
        tv_btn_comment.setOnClickListener {
            val content: String = et_content.text.toString()
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener
            }
            dismissChatInput()
            mSocket?.emit("chatRoom", getMessageRoomParameter(content))
        }
        cl_start_game.setOnClickListener {
            // A game may start only when there is at least one URL and a playing stream. The
            // buttons stay disabled until the pay flow either fails (setPayCoinView) or succeeds
            // (payCoinMessageResult) and enables them again.
            if (videoLiveList.size > 0 && isCanPlayVideo()) {
                setNotStartGameAllWidget(false)
                payCoin()
            } else {
                ToastUtils.INSTANCE.show("视频异常，稍候再试")
            }
        }
        ll_doll_detail.setOnClickListener {
            ProductDetailActivity.start(
                intent.getStringExtra(Constants.KEY_ROOM_ID),
                mRoomResultData?.productInfo?.productImgUrls,
                this
            )
        }
    }

    /**
     * 普通抓娃娃机游戏中界面
     */
    private fun gameStartedNoTwoClawsEvent() {
        // Leaving mid-game still drops the claw: finish() does not stop this listener, so the pad
        // swap and the fetch request for the current round still run.
        rl_game_started_back_container.setOnClickListener {
            sendOutRoomSocket()
            setClawIsEnable(R.id.fl_catch, false)
            fl_catch2.visibility = View.VISIBLE
            fl_catch.visibility = View.GONE
            fl_catch2.isEnabled = true
            setClickCatch()
        }
        // Touch down disables the other three directions and starts the repeating move; touch up
        // stops it and enables them again. Returning true consumes the touch, so no click is
        // generated. Command codes are 1 left, 2 right, 3 up, 4 down.
        fl_left.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setClawIsEnable(R.id.fl_left, false)
                doCommand(1, true, false)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                doCommand(1, false, false)
                setClawIsEnable(R.id.fl_left, true)
            }
            true
        }
        fl_up.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setClawIsEnable(R.id.fl_up, false)
                doCommand(3, true, false)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                doCommand(3, false, false)
                setClawIsEnable(R.id.fl_up, true)
            }
            true
        }
        fl_right.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setClawIsEnable(R.id.fl_right, false)
                doCommand(2, true, false)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                doCommand(2, false, false)
                setClawIsEnable(R.id.fl_right, true)
            }
            true
        }
        fl_down.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setClawIsEnable(R.id.fl_down, false)
                doCommand(4, true, false)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                doCommand(4, false, false)
                setClawIsEnable(R.id.fl_down, true)
            }
            true
        }
        // The first drop swaps to fl_catch2 for a possible second drop; setClickCatch reverts the
        // swap after 5 s.
        fl_catch.setOnClickListener {
            setClawIsEnable(R.id.fl_catch, false)
            fl_catch2.visibility = View.VISIBLE
            fl_catch.visibility = View.GONE
            fl_catch2.isEnabled = true
            setClickCatch()
        }
        // The second drop disables both buttons at once and asks the server to drop the claw
        // again.
        fl_catch2.setOnClickListener {
            setClawIsEnable2()
            setClickCatch2()
        }
    }

    /**
     * 双抓机游戏中界面
     */
    private fun gameStartedTwoClawsEvent() {
        // The two-claw pad works like the normal one but does not toggle the other buttons on
        // touch; its directions are only limited by which buttons are visible.
        rl_two_claw_machine_game_started_back_container.setOnClickListener {
            sendOutRoomSocket()
            setClickCatch()
        }
        fl_two_claw_machine_left.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                doCommand(1, true, true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                setActionUpShowDirection(fl_two_claw_machine_left)
                doCommand(1, false, true)
            }
            true
        }
        fl_two_claw_machine_up.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                doCommand(3, true, true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                setActionUpShowDirection(fl_two_claw_machine_up)
                doCommand(3, false, true)
            }
            true
        }
        fl_two_claw_machine_right.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                doCommand(2, true, true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                setActionUpShowDirection(fl_two_claw_machine_right)
                doCommand(2, false, true)
            }
            true
        }
        // Locks the whole two-claw pad until setMessageResultState unlocks it.
        fl_catch_two.setOnClickListener {
            setTwoClawMachineDirectionEnable(false)
            setClickCatch()
        }
    }

    /**
     * 当前显示的镜头：0 第一路，1 第二路，-1 都不显示
     */
    private fun getCurrentIndex(): Int? {
        if (player_ui_1.visibility == View.VISIBLE) {
            return 0
        }
        if (player_ui_2.visibility == View.VISIBLE) {
            return 1
        }
        return -1
    }

    /**
     * On code "0" the play countdown stops, its row is hidden and catch polling starts after 2000
     * ms. Any other code or a null response goes to setCatchShowView, which lets the player retry
     * only while game time remains.
     */
    override fun typePayAndFetchResult(data: BaseRequestResultBean<Boolean>?) {
        mCycleMessageCount = 1
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                stopCountDown()
                if (isTwoClawMachine()) {
                    setTwoClawsCountDownVisibility(View.GONE)
                } else {
                    setGameStartedNoTwoClawsCountDownVisibility(View.GONE)
                }
                sendMsg(Constants.MSG_CATCH_RESULT, null, 2000L)
            } else {
                setCatchShowView(data.getMsg())
            }
        } else {
            setCatchShowView(Constants.NETWORK_ERROR)
        }
    }

    /**
     * A granted capture permission is kept for startRecord. A recharge result replaces the
     * balance; if a result popup is open, its balance line is refreshed and a new 10 s countdown
     * starts, replacing the one stopped when recharge was opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_SCREEN_RECORD) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && resultCode == RESULT_OK) {
                isAllowAcreen = true
                dataRecord = data
            }
        } else if (requestCode == Constants.REQUEST_CODE_RECHARGE && resultCode == Constants.RESULT_CODE_RECHARGE) {
            tv_coin_count.text = data?.getStringExtra(Constants.KEY_COIN_COUNT)
            if (cl_lower_claw_success_container.visibility == View.VISIBLE) {
                tv_success_coin_count.text = "币值:  " + data?.getStringExtra(Constants.KEY_COIN_COUNT)
                startCountDown(Constants.TYPE_GRAB_SUCCESSFUL, 10)
            } else if (cl_lower_claw_fail_container.visibility == View.VISIBLE) {
                tv_fail_coin_count.text = "币值:  " + data?.getStringExtra(Constants.KEY_COIN_COUNT)
                startCountDown(Constants.TYPE_GRAB_FAILED, 10)
            }
        }
    }

    /**
     * Teardown order matters. All socket listeners are removed before disconnecting, every queued
     * handler code is removed before the handler is dropped, and HTTP calls are cancelled by TAG.
     * Player 2 is released only when it was given a URL.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopRecord()
        mSocket?.off()
        mSocket?.disconnect()
        removeMsg(Constants.MSG_LEFT)
        removeMsg(Constants.MSG_UP)
        removeMsg(Constants.MSG_RIGHT)
        removeMsg(Constants.MSG_DOWN)
        removeMsg(Constants.MSG_PAY_COIN_RESULT)
        removeMsg(Constants.MSG_CATCH_RESULT)
        removeMsg(Constants.MSG_PLAY_VIDEO)
        mHandler = null
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG)
        stopService(Intent(this, NewRoomService::class.java))
        dismissChatInput()
        mCountDownTimer?.stop()
        player_ui_1.stopPlay()
        player_ui_1.releasePlayer()
        if (isPlayerUi2()) {
            player_ui_2.stopPlay()
            player_ui_2.releasePlayer()
        }
    }

    /**
     * Relays this room's status to the list screen. This activity both posts and receives
     * NewRoomDetailEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewRoomDetailEvent) {
        EventBus.getDefault().post(RoomListEvent(event.roomId, event.roomStatus))
    }

    /**
     * While a result or burst-card popup is open, back returns false without calling super, so the
     * popup can only be closed through its buttons or countdown. Otherwise back leaves the room
     * like the on-screen back button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cl_lower_claw_fail_container.visibility == View.VISIBLE) {
                return false
            }
            if (cl_lower_claw_success_container.visibility == View.VISIBLE) {
                return false
            }
            if (cl_burst_card_container.visibility == View.VISIBLE) {
                return false
            }
            sendOutRoomSocket()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pauses and resumes app audio together with this screen.
     */
    override fun onPause() {
        super.onPause()
        AudioEventSender.INSTANCE.postPause()
    }

    override fun onResume() {
        super.onResume()
        AudioEventSender.INSTANCE.postResume()
    }

    /**
     * Upload-complete callback. It may run off the main thread, so the request is posted to the UI
     * thread; it marks the round's recording with status 1.
     */
    override fun onSuccess(msg: String) {
        runOnUiThread { mPresenter?.updateRecordStatus(UserPrefs.getGameFetchId()!!, 1, TAG) }
    }

    /**
     * The balance is stored for setRoomData, and the chain continues with the liveness check for
     * this account and room.
     */
    override fun coinsResult(data: BaseRequestResultBean<MainCoinsResultBean>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                mCoinsResultData = data.getResult()
                mPresenter?.liveness(UserPrefs.getAccountId()!!, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
            } else {
                hideLoading()
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            hideLoading()
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * Successful moves are silent; only failed ones show the server message.
     */
    override fun typeDirectionResult(data: BaseRequestResultBean<Boolean>?) {
        if (data != null) {
            if (!TextUtils.equals("0", data.getCode())) {
                ToastUtils.INSTANCE.show(data.getMsg())
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    override fun onFailure(failureInfo: String?) {
        runOnUiThread { }
    }

    /**
     * Only a positive delay replaces directionDelay, so a missing or zero value keeps the default
     * cap of 30 polls.
     */
    override fun getDirectionNewResult(data: CommonResultBean<CommonMsgResultBean, DirectionBean>?) {
        hideLoading()
        if (data != null) {
            if (data.isSuccess2() && TextUtils.equals("OK", data.msg2.getMsg2())) {
                val delay = data.data2.delay?.toInt()
                if (delay != null && delay > 0) {
                    directionDelay = delay
                }
            } else {
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * After a passing liveness check the user joins the socket room. A two-claw room then logs in
     * with an MD5 of the userId/token/securityKey string, with the flag set so that loginResult
     * fetches the default direction. A normal room finishes setup at once.
     */
    override fun livenessResult(data: BaseRequestResultBean<Boolean>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                mSocket?.emit("joinRoom", getMessageRoomParameter(""))
                if (isTwoClawMachine()) {
                    val sign = "userId=" + UserPrefs.getAccountId() + "&token=" + UserPrefs.getToken() +
                            "&securityKey=YOUR_SECURITY_KEY"
                    isFirstTwoClawMachineDirection = true
                    mPresenter?.login(UserPrefs.getAccountId()!!, UserPrefs.getToken()!!, DeviceUtils.md5(sign, false), TAG)
                } else {
                    setRoomInfo()
                }
            } else {
                hideLoading()
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            hideLoading()
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * Stores the room and then starts the balance and point/coin requests.
     * data.getResult().roomId!! throws if the room has no id.
     */
    override fun roomResult(data: BaseRequestResultBean<RoomDetailBean>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                mRoomResultData = data.getResult()
                mPresenter?.coins(TAG)
                mPresenter?.getRoomExchange(UserPrefs.getToken()!!, data.getResult().roomId!!, TAG)
            } else {
                hideLoading()
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            hideLoading()
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * 抓取结果：0 继续查询，1 未抓中，2 抓中
     */
    override fun messageResult(data: BaseRequestResultBean<CatchResultResultBean>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                if (TextUtils.equals("0", data.getResult()?.commandResult)) {
                    mCycleMessageCount++
                    val maxCount = if (directionDelay <= 0) 30 else directionDelay
                    if (mCycleMessageCount <= maxCount) {
                        sendMsg(Constants.MSG_CATCH_RESULT, null, 1500L)
                    } else {
                        getFailMessageResult()
                    }
                } else if (TextUtils.equals("1", data.getResult()?.commandResult)) {
                    removeMsg(Constants.MSG_CATCH_RESULT)
                    val sign = "userId=" + UserPrefs.getAccountId() + "&token=" + UserPrefs.getToken() +
                            "&securityKey=YOUR_SECURITY_KEY"
                    mPresenter?.login(UserPrefs.getAccountId()!!, UserPrefs.getToken()!!, DeviceUtils.md5(sign, false), TAG)
                } else if (TextUtils.equals("2", data.getResult()?.commandResult)) {
                    removeMsg(Constants.MSG_CATCH_RESULT)
                    tv_success_coin_count.text = "币值:  ${tv_coin_count.text}"
                    setGrabSuccessfulVisibility(View.VISIBLE)
                    Glide.with(this).load(intent.getStringExtra(Constants.KEY_PRODUCT_IMG)).into(img_success_product)
                    startCountDown(Constants.TYPE_GRAB_SUCCESSFUL, 10)
                    setMessageResultState()
                }
            } else {
                getFailMessageResult()
            }
        } else {
            getFailMessageResult()
        }
    }

    /**
     * A used card closes the offer without a failure popup, stops recording and sets the flag so
     * guardResult closes the screen. If the card fails, its button is enabled again and the
     * failure popup follows.
     */
    override fun useBoomResult(data: CommonResultBean<CommonMsgResultBean, Boolean>?) {
        if (data != null) {
            if (data.isSuccess2() && data.data2 && TextUtils.equals("OK", data.msg2.getMsg2())) {
                ToastUtils.INSTANCE.show("使用爆卡成功")
                setBurstCardViewInitState(false)
                stopRecord()
                isUseBoomFinish = true
                guard()
            } else {
                ToastUtils.INSTANCE.show("使用爆卡失败")
                setBurstCardViewInitState(true)
            }
        } else {
            ToastUtils.INSTANCE.show("使用爆卡失败")
            setBurstCardViewInitState(true)
        }
    }

    /**
     * Last step of entering a two-claw room. Clearing the flag makes later logins, after a miss,
     * go to checkBoom instead.
     */
    override fun getDirectionResult(data: CommonResultBean<CommonMsgResultBean, String>?) {
        hideLoading()
        if (data != null) {
            if (data.isSuccess2() && TextUtils.equals("OK", data.msg2.getMsg2())) {
                isFirstTwoClawMachineDirection = false
                setTwoClawMachineDefaultDirection(data.data2)
                setRoomInfo()
            } else {
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * The token is written into Constants.EZ_ACCESS_TOKEN, which setVideoInfo later hands to
     * EZUIKit; then the room detail is requested.
     */
    override fun requestAccessTokenResult(data: BaseRequestResultBean<String>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                Constants.EZ_ACCESS_TOKEN = data.getResult()
                mPresenter?.room(intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
            } else {
                hideLoading()
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            hideLoading()
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * An available card shows the 10 s offer; anything else, including a null response, shows the
     * failure popup.
     */
    override fun checkBoomResult(data: CommonResultBean<CommonMsgResultBean, Boolean>?) {
        if (data != null) {
            if (data.isSuccess2() && data.data2 && TextUtils.equals("OK", data.msg2.getMsg2())) {
                setBurstCard()
            } else {
                showFailView()
            }
        } else {
            showFailView()
        }
    }

    /**
     * Saves the fetch id that every later game, upload and poll call reads, then sends the first
     * pay-status poll immediately (delay -1).
     */
    override fun payCoinResult(data: BaseRequestResultBean<PlayPayCoinResult>?) {
        mCyclePayCoinCount = 1
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                UserPrefs.saveGameFetchId(data.getResult()?.fetchId)
                sendMsg(Constants.MSG_PAY_COIN_RESULT, null, -1L)
            } else {
                hideLoading()
                setPayCoinView(data.getMsg())
            }
        } else {
            hideLoading()
            setPayCoinView(Constants.NETWORK_ERROR)
        }
    }

    /**
     * After the recording status is stored, the room status is set with "0", "0" for this room.
     */
    override fun updateRecordStatusResult(data: BaseRequestResultBean<Boolean>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                mPresenter?.updateRoomStatus("0", "0", intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
            } else {
                ToastUtils.INSTANCE.show(data.getMsg())
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * 查询方向指令的延时
     */
    fun getdirectionDelayNew() {
        mPresenter?.getDirectionNew(UserPrefs.getToken()!!, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
    }

    /**
     * The response is not checked: onLeaveGame is always broadcast, and the screen closes only
     * after a used burst card.
     */
    override fun guardResult(data: BaseRequestResultBean<Boolean>?) {
        mSocket?.emit("onLeaveGame", getMessageRoomParameter(""))
        if (isUseBoomFinish) {
            setResultInfo()
            finish()
        }
    }

    /**
     * Each upload builds a new client from the temporary credentials and uploads
     * VIDEO_PATH/<fetchId>.mp4 under the fetch id. Progress and success come back through this
     * activity's UploadListener methods.
     */
    override fun getOSSInfoResult(data: BaseRequestResultBean<OssBean<OssInfoBean>>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                mService = initOSS(
                    data.getResult().getCredentials().getAccessKeyId2(),
                    data.getResult().getCredentials().getAccessKeySecret2(),
                    data.getResult().getCredentials().getSecurityToken2()
                )
                mService?.uploadFile(
                    UserPrefs.getGameFetchId()!!,
                    Constants.VIDEO_PATH + "/" + UserPrefs.getGameFetchId()!! + ".mp4",
                    false
                )
            } else {
                ToastUtils.INSTANCE.show("上传失败！")
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    private fun setTwoClawsVisibility(visibility: Int) {
        rl_two_claw_machine_game_started_container.visibility = visibility
    }

    /**
     * When the server allows another round, it runs the same pay path as the start button.
     */
    override fun infoResult(data: BaseRequestResultBean<GameOnceAgainResult>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                payCoin()
            } else {
                setOnceAgainView(data.getMsg())
            }
        } else {
            setOnceAgainView(Constants.NETWORK_ERROR)
        }
    }

    private fun setPlayVideoVisibility(oneVisibility: Int, twoVisibility: Int) {
        player_ui_1.visibility = oneVisibility
        player_ui_2.visibility = twoVisibility
    }

    /**
     * Only a non-"0" code shows a message; a null response is ignored.
     */
    override fun updateRoomStatusResult(data: BaseRequestResultBean<Boolean>?) {
        if (data != null && !TextUtils.equals("0", data.getCode())) {
            ToastUtils.INSTANCE.show(data.getMsg())
        }
    }

    override fun onError(msg: String) {
        runOnUiThread { }
    }

    /**
     * 重置爆卡界面
     */
    private fun setBurstCardViewInitState(isShowFailView: Boolean) {
        aciv_use_burst_card.isEnabled = true
        cl_burst_card_container.visibility = View.GONE
        if (isShowFailView) {
            showFailView()
        }
    }

    private fun setCallStaffEnabled(enabled: Boolean) {
        aciv_call_staff.isEnabled = enabled
        fl_fail_call_staff.isEnabled = enabled
    }

    private fun setClawIsEnable(isEnabled: Boolean) {
        fl_catch.isEnabled = isEnabled
    }

    private fun setNotStartGameVisibility(visibility: Int) {
        rl_game_not_started_container.visibility = visibility
    }

    /**
     * 网络延迟检测通过后投币
     */
    override fun getPingResult(data: CommonResultBean<CommonMsgResultBean, CommonDataResultBean>?) {
        if (data != null) {
            if (data.isSuccess2() && TextUtils.equals("OK", data.msg2.getMsg2())) {
                if (NetworkUtils.isPingWithinLimit(data.data2.pingUrl, data.data2.pingTime)) {
                    payCanCoin(false)
                } else {
                    hideLoading()
                    setPayCoinView("网络延迟，不可投币")
                }
            } else {
                hideLoading()
                setPayCoinView("数据异常")
            }
        } else {
            hideLoading()
            setPayCoinView(Constants.NETWORK_ERROR)
        }
    }

    private fun setBurstCardVisibility(visibility: Int) {
        cl_burst_card_container.visibility = visibility
    }

    /**
     * 双抓机默认方向：L 左，R 右
     */
    private fun setTwoClawMachineDefaultDirection(direction: String) {
        if (TextUtils.equals("L", direction)) {
            isDefaultLeftDirection = true
            fl_two_claw_machine_left.visibility = View.VISIBLE
            fl_two_claw_machine_up.visibility = View.VISIBLE
            fl_catch_two.visibility = View.VISIBLE
        } else if (TextUtils.equals("R", direction)) {
            isDefaultLeftDirection = false
            fl_two_claw_machine_right.visibility = View.VISIBLE
            fl_two_claw_machine_up.visibility = View.VISIBLE
            fl_catch_two.visibility = View.VISIBLE
        }
    }

    private fun setRightAndUpVisibility(rightVisibility: Int, upVisibility: Int) {
        fl_two_claw_machine_right.visibility = rightVisibility
        fl_two_claw_machine_up.visibility = upVisibility
        fl_catch_two.visibility = View.VISIBLE
    }

    private fun setGrabSuccessfulVisibility(visibility: Int) {
        cl_lower_claw_success_container.visibility = visibility
    }

    /**
     * Restores the idle screen after any pay failure so the user can try again.
     */
    private fun setPayCoinView(tip: String) {
        ToastUtils.INSTANCE.show(tip)
        setNotStartGameAllWidget(true)
        setNotStartGameVisibility(View.VISIBLE)
    }

    private fun removeMsg(code: Int) {
        mHandler?.removeMessages(code)
    }

    /**
     * After a successful second drop both catch buttons stay disabled until the round's result
     * resets the pad.
     */
    override fun fallAgainResult(data: CommonResultBean<CommonMsgResultBean, Boolean>?) {
        hideLoading()
        if (data != null) {
            if (data.isSuccess2() && TextUtils.equals("OK", data.msg2.getMsg2())) {
                fl_catch.isEnabled = false
                fl_catch2.isEnabled = false
                fl_catch.visibility = View.VISIBLE
                fl_catch2.visibility = View.GONE
            } else {
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * 投币结果：0 继续查询，1 投币失败，2 投币成功开始游戏
     */
    override fun payCoinMessageResult(data: BaseRequestResultBean<CatchResultResultBean>?) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                if (TextUtils.equals("0", data.getResult()?.commandResult)) {
                    mCyclePayCoinCount++
                    if (mCyclePayCoinCount <= 30) {
                        sendMsg(Constants.MSG_PAY_COIN_RESULT, null, 1500L)
                    } else {
                        hideLoading()
                        removeMsg(Constants.MSG_PAY_COIN_RESULT)
                        setPayCoinView("投币失败")
                    }
                } else if (TextUtils.equals("1", data.getResult()?.commandResult)) {
                    hideLoading()
                    removeMsg(Constants.MSG_PAY_COIN_RESULT)
                    setPayCoinView("投币失败")
                } else if (TextUtils.equals("2", data.getResult()?.commandResult)) {
                    startRecord()
                    removeMsg(Constants.MSG_PAY_COIN_RESULT)
                    tv_coin_count.text =
                        (tv_coin_count.text.toString().toInt() - tv_coin_count_pay.text.toString().toInt()).toString()
                    setNotStartGameAllWidget(true)
                    setNotStartGameVisibility(View.GONE)
                    getdirectionDelayNew()
                    if (isTwoClawMachine()) {
                        setStartGameShowDirection()
                        setTwoClawsVisibility(View.VISIBLE)
                        startCountDown(Constants.TYPE_TWO_CLAWS, 40)
                    } else {
                        setGameStartedNoTwoClawsVisibility(View.VISIBLE)
                        startCountDown(Constants.TYPE_GAME_STARTED, 40)
                    }
                    hideLoading()
                    mSocket?.emit("onPlayGame", getMessageRoomParameter(""))
                }
            } else {
                hideLoading()
                setPayCoinView("投币失败")
            }
        } else {
            hideLoading()
            removeMsg(Constants.MSG_PAY_COIN_RESULT)
            setPayCoinView(Constants.NETWORK_ERROR)
        }
    }

    /**
     * Switches the header between the idle room status and the current player's card.
     */
    private fun setNotStartGamePlayerWidgetVisibility(noPlayerVisibility: Int, yesPlayerVisibility: Int) {
        ll_game_not_started_room_status_container.visibility = noPlayerVisibility
        ll_game_started_room_status_container.visibility = yesPlayerVisibility
    }

    /**
     * 初始化OSS
     */
    private fun initOSS(accessKeyId: String, accessKeySecret: String, securityToken: String): OssUploader {
        val provider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        val oss = OSSClient(this, ApiPaths.baseUrl, provider, conf)
        return OssUploader(oss, "your-bucket-name", this)
    }

    /**
     * 方向键按下时循环发送指令，松开时停止
     */
    private fun setTypeDirectionMsg(direction: Int, cycle: Boolean) {
        mCanCycleDirection = cycle
        if (mCanCycleDirection) {
            sendMsg(direction, null, -1L)
        } else {
            removeMsg(direction)
        }
    }

    /**
     * Enables or disables all idle-screen buttons together, so a tap cannot slip in while a pay
     * request is pending.
     */
    private fun setNotStartGameAllWidget(isEnabled: Boolean) {
        cl_coin_recharge_container.isEnabled = isEnabled
        tv_btn_chat.isEnabled = isEnabled
        ll_comment.isEnabled = isEnabled
        cl_start_game.isEnabled = isEnabled
        ll_doll_detail.isEnabled = isEnabled
    }

    private fun setTwoClawsCountDownVisibility(visibility: Int) {
        ll_two_claw_machine_count_down.visibility = visibility
    }

    /**
     * Recording finished: fetching OSS credentials starts the upload chain getOSSInfo → upload →
     * onSuccess → updateRecordStatus → updateRoomStatus.
     */
    override fun HBRecorderOnComplete() {
        mPresenter?.getOSSInfo(TAG)
    }

    /**
     * 设置游戏者头像和昵称
     */
    private fun setRoomPlayerData(userPortraitUrl: String?, userName: String?) {
        val size = resources.getDimension(R.dimen.dp_40).toInt()
        Glide.with(this)
            .asBitmap()
            .load(userPortraitUrl)
            .centerCrop()
            .override(size, size)
            .placeholder(R.mipmap.main_default_header)
            .into(object : BitmapImageViewTarget(iv_player) {
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                    circularBitmapDrawable.isCircular = true
                    iv_player?.setImageDrawable(circularBitmapDrawable)
                }
            })
        tv_player_name.text = userName
    }

    /**
     * 下抓结果异常时的提示
     */
    private fun setCatchShowView(tip: String) {
        if (UserPrefs.getSurplusSec() > 0) {
            ToastUtils.INSTANCE.show(tip)
            if (!isTwoClawMachine()) {
                setClawIsEnable(R.id.fl_catch, true)
            }
        } else {
            ToastUtils.INSTANCE.show("无法获得结果，请联系客服！")
            setMessageResultState()
            setNotStartGameVisibility(View.VISIBLE)
            if (NetworkUtils.isNetworkAvailable(this)) {
                guard()
            }
        }
    }

    private fun setGameStartedNoTwoClawsCountDownVisibility(visibility: Int) {
        ll_count_down.visibility = visibility
    }

    /**
     * 按类型创建倒计时
     */
    private fun initCountDownTimer(type: String) {
        mCountDownTimer = CountDownTimer()
        val listener = object : ProgressListener {
            override fun onProgress(sec: Int) {
                if (TextUtils.equals(Constants.TYPE_GAME_STARTED, type)) {
                    setCountDownText(sec, tv_count_down)
                    UserPrefs.saveSurplusSec(sec)
                } else if (TextUtils.equals(Constants.TYPE_GRAB_SUCCESSFUL, type)) {
                    setCountDownText(sec, tv_success_count_down)
                } else if (TextUtils.equals(Constants.TYPE_GRAB_FAILED, type)) {
                    setCountDownText(sec, tv_fail_count_down)
                } else if (TextUtils.equals(Constants.TYPE_BURST_CARD, type)) {
                    setCountDownText(sec, actv_burst_card_count_down)
                } else if (TextUtils.equals(Constants.TYPE_TWO_CLAWS, type)) {
                    setCountDownText(sec, tv_two_claw_machine_count_down)
                    UserPrefs.saveSurplusSec(sec)
                }
            }

            override fun onFinish() {
                if (TextUtils.equals(Constants.TYPE_GAME_STARTED, type)) {
                    UserPrefs.saveSurplusSec(0)
                    fl_catch.performClick()
                } else if (TextUtils.equals(Constants.TYPE_GRAB_SUCCESSFUL, type)) {
                    fl_success_cancel.performClick()
                } else if (TextUtils.equals(Constants.TYPE_GRAB_FAILED, type)) {
                    fl_fail_cancel.performClick()
                } else if (TextUtils.equals(Constants.TYPE_BURST_CARD, type)) {
                    aciv_give_up_burst_card.performClick()
                } else if (TextUtils.equals(Constants.TYPE_TWO_CLAWS, type)) {
                    UserPrefs.saveSurplusSec(0)
                    setClickCatch()
                }
            }
        }
        mCountDownTimer?.setCountDownObserver(listener)
    }

    override fun onProgress(currentSize: Long, totalSize: Long, progress: Int) {
        runOnUiThread { }
    }

    /**
     * Success needs both data2 and the message to be "OK". On failure, a two-claw room only
     * reports the error, which also stops room entry. A normal room logs in only after a miss, so
     * failure there shows the failure popup.
     */
    override fun loginResult(data: CommonResultBean<CommonMsgResultBean, String>?) {
        if (data != null) {
            if (data.isSuccess2() && TextUtils.equals("OK", data.data2) && TextUtils.equals("OK", data.msg2.getMsg2())) {
                if (isTwoClawMachine() && isFirstTwoClawMachineDirection) {
                    mPresenter?.getDirection(UserPrefs.getToken()!!, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
                } else {
                    mPresenter?.checkBoom(UserPrefs.getToken()!!, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
                }
            } else if (isTwoClawMachine()) {
                hideLoading()
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            } else {
                showFailView()
            }
        } else if (isTwoClawMachine()) {
            hideLoading()
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        } else {
            showFailView()
        }
    }

    /**
     * A successful call disables both call-staff buttons until the next failure popup enables them
     * again.
     */
    override fun callOperatorResult(data: CommonResultBean<CommonMsgResultBean, Boolean>?) {
        if (data != null) {
            if (data.isSuccess2() && data.data2 && TextUtils.equals("OK", data.msg2.getMsg2())) {
                ToastUtils.INSTANCE.show("呼叫工作人员成功！")
                setCallStaffEnabled(false)
            } else {
                ToastUtils.INSTANCE.show("呼叫工作人员失败")
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    /**
     * 投币
     *
     * @param isShowLoading 是否展示加载动画
     */
    private fun payCanCoin(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading("投币中...")
        }
        val device = "Android_" + DeviceUtils.getDeviceId2(this)
        mPresenter?.payCoin(device, intent.getStringExtra(Constants.KEY_ROOM_ID), TAG)
    }

    private fun setGameStartedNoTwoClawsVisibility(visibility: Int) {
        rl_game_started_container.visibility = visibility
    }

    /**
     * Locks or unlocks all four two-claw buttons at once.
     */
    private fun setTwoClawMachineDirectionEnable(isEnabled: Boolean) {
        fl_two_claw_machine_left.isEnabled = isEnabled
        fl_two_claw_machine_up.isEnabled = isEnabled
        fl_two_claw_machine_right.isEnabled = isEnabled
        fl_catch_two.isEnabled = isEnabled
    }

    private fun setGrabFailedVisibility(visibility: Int) {
        cl_lower_claw_fail_container.visibility = visibility
    }

    private fun setOnceAgainView(tip: String) {
        ToastUtils.INSTANCE.show(tip)
        setNotStartGameVisibility(View.VISIBLE)
        guard()
    }

    /**
     * 发送方向指令，按住时按间隔重复发送
     */
    private fun typeDirection(direction: Int, command: String) {
        mPresenter?.typeDirection(command, UserPrefs.getGameFetchId()!!, TAG)
        if (mCanCycleDirection) {
            if (isTwoClawMachine()) {
                sendMsg(direction, null, 120L)
            } else {
                sendMsg(direction, null, 100L)
            }
        }
    }

    /**
     * Shows the room's points and coins from the exchange lookup.
     */
    override fun getRoomExchangeResult(data: CommonResultBean<CommonMsgResultBean, RoomExchangeBean>?) {
        if (data != null) {
            if (data.isSuccess2() && TextUtils.equals("OK", data.msg2.getMsg2())) {
                text_point.text = "积分：" + data.data2.point
                text_money.text = "金币：" + data.data2.coin
            } else {
                ToastUtils.INSTANCE.show("数据异常，请重试！")
            }
        } else {
            ToastUtils.INSTANCE.show(Constants.NETWORK_ERROR)
        }
    }

    private fun setLeftAndUpVisibility(leftVisibility: Int, upVisibility: Int) {
        fl_two_claw_machine_left.visibility = leftVisibility
        fl_two_claw_machine_up.visibility = upVisibility
        fl_catch_two.visibility = View.VISIBLE
    }

    /**
     * 按下某个键时禁用其他方向键
     */
    private fun setClawIsEnable(type: Int, isEnabled: Boolean) {
        if (R.id.fl_catch == type) {
            fl_left.isEnabled = isEnabled
            fl_up.isEnabled = isEnabled
            fl_right.isEnabled = isEnabled
            fl_down.isEnabled = isEnabled
            fl_catch.isEnabled = isEnabled
        } else if (R.id.fl_left == type) {
            fl_up.isEnabled = isEnabled
            fl_right.isEnabled = isEnabled
            fl_down.isEnabled = isEnabled
        } else if (R.id.fl_up == type) {
            fl_left.isEnabled = isEnabled
            fl_right.isEnabled = isEnabled
            fl_down.isEnabled = isEnabled
        } else if (R.id.fl_right == type) {
            fl_left.isEnabled = isEnabled
            fl_up.isEnabled = isEnabled
            fl_down.isEnabled = isEnabled
        } else if (R.id.fl_down == type) {
            fl_left.isEnabled = isEnabled
            fl_up.isEnabled = isEnabled
            fl_right.isEnabled = isEnabled
        }
    }

    /**
     * 按当前镜头把按键方向换算为机器方向后发送
     *
     * @param command 1.左 2.右 3.上 4.下
     */
    private fun doCommand(command: Int, cycle: Boolean, isTwoClawMachine: Boolean) {
        if (-1 == getCurrentIndex()) {
            return
        }
        var direction = command
        if (getCurrentIndex() == 0) {
            if (isTwoClawMachine) {
                direction = when (direction) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> 0
                }
            }
        } else {
            direction = when (direction) {
                1 -> 3
                2 -> if (isTwoClawMachine) 3 else 4
                3 -> if (isTwoClawMachine && isDefaultLeftDirection) 1 else 2
                4 -> 1
                else -> 0
            }
        }
        when (direction) {
            1 -> setTypeDirectionMsg(Constants.MSG_LEFT, cycle)
            2 -> setTypeDirectionMsg(Constants.MSG_RIGHT, cycle)
            3 -> setTypeDirectionMsg(Constants.MSG_UP, cycle)
            4 -> setTypeDirectionMsg(Constants.MSG_DOWN, cycle)
        }
    }

    /**
     * A delay of zero or less sends the message at once; otherwise it is delayed. Nothing is sent
     * after onDestroy.
     */
    private fun sendMsg(code: Int, bundle: Bundle?, delay: Long) {
        if (mHandler == null) {
            return
        }
        val message = mHandler!!.obtainMessage()
        if (bundle != null) {
            message.data = bundle
        }
        message.what = code
        if (delay <= 0L) {
            mHandler!!.sendMessage(message)
        } else {
            mHandler!!.sendMessageDelayed(message, delay)
        }
    }

    /**
     * 设置直播地址并按屏幕比例调整画面
     */
    private fun setVideoUrlData(list: List<CameraLiveBean>?) {
        if (list != null && list.size > 0) {
            for (i in 0 until list.size) {
                videoLiveList.add(VideoLiveBean(list[i].videoUrl))
            }
            player_ui_1.setUrl(videoLiveList[0].videoUrl)
            val screenWidth = ScreenUtils.getScreenWidth(this).toFloat()
            val screenHeight = ScreenUtils.getScreenHeight(this).toFloat()
            val ratio = 1.0f * screenWidth / screenHeight + (screenWidth / 9.0f * 16.0f - screenHeight) * 0.1f / screenHeight
            player_ui_1.setRatio(ratio)
            if (isPlayerUi2()) {
                player_ui_2.setUrl(videoLiveList[1].videoUrl)
                player_ui_2.setRatio(ratio)
            }
            return
        }
        ToastUtils.INSTANCE.show("无视频播放，稍候再试")
    }

    /**
     * Builds a fresh timer for the type, then starts it from sec seconds.
     */
    private fun startCountDown(type: String, sec: Int) {
        initCountDownTimer(type)
        mCountDownTimer?.start(sec)
    }

    /**
     * 倒计时文字，秒数标红
     */
    private fun setCountDownText(sec: Int, view: AppCompatTextView) {
        val timeStr = "倒计时" + (if (sec < 10) "0" else "") + sec + "s"
        val end = timeStr.length - 1
        val builder = SpannableString(timeStr)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF4343")), 3, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    private fun setActionUpShowDirection(view: View) {}

    override fun HBRecorderOnError(errorCode: Int, reason: String?) {}

    /**
     * 房间消息参数
     */
    private fun getMessageRoomParameter(content: String): JSONObject {
        val map = mapOf(
            "uid" to UserPrefs.getAccountId(),
            "nickname" to URLEncoder.encode(UserPrefs.getNickname(), "UTF-8"),
            "avatar" to UserPrefs.getAvatar(),
            "content" to content,
            "tagRid" to mRoomResultData?.roomId
        )
        return JSONObject(map)
    }
}
