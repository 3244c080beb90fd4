package doll.com.cn.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonBean;
import app.config.AppConstants;
import app.util.ToastUtils;
import doll.com.cn.common.widget.RecyclerViewSpacesItemDecoration;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.adapter.RechargeTypeAdapter;
import app.bean.MainCoinsResultBean;
import app.bean.RechargeCoinTypeBean;
import app.bean.RechargeCoinTypeResultBean;
import app.contact.RechargeCoinContact;
import doll.com.cn.main.presenter.RechargeCoinPresenter;
import app.alipay.PayBusiness;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值币
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 $2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002:\u0001$B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\u0003H\u0014J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u000eH\u0002J\b\u0010\u0013\u001a\u00020\u0011H\u0016J\b\u0010\u0014\u001a\u00020\u0011H\u0016J\b\u0010\u0015\u001a\u00020\u0011H\u0002J\b\u0010\u0016\u001a\u00020\u0011H\u0016J\b\u0010\u0017\u001a\u00020\u0011H\u0014J\u0018\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J\u0018\u0010\u001d\u001a\u00020\u00112\u000e\u0010\u001e\u001a\n\u0012\u0004\u0012\u00020 \u0018\u00010\u001fH\u0016J\u0018\u0010!\u001a\u00020\u00112\u000e\u0010\u001e\u001a\n\u0012\u0004\u0012\u00020\"\u0018\u00010\u001fH\u0016J\b\u0010#\u001a\u00020\u0011H\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006%", d2 = {"Ldoll/com/cn/main/ui/RechargeCoinActivity;", "Ldoll/com/cn/common/base/BaseMvpActivity;", "Ldoll/com/cn/main/contact/RechargeCoinContact$View;", "Ldoll/com/cn/main/contact/RechargeCoinContact$Presenter;", "()V", "mAdapter", "Ldoll/com/cn/main/adapter/RechargeTypeAdapter;", "mPayBusiness", "Ldoll/com/cn/oauth/business/PayBusiness;", "mPayResultObserver", "Landroidx/lifecycle/Observer;", "Ldoll/com/cn/common/base/CommonBean;", "", "attachLayoutRes", "", "createPresenter", "doPay", "", "payType", "initData", "initEvent", "initLeftView", "initView", "onDestroy", "onKeyDown", "", "keyCode", "event", "Landroid/view/KeyEvent;", "requestCoinsResult", "data", "Ldoll/com/cn/common/base/BaseRequestResultBean;", "Ldoll/com/cn/main/bean/MainCoinsResultBean;", "requestRechargeType", "Ldoll/com/cn/main/bean/RechargeCoinTypeResultBean;", "setResult", "Companion", "module-main_release"}, k = 1, mv = {1, 1, 16})
public final class RechargeCoinActivity extends BaseMvpActivity<RechargeCoinContact.View, RechargeCoinContact.Presenter> implements RechargeCoinContact.View {
    @NotNull
    private static String TAG = "RechargeCoinActivity";
    public static final RechargeCoinActivity.Companion Companion = new RechargeCoinActivity.Companion((DefaultConstructorMarker) null);
    private RechargeTypeAdapter mAdapter;
    private PayBusiness mPayBusiness;
    private HashMap _$_findViewCache;
    private Observer<CommonBean<Object>> mPayResultObserver = new Observer<CommonBean<Object>>() {
        @Override
        public final void onChanged(CommonBean<Object> result) {
            RechargeCoinActivity.this.hideLoading();
            String errMsg = "支付失败，请重试";
            if (result == null) {
                ToastUtils.INSTANCE.show(errMsg);
            } else if (!result.isSuccess2()) {
                if (!TextUtils.isEmpty(result.getMsg2())) {
                    errMsg = result.getMsg2();
                }

                ToastUtils.INSTANCE.show(errMsg);
            } else {
                RechargeTypeAdapter adapter = RechargeCoinActivity.this.mAdapter;
                if (adapter != null) {
                    adapter.cleanSelectItem();
                }

                RechargeCoinContact.Presenter presenter = RechargeCoinActivity.this.getMPresenter();
                if (presenter != null) {
                    presenter.loadRechargeCoins(RechargeCoinActivity.Companion.getTag());
                }
            }

        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_recharge_coin;
    }

    @Override
    @NotNull
    protected RechargeCoinContact.Presenter createPresenter() {
        return new RechargeCoinPresenter();
    }

    @Override
    public void initData() {
    }

    private final void finishWithResult() {
        Intent data = new Intent();
        String key = AppConstants.INSTANCE.getCoinKey();
        AppCompatTextView remainView = (AppCompatTextView) this._$_findCachedViewById(doll.com.cn.main.R.id.tv_remain);
        data.putExtra(key, remainView.getText().toString());
        this.setResult(AppConstants.INSTANCE.getResponseCodeA(), data);
        this.finish();
    }

    @Override
    public void initView() {
        super.initView();
        ((TitleBarView) this._$_findCachedViewById(doll.com.cn.main.R.id.tb_title)).setTitle("充值币");
        this.initLeftView();
        this.mAdapter = new RechargeTypeAdapter(this);
        int leftSpace = (int) this.getResources().getDimension(R.dimen.dp_26);
        int rightSpace = (int) this.getResources().getDimension(R.dimen.dp_26);
        int topSpace = (int) this.getResources().getDimension(R.dimen.dp_0);
        int bottomSpace = (int) this.getResources().getDimension(R.dimen.dp_0);
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(leftSpace, topSpace, rightSpace, bottomSpace);
        ((RecyclerView) this._$_findCachedViewById(doll.com.cn.main.R.id.rv_list)).addItemDecoration(itemDecoration);
        RecyclerView listView = (RecyclerView) this._$_findCachedViewById(doll.com.cn.main.R.id.rv_list);
        listView.setAdapter(this.mAdapter);
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 2, this.mAdapter);
        listView = (RecyclerView) this._$_findCachedViewById(doll.com.cn.main.R.id.rv_list);
        listView.setLayoutManager(layoutManager);
        RechargeTypeAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public final void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                    RechargeTypeAdapter typeAdapter = RechargeCoinActivity.this.mAdapter;
                    if (typeAdapter != null) {
                        typeAdapter.setSelectItem(groupPosition, childPosition);
                    }

                }
            });
        }

    }

    @Override
    public void initEvent() {
        ((FrameLayout) this._$_findCachedViewById(doll.com.cn.main.R.id.fl_alipay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RechargeCoinActivity.this.doPay(1);
            }
        });
        ((FrameLayout) this._$_findCachedViewById(doll.com.cn.main.R.id.fl_wx_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RechargeCoinActivity.this.doPay(0);
            }
        });
        RechargeCoinContact.Presenter presenter = this.getMPresenter();
        if (presenter != null) {
            presenter.loadRechargeCoins(TAG);
        }

        presenter = this.getMPresenter();
        if (presenter != null) {
            presenter.loadCoinOptions(TAG);
        }

    }

    private final void initLeftView() {
        View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) this._$_findCachedViewById(doll.com.cn.main.R.id.tb_title)).setLeftView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RechargeCoinActivity.this.finishWithResult();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        OkHttpUtils.getInstance().cancelTag(TAG);
        PayBusiness payBusiness = this.mPayBusiness;
        if (payBusiness != null) {
            payBusiness.destroy();
        }

        this.mPayBusiness = null;
    }

    private final void doPay(int payType) {
        this.showLoading("正在支付中...");
        RechargeTypeAdapter adapter = this.mAdapter;
        RechargeCoinTypeBean item = adapter != null ? adapter.getSelectedItem() : null;
        if (item == null) {
            this.hideLoading();
            ToastUtils.INSTANCE.show("请选择套餐充值");
        } else {
            float balance = item.getRechargeAmt();
            int coin = item.getCoin();
            String configId = item.getConfigId();
            if (this.mPayBusiness == null) {
                this.mPayBusiness = new PayBusiness();
                this.mPayBusiness.init(this);
            }

            this.mPayBusiness.doPay(payType, balance, configId, String.valueOf(coin)).observe(this, this.mPayResultObserver);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        if (keyCode == 4) {
            this.finishWithResult();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showRechargeCoins(@Nullable BaseRequestResultBean<MainCoinsResultBean> data) {
        if (data != null && TextUtils.equals("0", data.getCode())) {
            TextView remainView = (AppCompatTextView) this._$_findCachedViewById(doll.com.cn.main.R.id.tv_remain);
            remainView.setText(data.getResult().getBalance());
        }

    }

    @Override
    public void showCoinOptions(@Nullable BaseRequestResultBean<RechargeCoinTypeResultBean> data) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                RechargeTypeAdapter adapter = this.mAdapter;
                if (adapter != null) {
                    adapter.setData(data.getResult().getRow());
                }
            } else {
                ToastUtils.INSTANCE.show(data.getMsg());
            }
        } else {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        }

    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static void start(@NotNull Activity context, int requestCode) {
        Companion.start(context, requestCode);
    }

    public static final class Companion {
        @NotNull
        public final String getTag() {
            return RechargeCoinActivity.TAG;
        }

        public final void start(@NotNull Activity context, int requestCode) {
            Intent it = new Intent(context, RechargeCoinActivity.class);
            it.putExtra(AppConstants.INSTANCE.getRequestCodeKey(), requestCode);
            context.startActivityForResult(it, requestCode);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
