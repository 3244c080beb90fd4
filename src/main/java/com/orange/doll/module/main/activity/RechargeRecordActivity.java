/*
 * Shows the user's recharge records as a paged list that can reload from page one or append
 * further pages. initView builds the list, an empty records buffer and the adapter, and
 * initListener wires the back button and the list's loading listener. loadData posts a call on the
 * list for about 100 ms later. Every page request goes through requestRecords. Its callback runs
 * on the UI thread, merges the page into records and hands the whole buffer to the adapter. It
 * uses page, pageSize and noMoreData, which the listener also reads and writes, to decide whether
 * more pages can load.
 */
package com.orange.doll.module.main.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orange.doll.R;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.network.ResultCallback;
import com.orange.doll.network.api.DollApi;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.model.RechargeRecordResult;
import com.orange.doll.module.main.adapter.RechargeRecordListAdapter;
import com.orange.doll.utils.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {

    //=================================== 页面控件 ====================================
    private XRecyclerView recyclerView;
    
    //=================================== 数据结构相关 =================================
    private List<RechargeRecordResult.RechargeRecord> records;

    //=================================== 视图相关 ====================================
    private RechargeRecordListAdapter adapter;

    //=================================== 类成员变量 ====================================
    private TextView titleView5;
    /**
     * Page number, starting at 1, of the request in flight or last made. The listener resets it to
     * 1 or raises it before a request, and a failed request lowers it again, never below 1.
     */
    private int page = 1;

    /**
     * Rows asked for per request. A first page with fewer rows, or a running total below page *
     * pageSize, is treated as the last page.
     */
    private int pageSize = 10;

    /**
     * Set once an appended page shows that no more rows remain, which makes the load-more listener
     * skip requests. The listener's first method clears it before reloading page 1.
     */
    private boolean noMoreData;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge_recored);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        
        titleView5 = (TextView) findView(R.id.tvTitle);
        titleView5.setText("充值记录");
        
        recyclerView = (XRecyclerView) findView(R.id.rvList);
        recyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The activity's own buffer of every loaded row. It is handed to the adapter whole after
        // each page, so it must exist before the first response arrives.
        records = new ArrayList<>();

        adapter = new RechargeRecordListAdapter(activity);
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

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // 刷新：从第一页重新加载
            @Override
            public void a() {
                // Starting again at page 1 makes the callback replace the buffer instead of
                // appending to it.
                page = 1;
                noMoreData = false;
                requestRecords();
            }

            // 加载更多：请求下一页
            @Override
            public void b() {
                // Once the last page is known, no request is made and the list's d() is called
                // directly, as the callback does at the start of every response.
                if(noMoreData){
                    recyclerView.d();
                }else{
                    // The page is raised before the request so the callback sees the number it
                    // asked for. The callback lowers it again if the request fails.
                    page++;
                    requestRecords();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // postDelayed runs the call on the UI thread about 100 ms later, not inside loadData
        // itself.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.b();
            }
        }, 100);
    }

    //============================= 获取充值记录 =============================

    /**
     * 获取充值记录
     */
    private void requestRecords(){
        final String machineId = "ZY1111";
        // The paging arguments are read from the shared page and pageSize fields at the moment the
        // request is made.
        DollApi.getRechargeRecords(activity,
                machineId,
                UserManager.getUserId(),
                "",
                "",
                "test-token",
                page,
                pageSize,
                new ResultCallback<Integer, RechargeRecordResult>() {
            @Override
            public void onResult(final Integer code, final RechargeRecordResult result) {
                try {
                    // The result touches views, the adapter and the shared records list, so it is
                    // applied on the UI thread. The try only covers posting the Runnable, not the
                    // work inside it.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Called first on every response, before any of the early returns
                            // below.
                            recyclerView.d();

                            // A non-zero transport code gives no usable result, so the page is
                            // rolled back and the next load-more asks for the same page again. For
                            // example, a failed page 3 leaves page at 2.
                            if (code != 0) {
                                if (page > 1) page--;
                                ToastUtil.showToast("网络开小差，请重试");
                                return;
                            }

                            // The same rollback applies when the server answers with its own error
                            // code, and its message is shown if there is one.
                            if (result.getCode() != 0) {
                                if (page > 1) page--;
                                ToastUtil.showToast(result.getMessage() == null ? "网络开小差，请重试" : result.getMessage());
                                return;
                            }

                            // A null list turns load-more off when appending. On page 1 the null
                            // list is passed to the adapter, and records is left as it was.
                            if (result.getRecords()== null) {
                                if (page > 1) {
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    adapter.setRecords(result.getRecords());
                                }
                                return;
                            }

                            // Page 1 replaces the buffer. Fewer rows than pageSize, for example 7
                            // of 10, means no second page exists, so load-more is turned off.
                            if (page == 1) {
                                records.clear();
                                records.addAll(result.getRecords());
                                adapter.setRecords(records);

                                if (result.getRecords().size() < pageSize) {
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    recyclerView.setLoadingMoreEnabled(true);
                                }
                            } else {
                                // Later pages append, then the running total is checked against
                                // page * pageSize. On page 3 with pageSize 10, a total of 30 keeps
                                // load-more on, while 27 marks the end and sets noMoreData.
                                records.addAll(result.getRecords());
                                adapter.setRecords(records);

                                if (records.size() < page * pageSize) {
                                    noMoreData = true;
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    noMoreData = false;
                                    recyclerView.setLoadingMoreEnabled(true);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }
}
