/*
 * Shows the current user's catch records for the id passed as the "MNO" extra, in a list filled
 * page by page from DollApi. loadData fetches page 1. The loading listener resets to page 1 on
 * refresh or advances pageIndex on load-more. Each reply is merged into records, which is the list
 * handed to the adapter, and noMoreData, derived from the page totals, stops further page
 * requests.
 */
package com.orange.doll.module.main.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orange.doll.R;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.net.ResultCallback;
import com.orange.doll.net.api.DollApi;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.adapter.CatchRecordListAdapter;
import com.orange.doll.module.main.model.CatchRecordData;
import com.orange.doll.utils.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CatchRecordActivity extends BaseActivity {

    private XRecyclerView recyclerView;
    private TextView titleView2;
    private CatchRecordListAdapter adapter;
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadMore
     * increments it before loadRecords reads it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Holds every page fetched since the last page-1 load; a page-1 reply clears it and later
     * pages append to it.
     */
    private List<CatchRecordData.CatchRecordItem> records;
    /**
     * Set once the number of records held falls short of full pages; onLoadMore then sends no
     * request.
     */
    private boolean noMoreData;
    private String mno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_record);
    }

    @Override
    public void initData() {
        // Null when the extra is absent; it is passed to the request as is.
        mno = getIntent().getStringExtra("MNO");
    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        titleView2 = (TextView) findView(R.id.tvTitle);
        titleView2.setText("抓中记录");
        recyclerView = (XRecyclerView) findView(R.id.rvList);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CatchRecordListAdapter(activity);
        // Pull-to-refresh and load-more both start disabled, and the result handler below only
        // ever sets load-more to false again.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        records = new ArrayList<>();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findView(R.id.imgBack).setOnClickListener(v -> finish());
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex =1;
                noMoreData = false;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                if(noMoreData){
                    recyclerView.d();
                }else{
                    pageIndex++;
                    loadRecords();
                }
            }
        });
    }

    @Override
    public void loadData() {
        loadRecords();
    }

    private void loadRecords(){
        showLoading();
        // code is the transport result and data.getCode() the service status; UI work is posted to
        // the main thread because the callback thread is not assumed.
        DollApi.getCatchRecords(activity, "ZY1111", UserManager.getUserId(),mno,"test-token","","",pageIndex, pageSize, new ResultCallback<Integer, CatchRecordData>() {
            @Override
            public void onResult(Integer code, CatchRecordData data) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.d();
                            hideLoading();
                            if (code == 0) {
                                if(data.getCode() == 0) {
                                    // A null item list on page 1 is handed to the adapter as is;
                                    // on a later page it only disables load-more and leaves
                                    // records untouched.
                                    if (data.getItems() == null) {
                                        if (pageIndex > 1) {
                                            recyclerView.setLoadingMoreEnabled(false);
                                        } else {
                                            adapter.setItems(data.getItems());
                                        }
                                    } else {
                                        if (pageIndex == 1) {
                                            records.clear();
                                            records.addAll(data.getItems());
                                            adapter.setItems(records);
                                            if (data.getItems().size() < pageSize) {
                                                recyclerView.setLoadingMoreEnabled(false);
                                            } else {
                                                recyclerView.setLoadingMoreEnabled(false);
                                            }
                                        } else {
                                            records.addAll(data.getItems());
                                            adapter.setItems(records);
                                            // End-of-data test from totals: on page 2 with 20
                                            // records already held and 13 new, 33 < 2 × 20 = 40,
                                            // so noMoreData is set; 20 new records would make 40
                                            // and keep paging allowed.
                                            if (records.size() < pageIndex * pageSize) {
                                                noMoreData = true;
                                                recyclerView.setLoadingMoreEnabled(false);
                                            } else {
                                                noMoreData = false;
                                                recyclerView.setLoadingMoreEnabled(false);
                                            }
                                        }
                                    }
                                }else{
                                    // A null server message falls back to the generic
                                    // network-problem toast, which is also shown when the
                                    // transport code fails.
                                    ToastUtil.show(data.getMessage() == null?"网络开小差，请重试":data.getMessage());
                                }
                            }else{
                                ToastUtil.show("网络开小差，请重试");
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
