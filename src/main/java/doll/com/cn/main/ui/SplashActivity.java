/*
 * Startup screen: once the runtime permission request reports back, whether or not the permissions
 * were granted, it waits three seconds on the main looper. It then routes to the main screen when
 * a stored account id exists, and to login otherwise. The permission callback and onDestroy both
 * clear pending finish messages. onDestroy also nulls the handler, so a callback arriving after
 * destruction schedules nothing.
 */
package doll.com.cn.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.config.PrefKeys;
import app.util.SPManager;

import com.gyf.immersionbar.ImmersionBar;
import com.orange.doll.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import doll.com.cn.base.architecture.BaseActivity;

import org.jetbrains.annotations.Nullable;

/**
 * 启动页
 */
public final class SplashActivity extends BaseActivity {
    private final int CODE_FINISH = 100;
    private final long DEFAULT_FINISH_TIME = 3000L;
    private RxPermissions mRxPermission;
    /**
     * Bound to the main looper so judgeCanGoMain runs on the UI thread; only CODE_FINISH messages
     * trigger navigation.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@Nullable Message msg) {
            super.handleMessage(msg);
            if (msg.what == CODE_FINISH) {
                judgeCanGoMain();
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        requestPermissions();
    }

    @Override
    public void initEvent() {
    }

    // Logged-in users (stored account id) go to the main page, others to login
    private void judgeCanGoMain() {
        // The empty default makes a missing key behave exactly like a logged-out user.
        String userToken = SPManager.Companion.getInstance().getStringOrDefault(PrefKeys.INSTANCE.getAccountIdKey(), "");
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(userToken)) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        if (mRxPermission == null)
            mRxPermission = new RxPermissions(this);
        mRxPermission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA
        ).subscribe(granted -> {
            if (mHandler != null) {
                // Clearing before sending means a repeated callback restarts the three-second wait
                // instead of queuing a second navigation.
                mHandler.removeMessages(CODE_FINISH);
                mHandler.sendEmptyMessageDelayed(CODE_FINISH, DEFAULT_FINISH_TIME);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(CODE_FINISH);
        }
        // Nulling lets the null check in the permission callback skip scheduling once the activity
        // is gone.
        mHandler = null;
    }
}
