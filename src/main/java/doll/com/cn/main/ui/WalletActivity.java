/*
 * Wallet screen showing the coin balance and score, with a back button and a "福利码" text button in
 * the title bar that opens the welfare-code screen for a result. initEvent wires the three entry
 * rows and asks the presenter for the balance and the records, both tagged with TAG. The presenter
 * answers through showWalletBalance and showWalletRecords. Each treats null as a network error,
 * code "0" as success and anything else as a server message to toast. onActivityResult either
 * writes a coin string returned by a child screen straight into the balance view or reloads the
 * balance. onDestroy cancels OkHttp requests carrying TAG.
 */
package doll.com.cn.main.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.bean.MainCoinsResultBean;
import app.bean.ScoreResult;
import app.config.AppConstants;

import app.contact.WalletContact;
import app.util.ToastUtils;

import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.presenter.WalletPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.util.TypedValue;

/**
 * 钱包首页
 *
 */
public final class WalletActivity extends BaseMvpActivity<WalletContact.View, WalletContact.Presenter> implements WalletContact.View {

    /**
     * The class simple name serves as the request tag passed to the presenter and as the cancel
     * key in onDestroy, so both must use this same value.
     */
    @NotNull
    private static String TAG = WalletActivity.class.getSimpleName();
    /**
     * Holder exposing the tag to other classes; its private constructor leaves this field as the
     * only instance.
     */
    public static final Companion companion = new Companion();

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_wallet;
    }

    @Override
    public void initData() {

    }


    private void initLeftView() {
        View backView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findView(R.id.tb_title)).setLeftView(backView);
        // Back simply finishes, with no result handed to any caller.
        backView.setOnClickListener(view -> finish());
    }

    private void initRightView() {
        //exchange
        AppCompatTextView exchangeView = new AppCompatTextView(this);
        exchangeView.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        // The size is given in raw pixels from a dimension resource, so the resolved value is used
        // as-is rather than scaled again as sp.
        exchangeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_30));
        exchangeView.setGravity(Gravity.CENTER);
        // Only horizontal padding is set; vertical extent comes from the MATCH_PARENT height
        // below.
        exchangeView.setPadding((int) getResources().getDimension(R.dimen.dp_28), 0, (int) getResources().getDimension(R.dimen.dp_28), 0);
        exchangeView.setBackgroundResource(R.drawable.selector_rec_ripple_transparent);
        FrameLayout.LayoutParams exchangeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        exchangeParams.gravity = Gravity.CENTER_VERTICAL;
        exchangeView.setLayoutParams(exchangeParams);
        exchangeView.setText("福利码");
        //add
        ((TitleBarView) findView(R.id.tb_title)).setRightView(exchangeView);
        // Uses request code H, the same code the recharge row passes, so results from both screens
        // land in one branch of onActivityResult.
        exchangeView.setOnClickListener(view -> WelfareCodeActivity.companion.launch(WalletActivity.this, AppConstants.INSTANCE.getRequestCodeH()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the welfare-code screen and the recharge screen are started with this request code.
        if (requestCode == AppConstants.INSTANCE.getRequestCodeH()) {
            // Response A carries the new coin string under the coin key; with no data the view is
            // set to null, which leaves it empty.
            if (resultCode == AppConstants.INSTANCE.getResponseCodeA()) {
                ((AppCompatTextView) findView(R.id.tv_coin)).setText(data != null ? data.getStringExtra(AppConstants.INSTANCE.getCoinKey()) : null);
            } else if (resultCode == AppConstants.INSTANCE.getResponseCodeC()) {
                // The welfare-code screen returns response C on back and after a successful
                // redemption, so the balance is fetched again from the server.
                if (getMPresenter() != null)
                    getMPresenter().loadWalletBalance(TAG);
            }
        }
    }

    @Override
    public void showWalletBalance(@Nullable BaseRequestResultBean<MainCoinsResultBean> data) {
        // Null means no response reached the view, so a generic network error is shown.
        if (null == data) {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        } else if (TextUtils.equals("0", data.getCode())) {
            ((AppCompatTextView) findView(R.id.tv_coin)).setText(data.getResult().getBalance());
        } else {
            ToastUtils.INSTANCE.show(data.getMsg());
        }
    }

    /**
     * Same three-way handling as the balance, but the score view shows getLavePoint from the
     * result.
     */
    @Override
    public void showWalletRecords(@Nullable BaseRequestResultBean<ScoreResult> data) {
        if (null == data) {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        } else if (TextUtils.equals("0", data.getCode())) {
            ((AppCompatTextView) findView(R.id.tv_score)).setText(data.getResult().getLavePoint());
        } else {
            ToastUtils.INSTANCE.show(data.getMsg());
        }
    }

    @Override
    public void initEvent() {
        findView(R.id.ll_coin_charge).setOnClickListener(view -> {
            Intent intent = new Intent(this, CoinBillActivity.class);
            startActivity(intent);
        });
        // Started for a result with request code H so that a recharge can update the balance on
        // return.
        findView(R.id.ll_recharge).setOnClickListener(view -> RechargeCoinActivity.start(this, AppConstants.INSTANCE.getRequestCodeH()));
        findView(R.id.ll_score_charge).setOnClickListener(view -> {
            Intent intent = new Intent(this, ScoreBillActivity.class);
            startActivity(intent);
        });

        // Both loads run once when events are wired; the null checks skip them when no presenter
        // exists.
        if (getMPresenter() != null)
            getMPresenter().loadWalletBalance(TAG);
        if (getMPresenter() != null)
            getMPresenter().loadWalletRecords(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by TAG drops this screen's pending requests so their responses are not
        // delivered after it is gone.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @Override
    public void initView() {
        super.initView();
        initLeftView();
        ((TitleBarView) findView(R.id.tb_title)).setTitle("钱包");
        initRightView();
    }

    @Override
    @NotNull
    protected WalletContact.Presenter createPresenter() {
        // The base class calls this to obtain the presenter that getMPresenter returns.
        return new WalletPresenter();
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return TAG;
        }
    }
}
