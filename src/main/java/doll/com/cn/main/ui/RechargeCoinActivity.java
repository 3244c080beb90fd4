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

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值币
 */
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
