/*
 * Shows the user's own invite code and invite reward totals, lets them enter another invite code,
 * and reports the outcome in toasts. initEvent asks the presenter to load award status, the code
 * and the totals. Results arrive through the contract's view callbacks below. Entering a code
 * opens a dialog fragment. A submitted code arrives as an InviteCodeEvent on the default EventBus,
 * which the activity joins in initView and leaves in onDestroy. Every presenter request carries
 * TAG so that onDestroy can cancel whatever is still pending.
 */
package doll.com.cn.main.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.config.AppConstants;
import app.util.ToastUtils;
import app.bean.InviteCodeEvent;
import app.bean.InviteInfoResultBean;
import app.contact.InviteAwardContact;

import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.dialog.InputInviteCodeFragment;
import doll.com.cn.main.presenter.InviteAwardPresenter;

import java.util.HashMap;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.util.TypedValue;
import android.view.Gravity;

public final class InviteAwardActivity extends BaseMvpActivity<InviteAwardContact.View, InviteAwardContact.Presenter> implements InviteAwardContact.View {
    /**
     * Input dialog currently on screen, or null; set only by showInputInviteCodeDialog and cleared
     * each time it is dismissed.
     */
    private InputInviteCodeFragment mInputInviteCodeDialog;
    /**
     * Created on first lookup; maps each view id to the view found for it by
     * _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * Passed with every presenter request and used by onDestroy to cancel those requests through
     * OkHttpUtils.
     */
    private static String TAG = "InviteAwardActivity";
    public static final Companion Companion = new Companion();

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_invite_award;
    }

    @Override
    protected InviteAwardContact.Presenter createPresenter() {
        return new InviteAwardPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is absent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLeftView();
        TitleBarView tb_title = (TitleBarView)this._$_findCachedViewById(app.core.modules.main.R.id.tb_title);
        tb_title.setTitle("我的邀请码");
        initRightView();
    }

    private final void initLeftView() {
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // until the title bar adds it.
        View leftView = inflater.inflate(R.layout.common_ly_back, null);
        TitleBarView titleBarView = (TitleBarView)this._$_findCachedViewById(app.core.modules.main.R.id.tb_title);
        titleBarView.setLeftView(leftView);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteAwardActivity.this.finish();
            }
        });
    }

    private final void initRightView() {
        // Builds the title bar's right-hand action in code: black centered text with dp_28 padding
        // on each side, filling the bar's height.
        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setTextColor(ContextCompat.getColor(this.getApplicationContext(), android.R.color.black));
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; the default sp unit would
        // scale the size a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.dp_30));
        textView.setGravity(Gravity.CENTER);
        int paddingLeft = (int)this.getResources().getDimension(R.dimen.dp_28);
        byte noPadding = 0;
        int paddingRight = (int)this.getResources().getDimension(R.dimen.dp_28);
        textView.setPadding(paddingLeft, noPadding, paddingRight, noPadding);
        textView.setBackgroundResource(R.drawable.selector_rec_ripple_transparent);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params);
        textView.setText("输入邀请码");
        TitleBarView titleBarView = (TitleBarView)this._$_findCachedViewById(app.core.modules.main.R.id.tb_title);
        titleBarView.setRightView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteAwardActivity.this.showInputInviteCodeDialog();
            }
        });
    }

    /**
     * Dismisses only a dialog that is showing, but always drops the reference, so the next show
     * creates a new instance.
     */
    private final void dismissInputInviteCodeDialog() {
        if (this.mInputInviteCodeDialog != null) {
            InputInviteCodeFragment dialog = this.mInputInviteCodeDialog;
            if (dialog.isVisible()) {
                DialogFragment dialogFragment = (DialogFragment)this.mInputInviteCodeDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }
        }

        this.mInputInviteCodeDialog = null;
    }

    private final void showInputInviteCodeDialog() {
        // Closing any earlier dialog first keeps at most one input dialog from this method on
        // screen.
        this.dismissInputInviteCodeDialog();
        this.mInputInviteCodeDialog = InputInviteCodeFragment.Companion.newInstance();
        DialogFragment dialog = (DialogFragment)this.mInputInviteCodeDialog;
        if (dialog != null) {
            dialog.show(this.getSupportFragmentManager(), "InputInviteCodeFragment");
        }

    }

    /**
     * Writes the code only on success with a non-empty value; a failure or an empty code leaves
     * the text unchanged and, unlike the other callbacks, shows no toast.
     */
    @Override
    public void onInviteCodeLoaded(CommonBean<String> data) {
        if (data != null) {
            boolean success = data.isSuccess2();
            if (success) {
                if (!TextUtils.isEmpty(data.getData2())) {
                    AppCompatTextView codeView = (AppCompatTextView)this._$_findCachedViewById(app.core.modules.main.R.id.tv_my_inviet_code);
                    codeView.setText(data.getData2());
                }

            }
        }
    }

    /**
     * On success fills the count and reward lines, using 0 for any figure when the payload is
     * null; total 3, register award 10 and charge award 20 give 您已邀请3人 and 共获得 10 币注册奖励和 20 币首充奖励.
     * Otherwise it toasts the server message, or the network error text when data is null or its
     * message is empty.
     */
    @Override
    public void onInviteAwardLoaded(CommonBean<InviteInfoResultBean> data) {
        String errorStr;
        if (data != null) {
            boolean successCode = data.isSuccess2();
            if (successCode) {
                int total = 0;
                InviteInfoResultBean info = data.getData2();
                if (info != null) {
                    total = data.getData2().getTotal();
                }

                AppCompatTextView inviteNumView = (AppCompatTextView)this._$_findCachedViewById(app.core.modules.main.R.id.tv_invite_num);
                inviteNumView.setText("您已邀请" + total + "人");
                InviteInfoResultBean registerInfo = data.getData2();
                StringBuilder builder = new StringBuilder().append("共获得 ").append(registerInfo != null ? Integer.valueOf(registerInfo.getTopRegisterAward()) : Integer.valueOf(0)).append(" 币注册奖励和 ");
                InviteInfoResultBean chargeInfo = data.getData2();
                String awardText = builder.append(chargeInfo != null ? Integer.valueOf(chargeInfo.getTopChargeAward()) : Integer.valueOf(0)).append(" 币首充奖励").toString();
                AppCompatTextView awardView = (AppCompatTextView)this._$_findCachedViewById(app.core.modules.main.R.id.tv_invite_award);
                awardView.setText(awardText);
                // Returning here keeps the success path from falling through to the error toast.
                return;
            }
        }

        errorStr = AppConstants.INSTANCE.getNetworkErrorText();
        String msg = null;
        if (data != null) {
            msg = data.getMsg2();
        }

        if (!TextUtils.isEmpty(msg)) {
            errorStr = data.getMsg2();
        }

        ToastUtils.INSTANCE.show(errorStr);
    }

    @Override
    public void onAwardStatusLoaded(CommonBean<Boolean> data) {
        if (data != null && !data.isSuccess2()) {
        }
    }

    /**
     * On success reloads the award status and confirms with a toast; on failure or null data it
     * shows the server message or the network error text, as onInviteAwardLoaded does.
     */
    @Override
    public void onAwardClaimed(CommonBean<Boolean> data) {
        String errorStr;
        if (data != null) {
            boolean successCode = data.isSuccess2();
            if (successCode) {
                InviteAwardContact.Presenter presenter = this.getMPresenter();
                if (presenter != null) {
                    presenter.loadAwardStatus(TAG);
                }

                ToastUtils.INSTANCE.show("邀请码兑换成功");
                return;
            }
        }

        errorStr = AppConstants.INSTANCE.getNetworkErrorText();
        String msg = data != null ? data.getMsg2() : null;

        if (!TextUtils.isEmpty(msg)) {
            errorStr = data.getMsg2();
        }

        ToastUtils.INSTANCE.show(errorStr);
    }

    @Override
    public void initData() {
    }

    /**
     * Starts the three loads in order, each tagged with TAG; the presenter is read again before
     * each call, and a null presenter skips that load without error. The four share frames then
     * get the shared listener instances.
     */
    @Override
    public void initEvent() {
        InviteAwardContact.Presenter presenter = this.getMPresenter();
        if (presenter != null) {
            presenter.loadAwardStatus(TAG);
        }

        presenter = this.getMPresenter();
        if (presenter != null) {
            presenter.loadInviteCode(TAG);
        }

        presenter = this.getMPresenter();
        if (presenter != null) {
            presenter.loadInviteAward(TAG);
        }

        ((FrameLayout)this._$_findCachedViewById(app.core.modules.main.R.id.fl_share_wechat)).setOnClickListener(WechatShareClickListener.INSTANCE);
        ((FrameLayout)this._$_findCachedViewById(app.core.modules.main.R.id.fl_share_friend)).setOnClickListener(FriendShareClickListener.INSTANCE);
        ((FrameLayout)this._$_findCachedViewById(app.core.modules.main.R.id.fl_share_qq)).setOnClickListener(QqShareClickListener.INSTANCE);
        ((FrameLayout)this._$_findCachedViewById(app.core.modules.main.R.id.fl_share_qq_space)).setOnClickListener(QzoneShareClickListener.INSTANCE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Cancels any requests still pending under TAG, now that the screen is being destroyed.
        OkHttpUtils.getInstance().cancelTag(TAG);
        // Also clears the dialog reference so the fragment is not held past destroy.
        this.dismissInputInviteCodeDialog();
    }

    /**
     * Delivered on the main thread; passes the entered code to claimAward with TAG, and nothing
     * happens if the presenter is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(InviteCodeEvent event) {
        InviteAwardContact.Presenter presenter = this.getMPresenter();
        if (presenter != null) {
            presenter.claimAward(event.getCode(), TAG);
        }

    }

    /**
     * Checks the cache first and calls findViewById only on a miss, storing what it finds; a null
     * result is stored too, so the next call misses again and retries the search.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the cache so later lookups search the view hierarchy again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Exposes TAG to other classes through getTag; the private constructor leaves the static
     * Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return InviteAwardActivity.TAG;
        }
    }
}
