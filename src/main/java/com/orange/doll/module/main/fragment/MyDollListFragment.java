/*
 * Lists the user's doll records, requested with type 1, and lets each one be exchanged or sent to
 * an address. Loading follows pull-to-refresh: refresh() fires loadOrders, whose callback posts a
 * UI task that ends the spinner and swaps the list. The exchange button opens a confirm dialog;
 * its confirm path calls DollApi.exchangeDoll and refreshes on success. The delivery button opens
 * ChooseAddressActivity for the item. Refreshes are started from initListeners and from the first
 * onResume, which is guarded by needRefresh.
 */
package com.orange.doll.module.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orange.doll.R;
import com.orange.doll.base.BaseFragment;
import com.orange.doll.http.ResultCallback;
import com.orange.doll.http.api.DollApi;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.model.ActionResult;
import com.orange.doll.module.main.model.DollRecords;
import com.orange.doll.module.main.model.ExchangeItem;
import com.orange.doll.module.main.activity.ChooseAddressActivity;
import com.orange.doll.module.main.adapter.MyDollListAdapter;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;
import com.orange.doll.utils.dialog.DialogUtil;
import com.orange.doll.utils.navigation.ActivityNavigator;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class MyDollListFragment extends BaseFragment {

    private XRecyclerView recyclerView;
    protected MyDollListAdapter adapter;
    protected List<DollRecords.DollRecord> orderList;
    /**
     * Holds the confirm dialog that is currently open. It is set in showExchangeDialog and nulled
     * when either button is handled and in onDestroy.
     */
    private Dialog dialog;
    /**
     * Starts true, so the first onResume schedules one refresh and then clears it.
     */
    private boolean needRefresh = true;

    public static MyDollListFragment newInstance() {
        return new MyDollListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ly_common_refresh_list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialog = null;
    }

    @Override
    protected void initViews() {
        recyclerView = (XRecyclerView) findView(R.id.rvList);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderList = new ArrayList<>();
        adapter = new MyDollListAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Both callbacks turn the clicked position into its record through adapter.getItem.
        adapter.setOnItemListener(new MyDollListAdapter.OnDollItemListener() {
            @Override
            public void onExchangeClick(int position) {
                showExchangeDialog(adapter.getItem(position));
            }

            @Override
            public void onAskDeliveryClick(int position) {
                openChooseAddress(adapter.getItem(position));
            }
        });
    }

    @Override
    protected void initListeners() {
        startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per instance, so coming back from ChooseAddressActivity does not reload the
        // list.
        if(needRefresh){
            startRefresh();
            needRefresh = false;
        }
    }

    private void showExchangeDialog(DollRecords.DollRecord dollRecord) {
        try{
            // Buttons are told apart by id. mRightBtn only closes the dialog, and any other view
            // closes it and exchanges the captured record. Both paths clear the field.
            dialog = DialogUtil.createConfirmDialog(getActivity(),v -> {
                if(v.getId() == R.id.mRightBtn){
                    dialog.dismiss();
                    dialog = null;
                }else{
                    dialog.dismiss();
                    dialog = null;
                    exchangeDoll(dollRecord);
                }
            });
            // The dialog is shown only if the factory returned one that is not already on screen.
            // Exceptions from building or showing it are logged and swallowed.
            if(dialog!=null && !dialog.isShowing()){
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies the record's name and id into an ExchangeItem and starts ChooseAddressActivity with
     * num 1 and isExchangeDoll true.
     */
    private void openChooseAddress(DollRecords.DollRecord item){
        ExchangeItem exchangeItem = new ExchangeItem();
        exchangeItem.setName(item.getName());
        exchangeItem.setId(item.getId());
        Intent intent = new Intent(getActivity(),ChooseAddressActivity.class);
        intent.putExtra("data",exchangeItem);
        intent.putExtra("num",1);
        intent.putExtra("isExchangeDoll",true);
        ActivityNavigator.getInstance().startActivity(intent);
    }

    private void exchangeDoll(DollRecords.DollRecord item) {
        showLoading();
        // The exchange request is sent with an empty address id.
        String addressId = "";//地址ID
        DollApi.exchangeDoll(getActivity(), "ZY1111", "test-token",addressId,UserManager.getUserId(), "", item.getId(), new ResultCallback<Integer, ActionResult>() {
            @Override
            public void onResult(Integer result, ActionResult actionResult) {
                // If the fragment is detached when the response arrives, the result is dropped
                // before hideLoading runs.
                if(getActivity() == null){
                    return;
                }
                // runOnUiThread moves the toast and the refresh onto the UI thread.
                getActivity().runOnUiThread(() -> {
                    hideLoading();
                    if(actionResult!=null){
                        // Code 0 means success and reloads the list through startRefresh; any
                        // other code shows the server message.
                        if(actionResult.getCode() == 0){
                            ToastUtil.show("兑换成功");
                            startRefresh();
                        }else{
                            try{
                                // The server message is URL-decoded as UTF-8. A null message or a
                                // bad encoding ends in the catch, and then the generic failure toast appears.
                                ToastUtil.show(URLDecoder.decode(actionResult.getMessage(),"utf-8"));
                            }catch (Exception e){
                                e.printStackTrace();
                                ToastUtil.show("兑换失败");
                            }
                        }
                    }else{
                        // A null ActionResult counts as a failure.
                        ToastUtil.show("兑换失败");
                    }
                });
            }
        });
    }

    private void startRefresh(){
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.refresh();
            }
        }, 200);
    }

    private void loadOrders(){
        int type=1;
        // Same request as the exchange record list, with type 1.
        DollApi.getRecordList(getContext(), UserManager.getUserId(),"ZY1111", "","test-token","",type, new ResultCallback<Integer, List<DollRecords.DollRecord>>() {
            @Override
            public void onResult(Integer result, List<DollRecords.DollRecord> list) {
                try{
                    // The list is cleared first and refilled only on success. On failure or a null
                    // list, orderList is empty but the adapter keeps its last items because
                    // setItems is skipped.
                    recyclerView.postDelayed(() -> {
                        recyclerView.refreshComplete();
                        orderList.clear();
                        if(result!=0){
                            ToastUtil.showError("网络开小差，请重试");
                        }else{
                            if(list!=null){
                                orderList.addAll(list);
                                LogUtil.e("Info","获取到我的娃娃列表======="+ orderList.toString());
                                adapter.setItems(orderList);
                            }
                        }
                    },50);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

}
