/*
 * Welfare-code redemption screen: it reads a code from the input field and, when that code is
 * non-empty, asks the presenter to redeem it under TAG. The presenter answers through
 * onWelfareCodeLoaded. The title-bar back button, the hardware back key and a successful
 * redemption all go through setResult(), which sets response code C and finishes, so the wallet
 * reloads its balance. Companion.launch starts the screen, putting the request code both in an
 * intent extra and in startActivityForResult.
 */
package doll.com.cn.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.config.AppConstants;

import app.contact.WelfareCodeContact;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.presenter.WelfareCodePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 福利码
 *
 */
public final class WelfareCodeActivity extends BaseMvpActivity<WelfareCodeContact.View, WelfareCodeContact.Presenter> implements WelfareCodeContact.View {

    /**
     * Used as the request tag for redemption and as the cancel key in onDestroy; both must match.
     */
    @NotNull
    private static String TAG = WelfareCodeActivity.class.getSimpleName();
    public static final Companion companion = new Companion();

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_welfare_code;
    }

    @Override
    public void initData() {

    }


    private void initLeftView() {
        View backView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findView(R.id.tb_title)).setLeftView(backView);
        backView.setOnClickListener(view -> setResult());
    }

    /**
     * Calls the framework setResult(int) with no data intent, so the caller receives only the code
     * and must fetch new values itself.
     */
    private void setResult() {
        setResult(AppConstants.INSTANCE.getResponseCodeC());
        finish();
    }


    @Override
    public void onWelfareCodeLoaded(@Nullable BaseRequestResultBean<Boolean> data) {
        // The loading indicator is dismissed before branching, so it clears on failure as well as
        // success.
        hideLoading();
        if (null == data) {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        } else if (TextUtils.equals("0", data.getCode())) {
            ToastUtils.INSTANCE.show("兑换成功");
            // Only success leaves the screen; on failure or network error the user stays and can
            // retry.
            setResult();
        } else {
            ToastUtils.INSTANCE.show(data.getMsg());
        }
    }

    @Override
    public void initEvent() {
        findView(R.id.fl_exchange).setOnClickListener(view -> {
            doExchange();
        });

        // Tapping anywhere on the root layout dismisses the soft keyboard.
        findView(R.id.ll_root).setOnClickListener(view -> KeyboardUtils.INSTANCE.hideKeyboard(WelfareCodeActivity.this));
    }

    private void doExchange() {
        String code = String.valueOf(((AppCompatEditText) findView(R.id.et_code)).getText());
        // Empty input gets a prompt toast and no request is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.INSTANCE.show("请输入兑换码");
        } else {
            if (getMPresenter() != null)
                getMPresenter().loadWelfareCode(code, TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs without a result
        // code set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        // The base immersion bar is switched off and this screen's own bar, with keyboard handling
        // and adjust-resize so the input stays above the keyboard, is set up before super.initView
        // runs.
        enableImmersionBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
        super.initView();
        initLeftView();
        ((TitleBarView) findView(R.id.tb_title)).setTitle("我的福利码");
    }

    @Override
    @NotNull
    protected WelfareCodeContact.Presenter createPresenter() {
        return new WelfareCodePresenter();
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return TAG;
        }

        /**
         * Needs an Activity because startActivityForResult is an Activity method; the result goes
         * back to that activity's onActivityResult.
         */
        public final void launch(@NotNull Activity context, int requestCode) {
            Intent intent = new Intent(context, WelfareCodeActivity.class);
            intent.putExtra(AppConstants.INSTANCE.getRequestCodeKey(), requestCode);
            context.startActivityForResult(intent, requestCode);
        }
    }
}
