/*
 * Drives one remote machine game session. It shows two RTSP camera streams, starts a paid round
 * through CatchRequest, and turns button presses into numbered control commands sent through
 * ConnectionManager. The intent's machine record also starts SocketService. The activity registers
 * on EventBus in onCreate and receives "socket_response_data" events, which update room figures,
 * play availability and the win or lose dialogs. A round runs while gameStarted is true:
 * startCatch sets it after a successful start reply, and the handler clears it after the catch
 * command, sent from either the catch button or the countdown's end.
 */
package com.orange.doll.module.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.net.ResultCallback;
import com.orange.doll.net.request.CatchRequest;
import com.orange.doll.connection.ConnectionManager;
import com.orange.doll.module.live.fragment.PlayFragment;
import com.orange.doll.module.live.fragment.VideoWindowOptionMenuFragment;
import com.orange.doll.module.live.view.DownTimeTextView;
import com.orange.doll.module.live.model.CatchResult;
import com.orange.doll.module.live.model.SocketData;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.model.CatchDollInfo;
import com.orange.doll.module.main.activity.CatchRecordActivity;
import com.orange.doll.module.main.activity.RechargeScoreActivity;
import com.orange.doll.module.main.view.CatchDollTipView;
import com.orange.doll.service.SocketService;
import com.orange.doll.utils.navigation.ActivityNavigator;
import com.orange.doll.utils.dialog.DialogUtil;
import com.orange.doll.utils.display.DisplayUtils;
import com.orange.doll.utils.preference.AppHelper;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;
import com.orange.doll.utils.image.loader.ImageLoader2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatchDollActivity extends BaseActivity {

    private android.widget.FrameLayout playerContainer;
    private PlayFragment firstPlayer;
    private PlayFragment secondPlayer;
    private android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Built in initIntentData from the machine record. They stay empty only when no intent data
     * arrived, and in that case the activity finishes.
     */
    private String firstUrl = "";
    private String secondUrl = "";
    /**
     * Null until the first switchCamera call in initData, then either TOP or defaultView.
     * sendControlCommand reads it to set the ISZM flag.
     */
    private ViewSide currentView;
    /**
     * The side camera shown when leaving the top view. initIntentData sets it to LEFT when the
     * camera side is 1 and to RIGHT for any other value.
     */
    private ViewSide defaultView = ViewSide.LEFT;
    private CatchDollInfo catchInfo;
    private View catchControlLayout;
    private View rechargeLayout;
    private FrameLayout operationLayout;
    private DownTimeTextView countdownView;
    private TextView lookNumText;
    private TextView playNumText;
    private TextView coinNumText;
    private TextView titleText;
    private TextView recordText;
    private ImageView moveTopButton, moveBottomButton, moveLeftButton, moveRightButton;
    private TextView idText;
    private TextView sysIdText;
    private Dialog loseDialog;
    private Dialog winDialog;
    private EventBus eventBus;
    /**
     * True only from a successful start reply until the handler ends the round. The move listeners
     * and the handler ignore input while it is false.
     */
    private boolean gameStarted;
    private ImageView headerImage;
    /**
     * Lets a non-zero socket status close the activity only on the very first socket message;
     * later non-zero statuses just leave it false.
     */
    private boolean firstConnect = true;
    private ImageView playButton;
    private ImageView catchButton;
    /**
     * Set true by each status-0 room update. playButton starts a round only while it is true;
     * otherwise it shows errorMessage.
     */
    private boolean platformAvailable;
    private String errorMessage;
    private Vibrator vibrator;
    /**
     * Kept as a field so showWinDialog can put new text into the reused dialog each time it is
     * shown.
     */
    private CatchDollTipView winTipView;

    /**
     * Registering here means onEventMainThread gets socket events from the service's first message
     * on; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_doll);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }


    /**
     * Posts a sound event for other subscribers to act on; onResume posts the matching start
     * event.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setAction("action_sound_sound");
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setAction("action_start_sound");
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Stops the socket service, any running vibration and the countdown before the base class
     * tears the activity down.
     */
    @Override
    protected void onDestroy() {
        stopSocketService();
        stopVibrate();
        eventBus.unregister(this);
        countdownView.setVisibility(View.GONE);
        countdownView.stop();
        super.onDestroy();
    }

    @Override
    public void initIntentData() {
        catchInfo = (CatchDollInfo) getIntent().getSerializableExtra("data");
        if (catchInfo == null) {
            finish();
        } else {
            startSocketService(catchInfo.getMachineNo());
            LogUtil.e("Info", "\u83b7\u53d6\u5230\u7684\u6570\u636e============" + catchInfo.toString());
            //default view
            if (catchInfo.getCameraSide() == 1) {
                defaultView = ViewSide.LEFT;
            } else {
                defaultView = ViewSide.RIGHT;
            }
            //urls
            firstUrl = "rtsp://" + catchInfo.getFirstStreamUrl();
            secondUrl = "rtsp://" + catchInfo.getSecondStreamUrl();

            // A failure while setting the title is only printed, so the stream setup above still
            // takes effect.
            try {
                titleText.setText(catchInfo.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up every view and starts in the idle state, with the recharge bar visible and the
     * controls hidden. It also sizes the operation area.
     */
    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        titleText = findView(R.id.tvTitle);
        countdownView = findView(R.id.tvDownTime);
        recordText = findView(R.id.tvRight);
        recordText.setText("\u6293\u4e2d\u8bb0\u5f55");
        recordText.setVisibility(View.VISIBLE);
        playerContainer = findView(R.id.playerContainer);
        fragmentManager = getSupportFragmentManager();
        catchControlLayout = findView(R.id.lyCatchControl);
        rechargeLayout = findView(R.id.lyRecharge);
        catchControlLayout.setVisibility(View.GONE);
        rechargeLayout.setVisibility(View.VISIBLE);
        operationLayout = findView(R.id.flOperation);
        lookNumText = findView(R.id.tvLookNum);
        coinNumText = findView(R.id.tvCoinNum);
        playNumText = findView(R.id.tvPlayNum);
        playButton = findView(R.id.imgPlay);

        moveTopButton = findView(R.id.imgBtnTop);
        moveBottomButton = findView(R.id.imgBtnBottom);
        moveLeftButton = findView(R.id.imgBtnLeft);
        moveRightButton = findView(R.id.imgBtnRight);
        idText = findView(R.id.tvID);
        sysIdText = findView(R.id.tvSysID);
        headerImage = findView(R.id.imgCatchHeader);
        catchButton = findView(R.id.imgBtnCatch);

        // Width -1 is MATCH_PARENT. Height is two sevenths of the screen: a 1920-pixel screen
        // gives 3840 / 7 = 548 after integer division.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) operationLayout.getLayoutParams();
        int height = DisplayUtils.getScreenHeight(activity);
        layoutParams.width = -1;
        layoutParams.height = height * 2 / 7;
        operationLayout.setLayoutParams(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Each move button sends one code on press and the next on release (top 1/2, bottom 3/4,
        // left 5/6, right 7/8), always with value 0, and vibrates while held. Every listener
        // returns true to consume all events. The gameStarted check is what keeps the buttons
        // inert between rounds.
        findView(R.id.imgBtnLeft).setOnTouchListener((v, event) -> {
            if (gameStarted) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveLeftButton.setBackgroundResource(R.drawable.shape_circle_trans_half);
                    vibrate();
                    this.sendControlCommand(5, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    moveLeftButton.setBackgroundResource(R.drawable.shape_circle_trans);
                    stopVibrate();
                    this.sendControlCommand(6, 0);
                }
            }
            return true;
        });

        findView(R.id.imgBtnRight).setOnTouchListener((v, event) -> {
            if (gameStarted) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveRightButton.setBackgroundResource(R.drawable.shape_circle_trans_half);
                    vibrate();
                    this.sendControlCommand(7, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    moveRightButton.setBackgroundResource(R.drawable.shape_circle_trans);
                    stopVibrate();
                    this.sendControlCommand(8, 0);
                }
            }
            return true;
        });

        findView(R.id.imgBtnTop).setOnTouchListener((v, event) -> {
            if (gameStarted) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveTopButton.setBackgroundResource(R.drawable.shape_circle_trans_half);
                    vibrate();
                    this.sendControlCommand(1, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    moveTopButton.setBackgroundResource(R.drawable.shape_circle_trans);
                    stopVibrate();
                    this.sendControlCommand(2, 0);
                }
            }
            return true;
        });


        findView(R.id.imgBtnBottom).setOnTouchListener((v, event) -> {
            if (gameStarted) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveBottomButton.setBackgroundResource(R.drawable.shape_circle_trans_half);
                    vibrate();
                    this.sendControlCommand(3, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    moveBottomButton.setBackgroundResource(R.drawable.shape_circle_trans);
                    stopVibrate();
                    this.sendControlCommand(4, 0);
                }
            }
            return true;
        });

        // The catch button and the countdown's end post the same message, so a round always ends
        // through the handler's single path.
        catchButton.setOnClickListener(v -> handler.sendEmptyMessage(MSG_CHECK_TIMEOUT));

        findView(R.id.imgBtnCamera).setOnClickListener(v -> {
            switchCamera();
        });

        // btnCoin starts a round directly, while playButton first checks platformAvailable.
        findView(R.id.btnCoin).setOnClickListener(v -> startCatch());

        findView(R.id.imgRecharge).setOnClickListener(v -> ActivityNavigator.getInstance().startActivity(RechargeScoreActivity.class));

        playButton.setOnClickListener(v -> {
            if (platformAvailable) {
                startCatch();
            } else {
                ToastUtil.showToast(errorMessage == null ? "" : errorMessage);
            }
        });

        findView(R.id.imgBack).setOnClickListener(v -> onBackPressed());

        countdownView.setOnFinishListener(() -> handler.sendEmptyMessage(MSG_CHECK_TIMEOUT));
        // Opens the record list for this machine, passing its number under "MNO".
        recordText.setOnClickListener(v -> {
            String meno = catchInfo.getMachineNo();
            Intent intent = new Intent(this, CatchRecordActivity.class);
            intent.putExtra("MNO", meno);
            ActivityNavigator.getInstance().startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Both stream fragments go into the same container. switchCamera then hides one; because
        // currentView is still null, this first call shows the first (top) stream.
        firstPlayer = PlayFragment.newInstance(firstUrl, 1, null);
        secondPlayer = PlayFragment.newInstance(secondUrl, 1, null);
        fragmentManager.beginTransaction().add(R.id.playerContainer, firstPlayer, "first").commit();
        fragmentManager.beginTransaction().add(R.id.playerContainer, secondPlayer, "second").commit();

        //set default view
        switchCamera();

        // An empty display id falls back to "", and the sys id below follows the same pattern.
        String id = TextUtils.isEmpty(catchInfo.getDisplayId()) ? "" : catchInfo.getDisplayId();
        idText.setText(id);

        if (TextUtils.isEmpty(UserManager.getSysId())) {
            sysIdText.setText("");
        } else {
            sysIdText.setText(UserManager.getSysId());
        }
    }

    /**
     * The only message the handler acts on. firstPressTime of 0 means the catch command has not
     * yet been sent this round.
     */
    private static final int MSG_CHECK_TIMEOUT = 0x301;
    private long firstPressTime;

    // The first catch message sends the catch command and schedules a second check after 3.5 s;
    // the next one ends the round.
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: a press at t=0 sends command 9 and queues a check for t=3500. A second
            // press at t=1200 gives 1200 < 3500, so command 9 is sent again and the round ends,
            // and the queued check then finds gameStarted false. With no second press, the queued
            // check arrives at about 3500; the difference is not below 3500, so no extra command
            // goes out and the round ends.
            if (msg.what == MSG_CHECK_TIMEOUT && gameStarted) {
                long currentTime = System.currentTimeMillis();
                if (firstPressTime == 0) {
                    handler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, 3500);
                    firstPressTime = currentTime;
                    sendControlCommand(9, 0);
                    countdownView.setVisibility(View.GONE);
                    countdownView.stop();
                    LogUtil.e("Info", "\u7b2c\u4e00\u6b21\u6309==============");
                } else {
                    if (currentTime - firstPressTime < 3500) {
                        LogUtil.e("Info", "\u6309\u4e86\u4e24\u6b21==============");
                        sendControlCommand(9, 0);
                    }

                    countdownView.setVisibility(View.GONE);
                    countdownView.stop();
                    // Resetting to 0 makes the next round's first message take the
                    // send-and-schedule branch again.
                    firstPressTime = 0;
                    gameStarted = false;
                    setControlButtons(false);
                }
            }
        }
    };

    // Enables or greys out the catch and move buttons.
    private void setControlButtons(boolean enable) {
        // Only icons and clickable flags change here; the move listeners rely on gameStarted
        // rather than these flags.
        if (enable) {
            catchButton.setImageResource(R.mipmap.icon_command_catch);
            catchButton.setClickable(true);

            moveTopButton.setImageResource(R.mipmap.icon_move_top);
            moveTopButton.setClickable(true);

            moveBottomButton.setImageResource(R.mipmap.icon_move_bottom);
            moveBottomButton.setClickable(true);

            moveLeftButton.setImageResource(R.mipmap.icon_move_left);
            moveLeftButton.setClickable(true);

            moveRightButton.setImageResource(R.mipmap.icon_move_right);
            moveRightButton.setClickable(true);
        } else {
            catchButton.setImageResource(R.mipmap.icon_command_catch_gray);
            catchButton.setClickable(false);

            moveTopButton.setImageResource(R.mipmap.icon_move_top_gray);
            moveTopButton.setClickable(false);

            moveBottomButton.setImageResource(R.mipmap.icon_move_bottom_gray);
            moveBottomButton.setClickable(false);

            moveLeftButton.setImageResource(R.mipmap.icon_move_left_gray);
            moveLeftButton.setClickable(false);

            moveRightButton.setImageResource(R.mipmap.icon_move_right_gray);
            moveRightButton.setClickable(false);
        }
    }

    // Vibrates only when the "play_background_music" setting is on.
    public Vibrator vibrate() {
        if (AppHelper.getInstance().getBoolean("play_background_music", true)) {
            if (vibrator == null) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            }
            // This is a five-second vibration. The move listeners cut it short on release through
            // stopVibrate, and the method returns null when the setting is off.
            vibrator.vibrate(5000);
            return vibrator;
        } else {
            return null;
        }
    }

    public void stopVibrate() {
        // Cancels only once vibrate has fetched the service and the device reports a vibrator.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    private void showLoseDialog() {
        // The dialog is built once and reused, and its listeners capture tipView. The left button
        // restores the idle layout and resets the id text to the display id, dropping any order
        // number startCatch appended. The right button resets the tip view and starts another
        // round.
        if (loseDialog == null) {
            loseDialog = DialogUtil.createCatchDialog(activity);
            CatchDollTipView tipView = loseDialog.findViewById(R.id.catchView);
            tipView.setTitle("\u5f88\u9057\u61be");
            tipView.setContent("\u672a\u6293\u4e2d\u5a03\u5a03\uff0c\u662f\u5426\u518d\u6765\u4e00\u5c40");
            loseDialog.setOnDismissListener(dialog -> {
                tipView.stopAnimation();
            });
            loseDialog.setOnShowListener(dialog -> {
                tipView.startAnimation();
            });

            tipView.setOnLeftClickListener(view -> {
                loseDialog.dismiss();
                String id = TextUtils.isEmpty(catchInfo.getDisplayId()) ? "" : catchInfo.getDisplayId();
                idText.setText(id);
                catchControlLayout.setVisibility(View.GONE);
                rechargeLayout.setVisibility(View.VISIBLE);
                headerImage.setVisibility(View.GONE);
                countdownView.setVisibility(View.GONE);
                countdownView.stop();
            });

            tipView.setOnRightClickListener(view -> {
                loseDialog.dismiss();
                if (tipView != null) {
                    tipView.reset();
                }
                startCatch();
            });
            loseDialog.setCanceledOnTouchOutside(false);
        }

        // Skips show while the dialog is already visible, so a repeated NGIFT message does not
        // open it twice.
        if (loseDialog != null && !loseDialog.isShowing()) {
            loseDialog.show();
        }
    }

    private void showWinDialog(String content) {
        // Built once like the lose dialog. The text is set on every show because the gift name and
        // count change, and the tip view is reset on dismiss rather than on the right button.
        if (winDialog == null) {
            winDialog = DialogUtil.createCatchDialog(activity);
            winTipView = winDialog.findViewById(R.id.catchView);
            winTipView.setTitle("\u606d\u559c\u4f60");
            winDialog.setOnDismissListener(dialog -> {
                winTipView.stopAnimation();
                if (winTipView != null) {
                    winTipView.reset();
                }
            });
            winDialog.setOnShowListener(dialog -> {
                winTipView.startAnimation();
            });
            winTipView.setOnLeftClickListener(view -> {
                winDialog.dismiss();
                catchControlLayout.setVisibility(View.GONE);
                rechargeLayout.setVisibility(View.VISIBLE);
                headerImage.setVisibility(View.GONE);
                String id = TextUtils.isEmpty(catchInfo.getDisplayId()) ? "" : catchInfo.getDisplayId();
                idText.setText(id);
                countdownView.setVisibility(View.GONE);
                countdownView.stop();
            });
            winTipView.setOnRightClickListener(view -> {
                winDialog.dismiss();
                startCatch();
            });
            winDialog.setCanceledOnTouchOutside(false);
        }

        if (winDialog != null && !winDialog.isShowing()) {
            winTipView.setContent(content);
            winDialog.show();
        }
    }

    private void startSocketService(String machineNo) {
        // Does nothing for an empty machine number; otherwise the service gets it under
        // "machineNo".
        if (!TextUtils.isEmpty(machineNo)) {
            Intent intent = new Intent(activity, SocketService.class);
            intent.putExtra("machineNo", machineNo);
            startService(intent);
        }
    }

    private void stopSocketService() {
        // Issues the stop even when no start was sent.
        Intent intent = new Intent(activity, SocketService.class);
        stopService(intent);
    }



    /**
     * TOP is the first stream. LEFT and RIGHT both mean the second stream, chosen by the camera
     * side in the intent data.
     */
    public enum ViewSide {
        TOP, LEFT, RIGHT
    }

    /**
     * Arrow direction as seen on screen, the input to calculateDirection.
     */
    public enum ArrowDirection {
        TOP, LEFT, RIGHT, BOTTOM
    }

    // Toggles between the top camera and the default side camera.
    private void switchCamera() {
        // Any value other than TOP, including the initial null, switches to the first stream.
        // Otherwise the second stream is shown, whichever side defaultView names.
        if (currentView != ViewSide.TOP) {
            fragmentManager.beginTransaction().show(firstPlayer).hide(secondPlayer).commit();
            currentView = ViewSide.TOP;
        } else {
            fragmentManager.beginTransaction().show(secondPlayer).hide(firstPlayer).commit();
            currentView = defaultView;
        }
    }

    public void dismissOptionMenu(VideoWindowOptionMenuFragment menuFragment) {
        // Removes the menu and pops the back stack. When the menu carries a nonzero target id, it
        // also clears the option-menu flag on the PlayFragment with that id.
        getSupportFragmentManager().beginTransaction().remove(menuFragment).commit();
        getSupportFragmentManager().popBackStack();
        int index = menuFragment.getTargetId();
        if (index != 0) {
            PlayFragment playFragment = (PlayFragment) getSupportFragmentManager().findFragmentById(index);
            if (playFragment != null) {
                playFragment.setOptionMenuShowing(false);
            }
        }
    }

    // Maps an arrow direction to a control code relative to the current camera side.
    private int calculateDirection(ViewSide currentView, ArrowDirection direction) {
        // Results are the press codes the move buttons send (1 top, 3 bottom, 5 left, 7 right).
        // For example, with the RIGHT camera BOTTOM maps to 5 and LEFT to 1, and from TOP an arrow
        // TOP maps to 3. A null currentView falls through to 0.
        switch (direction) {
            case TOP:
                if (currentView != ViewSide.TOP) {
                    if (currentView == ViewSide.LEFT) {
                        return 5;
                    } else if (currentView == ViewSide.RIGHT) {
                        return 7;
                    }
                } else {
                    return 3;
                }
                break;
            case BOTTOM:
                if (currentView == ViewSide.TOP) {
                    return 1;
                } else if (currentView == ViewSide.LEFT) {
                    return 7;
                } else if (currentView == ViewSide.RIGHT) {
                    return 5;
                }
                break;
            case LEFT:
                if (currentView == ViewSide.TOP) {
                    return 7;
                } else if (currentView == ViewSide.LEFT) {
                    return 3;
                } else if (currentView == ViewSide.RIGHT) {
                    return 1;
                }
                break;
            case RIGHT:
                if (currentView == ViewSide.TOP) {
                    return 5;
                } else if (currentView == ViewSide.LEFT) {
                    return 1;
                } else if (currentView == ViewSide.RIGHT) {
                    return 3;
                }
                break;
        }
        return 0;
    }

    private void startCatch() {
        // Shows loading and requests a round for this machine and user, then handles the reply on
        // the UI thread. i of 0 means the request completed; result code 0 then starts the round,
        // switching to the control layout, starting the countdown and enabling the buttons.
        showLoading();
        CatchRequest.startGame(activity, catchInfo.getMachineNo(), UserManager.getOpenId(), "ZY1111", new ResultCallback<Integer, CatchResult>() {
            @Override
            public void onResult(Integer i, CatchResult result) {
                runOnUiThread(() -> {
                    hideLoading();
                    if (i == 0) {
                        if (result.getCode() == 0) {
                            catchControlLayout.setVisibility(View.VISIBLE);
                            rechargeLayout.setVisibility(View.GONE);
                            countdownView.setVisibility(View.VISIBLE);
                            countdownView.start();
                            gameStarted = true;
                            setControlButtons(true);
                            String orderNo = TextUtils.isEmpty(catchInfo.getDisplayId()) ? "" : catchInfo.getDisplayId();
                            // Appends the order number unless it is empty or "0". Display id "A1"
                            // with order "77" shows "A177"; with order "0" it shows "A1".
                            if (!TextUtils.isEmpty(result.getOrderNo()) && !"0".equals(result.getOrderNo())) {
                                orderNo = orderNo + result.getOrderNo();
                            }
                            idText.setText(orderNo);
                        } else {
                            // A non-zero result code shows the server message, or the fallback
                            // text when that is null. A non-zero i shows the same fallback as a
                            // toast.
                            String msg = result.getMessage() == null ? "\u7f51\u7edc\u4f3c\u4e4e\u6709\u95ee\u9898" : result.getMessage();
                            ToastUtil.showTip(msg);
                        }
                    } else {
                        ToastUtil.showToast("\u7f51\u7edc\u4f3c\u4e4e\u6709\u95ee\u9898");
                    }
                });
            }
        });
    }

    // Sends a control command for the machine over the socket connection.
    private void sendControlCommand(int ctrlNo, int value) {
        // Built fresh per command with the machine number, the code, the value, CMD "KEY", the
        // user's openId and both codes from the machine record. ISZM is 1 only while the top
        // camera is shown.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ME_NO", catchInfo.getMachineNo());
        params.put("CTRLNO", ctrlNo);
        params.put("VALUE", value);
        params.put("CMD", "KEY");
        params.put("OPENID", UserManager.getOpenId());
        params.put("ZMCLCode", catchInfo.getZmclCode());
        params.put("CMCLCode", catchInfo.getCmclCode());
        params.put("ISZM", currentView == ViewSide.TOP ? 1 : 0);
        ConnectionManager.getInstance().send(params);
    }

    /**
     * POSTING runs on the poster's thread, so all UI work is wrapped in runOnUiThread. Only
     * "socket_response_data" events are handled, and a failed cast is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("socket_response_data".equals(messageEvent.getAction())) {
            try {
                SocketData data = (SocketData) messageEvent.getData();
                runOnUiThread(() -> {
                    if (data != null) {
                        // A non-zero status closes the screen only on the first message, then
                        // clears firstConnect; the rest of the message is ignored.
                        if (data.getStatus() != 0) {
                            if (firstConnect) {
                                ToastUtil.showTip("\u673a\u53f0\u5728\u7ebf\u4eba\u6570\u5df2\u8fbe\u4e0a\u9650\uff01");
                                finish();
                            }
                            firstConnect = false;
                        } else {
                            firstConnect = false;
                            try {
                                // Shows the avatar when a URL is present. A room state of 0 later
                                // in the same message hides it again.
                                if (!TextUtils.isEmpty(data.getAvatarUrl())) {
                                    ImageLoader2.getInstance().load(activity, data.getAvatarUrl(), headerImage);
                                    headerImage.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // No message type: a room status update
                            if (TextUtils.isEmpty(data.getType())) {
                                if (data.getRoomInfo() != null) {
                                    lookNumText.setText("\u89c2\u770b\u4eba\u6570\uff1a " + data.getRoomInfo().getViewerCount());
                                    playNumText.setText(data.getRoomInfo().getPrice() + "\u79ef\u5206/\u5c40");
                                    coinNumText.setText("\u6211\u7684\u79ef\u5206\uff1a" + data.getRoomInfo().getMyScore());
                                }

                                if (data.getStatus() == 0) {
                                    platformAvailable = true;
                                } else {
                                    platformAvailable = false;
                                    errorMessage = data.getMessage();
                                    ToastUtil.showToast(errorMessage == null ? "" : errorMessage);
                                }

                                if (data.getRoomInfo() != null) {
                                    if (data.getRoomInfo().getState() == 0) {
                                        playButton.setClickable(true);
                                        headerImage.setVisibility(View.GONE);
                                        playButton.setImageResource(R.mipmap.bg_play_this_perform);
                                        headerImage.setVisibility(View.GONE);
                                    } else {
                                        playButton.setClickable(false);
                                        playButton.setImageResource(R.mipmap.bg_play_platform_gray);
                                    }
                                }
                            } else {
                                switch (data.getType()) {
                                    // A win stops the countdown and shows the gift name and count.
                                    // The name's bytes are logged as hex, and any exception here
                                    // is printed instead of thrown.
                                    case "CGIFT":
                                        try {
                                            countdownView.stop();
                                            countdownView.setVisibility(View.GONE);
                                            String name = data.getGiftName();
                                            Log.e("Info", "\u6293\u5230\u5a03\u5a03\u540d\u5b57=====" + toHex(name.getBytes()));
                                            showWinDialog("\u6293\u4e2d " + data.getGiftName() + " " + data.getGiftCount() + "\u53ea\uff0c\u662f\u5426\u518d\u6765\u4e00\u5c40");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    // A loss stops the countdown and shows the lose dialog.
                                    case "NGIFT":
                                        countdownView.stop();
                                        countdownView.setVisibility(View.GONE);
                                        showLoseDialog();
                                        break;
                                    // A machine state update sets the play button like the room
                                    // state does, but leaves the avatar alone.
                                    case "UPMAC":
                                        if (data.getMachineState() == 0) {
                                            playButton.setClickable(true);
                                            playButton.setImageResource(R.mipmap.bg_play_this_perform);
                                        } else {
                                            playButton.setClickable(false);
                                            playButton.setImageResource(R.mipmap.bg_play_platform_gray);
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Masks each byte to 0..255 and writes two lowercase hex digits, padding with 0, so bytes {10,
     * -1} give "0aff". Null or empty input returns null rather than "".
     */
    private String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder("");
        if (buffer != null && buffer.length > 0) {
            for (int i = 0; i < buffer.length; i++) {
                String hex = Integer.toHexString(buffer[i] & 0xFF);
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        }
        return null;
    }
}
