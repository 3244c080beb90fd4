/*
 * Lets the user pick a score-recharge package from a two-column grid, pay for it with one of two
 * pay buttons, and open the recharge record list. loadData and a recharge-success event both call
 * requestRechargeList. That method shows a loading state, fetches the packages and the current
 * score, and fills the grid on the UI thread. The pay buttons read the adapter's selected position
 * and pass the chosen item's id and price to a PayHelper created on first use. Pay outcomes arrive
 * as MessageEvent objects on the subscriber method, and onDestroy passes this activity back to the
 * bus and destroys the helper if one was made.
 */
package com.orange.doll.module.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orange.doll.DollApplication;
import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.network.ResultCallback;
import com.orange.doll.network.api.DollApi;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.model.RechargeItem;
import com.orange.doll.module.main.model.RechargeListResult;
import com.orange.doll.module.main.adapter.RechargeListAdapter;
import com.orange.doll.module.main.pay.PayHelper;
import com.orange.doll.utils.navigation.ActivityNavigator;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeScoreActivity extends BaseActivity {
    //=================================== 页面控件 ====================================
    private RecyclerView recyclerView;

    //=================================== 数据结构相关 =================================
    protected List<RechargeItem> items;

    //=================================== 视图相关 ====================================
    protected RechargeListAdapter adapter;

    //=================================== 类成员变量 ====================================
    private TextView titleView6;
    private TextView rightButton;
    private TextView scoreView;

    /**
     * Created on first use by getPayHelper, and stays null until a pay button or a success event
     * needs it.
     */
    private PayHelper payHelper;

    private EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge_score);

        // The bus is kept in a field so onDestroy can call it again with this same activity.
        eventBus = EventBus.a();
        eventBus.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Mirrors eventBus.a(this) in onCreate, using the same bus object.
        eventBus.c(this);

        // Checks the field rather than calling getPayHelper(), so a helper is never created just
        // to be destroyed.
        if(payHelper != null){
            getPayHelper().destroy();
        }
    }

    @Override
    public void initPresenter() {

    }
    
    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        
        titleView6 = (TextView) findView(R.id.tvTitle);
        scoreView = (TextView) findView(R.id.tvMyScore);
        titleView6.setText("积分充值");

        rightButton = (TextView) findView(R.id.tvRight);
        rightButton.setText("充值记录");
        rightButton.setVisibility(View.VISIBLE);

        recyclerView = (RecyclerView)findView(R.id.rvList);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(manager);

        items = new ArrayList<>();

        adapter = new RechargeListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findView(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findView(R.id.btnAlipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position means nothing is selected, and the click does nothing. The
                // price is sent as String.valueOf of getPrice().
                int position = adapter.getSelectedPosition();
                if(position >= 0){
                    RechargeItem item = adapter.getItem(position);
                    getPayHelper().pay(item.getId(), String.valueOf(item.getPrice()));
                }
            }
        });

        findView(R.id.btnWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = adapter.getSelectedPosition();
                if(position >= 0){
                    RechargeItem item = adapter.getItem(position);
                    // Same flow as the button above, but the chosen item goes to payByWechat.
                    getPayHelper().payByWechat(item.getId(), String.valueOf(item.getPrice()));
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RechargeRecordActivity.class);
                ActivityNavigator.getInstance().navigate(intent);
            }
        });
    }

    @Override
    public void loadData() {
        requestRechargeList();
    }

    //===================================== event messages ===========================================

    @Subscribe(a = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event){
        // This branch is chosen by the value of DollApplication.channelId, not by the event's
        // action. Clearing that value afterwards sends later events to the branches below.
        if("action_recharge_score_by_wechat".equals(DollApplication.channelId)) {
            LogUtil.logInfo("Info", "微信支付结果==========" + event.getAction());

            // On success the helper refreshes the pay result. Failure and cancel only show a
            // toast, and any other action is only logged.
            if(event.getAction().equals("action_wechat_pay_success")) {
                getPayHelper().refreshPayResult();
            } else if("action_wechat_pay_fail".equals(event.getAction())) {
                ToastUtil.showErrorToast("微信支付失败");
            } else if("action_wechat_pay_cancel".equals(event.getAction())) {
                ToastUtil.showErrorToast("微信支付取消");
            }

            DollApplication.channelId = "";
        }
        else if("action_pay_page_destroy".equals(event.getAction())){
            // Only logs; nothing else happens for this action.
            LogUtil.logInfo("Info", "支付页面销毁开始轮询========");
        }

        else if("action_recharge_success".equals(event.getAction())){
            // Reloading after a successful recharge also refreshes the shown score.
            requestRechargeList();
        }
    }

    //============================= 支付帮助类 =============================

    private PayHelper getPayHelper(){
        if(payHelper == null){
            payHelper = PayHelper.newInstance(this);
        }

        return payHelper;
    }

    //============================= Web请求方法 =============================

    /**
     * 获取积分充值列表
     */
    private void requestRechargeList(){
        // Balanced by hideLoading at the top of the UI-thread callback, before any early return,
        // so every response removes the loading state.
        showLoading();

        final String machineId = "ZY1111";

        DollApi.getRechargeList(activity,
                machineId,
                UserManager.getUserId(),
                "test-token",
                "",
                "",
                new ResultCallback<Integer, RechargeListResult>() {
                    @Override
                    public void onResult(final Integer code, final RechargeListResult result) {
                        try {
                            runOnUiThread(() -> {
                                hideLoading();
                                // Cleared before the checks, so a failed response leaves the
                                // buffer empty.
                                items.clear();

                                if (code != 0) {
                                    ToastUtil.showToast("网络开小差，请重试");
                                    return;
                                }

                                // A null result is caught here before any getter is called. A
                                // missing message falls back to the generic toast.
                                if (result == null || result.getCode() != 0) {
                                    ToastUtil.showToast(result == null || result.getMessage() == null ? "网络开小差，请重试" : result.getMessage());
                                    return;
                                }

                                // The score is set on every successful response, even when the
                                // list is null.
                                scoreView.setText(String.valueOf(result.getScore()));

                                // A null list leaves the adapter as it was; only a non-null list
                                // is handed over.
                                if(result.getList() != null){
                                    items.addAll(result.getList());
                                    adapter.setItems(items);
                                }
                            });
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }
                });
    }
}
