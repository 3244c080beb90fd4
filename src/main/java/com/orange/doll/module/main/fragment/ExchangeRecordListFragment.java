/*
 * Lists the user's exchange records in one column, loaded from DollApi.getRecordList with type 2.
 * A delayed refresh after setup fires the XRecyclerView refresh listener, which calls loadRecords.
 * The callback posts a task to the view that stops the spinner and replaces orderList and the
 * adapter items. Pull-to-refresh repeats the same path, and loading more is turned off.
 */
package com.orange.doll.module.main.fragment;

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
import com.orange.doll.module.main.model.DollRecords;
import com.orange.doll.module.main.adapter.ExchangeRecordListAdapter;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordListFragment extends BaseFragment {

    private XRecyclerView recyclerView;
    protected ExchangeRecordListAdapter adapter;
    /**
     * This is the list handed to the adapter. It is cleared on every response and refilled only
     * when the request succeeds.
     */
    protected List<DollRecords.DollRecord> orderList;

    public static ExchangeRecordListFragment newInstance() {
        return new ExchangeRecordListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ly_common_refresh_list);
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
        adapter = new ExchangeRecordListAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Needs the recyclerView from initViews. onLoadMore stays empty because initViews disables
        // loading more.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected void initListeners() {
        startRefresh();
    }

    private void startRefresh(){
        // After 200 ms, refresh() shows the header and triggers onRefresh, which runs loadRecords.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.refresh();
            }
        }, 200);
    }

    private void loadRecords(){
        // Requests record type 2; MyDollListFragment uses the same call with type 1. The user id
        // comes from UserManager.
        int type=2;
        DollApi.getRecordList(getContext(), UserManager.getUserId(),"ZY1111", "","token","",type, new ResultCallback<Integer, List<DollRecords.DollRecord>>() {
            @Override
            public void onResult(Integer result, List<DollRecords.DollRecord> list) {
                try{
                    // postDelayed runs the update on the UI thread no matter which thread delivers
                    // onResult.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.refreshComplete();
                            // orderList is cleared before result is checked. A non-zero result or
                            // a null list leaves it empty, but setItems is skipped, so the adapter
                            // still shows what it had.
                            orderList.clear();
                            if(result!=0){
                                ToastUtil.showError("网络开小差，请重试");
                            }else{
                                if(list!=null){
                                    orderList.addAll(list);
                                    LogUtil.e("Info","获取到兑换记录列表======="+ orderList.toString());
                                    adapter.setItems(orderList);
                                }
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
