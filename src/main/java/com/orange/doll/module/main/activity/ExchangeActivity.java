/*
 * Shows a pull-to-refresh list of goods that can be exchanged and starts the exchange flow for a
 * tapped item. initView builds the list with paging off and sets the adapter, initListener wires
 * the back button, the record button, the refresh listener and item taps, and loadData posts a
 * delayed call on the list. A refresh requests goods through DollApi.queryGoods, and its callback
 * moves to the UI thread to refill exchangeItems and hand them to the adapter. A tap stores the
 * item in selectedItem and, when stock allows, opens a quantity dialog whose confirm path sends
 * the item and quantity to ChooseAddressActivity.
 */
package com.orange.doll.module.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orange.doll.R;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.net.ResultCallback;
import com.orange.doll.net.api.DollApi;
import com.orange.doll.module.main.adapter.ExchangeListAdapter;
import com.orange.doll.module.main.listener.ExchangeItemClickListener;
import com.orange.doll.module.main.model.ExchangeItem;
import com.orange.doll.utils.activity.ActivityNavigator;
import com.orange.doll.utils.dialog.DialogUtil;
import com.orange.doll.utils.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:兑换区
 */


public class ExchangeActivity extends BaseActivity {

    private XRecyclerView listView;
    protected ExchangeListAdapter adapter;
    /**
     * Backing list that loadExchangeList clears and refills; the adapter is given this same
     * instance after each successful load.
     */
    protected List<ExchangeItem> exchangeItems;
    private TextView recordButton;

    /**
     * Set on every item tap before the dialog opens; the dialog's confirm handler reads it at
     * click time.
     */
    private ExchangeItem selectedItem;
    /**
     * Built once on first use and then reused; because its handler reads selectedItem when
     * clicked, reuse still sends the item tapped most recently.
     */
    private Dialog dialog;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        titleView = findView(R.id.tvTitle);
        titleView.setText("兑换区");
        recordButton = findView(R.id.tvRight);
        recordButton.setText("兑换记录");
        recordButton.setVisibility(View.VISIBLE);
        setTranslucentStatusBar();
        initStatusBar();
        listView = findView(R.id.xrList);
        // Loading more is off, so the list is filled only by pull refresh, and each refresh
        // reloads the whole list.
        listView.setLoadingMoreEnabled(false);
        listView.setPullRefreshEnabled(true);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        listView.setLayoutManager(layoutManager);
        exchangeItems = new ArrayList<>();
        adapter = new ExchangeListAdapter(activity);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findView(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The a() callback runs loadExchangeList; b() does nothing.
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void a() {
                loadExchangeList();
            }

            @Override
            public void b() {

            }
        });

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MyDollOrExchangeRecordActivity.class);
                // Any type other than 1 makes MyDollOrExchangeRecordActivity show the exchange
                // record fragment.
                intent.putExtra("type", 2);
                ActivityNavigator.getInstance().startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new ExchangeItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedItem = adapter.getItem(position);
                // Only zero or negative stock blocks the dialog; for example stock 0 shows a toast
                // and stock 3 opens it. Stock is not compared with the quantity entered.
                if (selectedItem.getStock() <= 0) {
                    ToastUtil.showShort("该商品库存不足");
                } else {
                    showExchangeDialog();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Posted with a 200 ms delay; the runnable runs on the UI thread after that delay.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.b();
            }
        }, 200);
    }

    private void showExchangeDialog() {
        if (dialog == null) {
            dialog = DialogUtil.createInputDialog(activity, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mRightBtn closes the dialog; any other click routed to this handler counts
                    // as confirm.
                    if (view.getId() == R.id.mRightBtn) {
                        dialog.dismiss();
                    } else {
                        String content = ((EditText) dialog.findViewById(R.id.etInput)).getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.showShort("请输入兑换数量");
                        } else {
                            int num;
                            // Text that is not a number or is beyond int range, such as "abc" or
                            // "99999999999", throws and gets the same prompt as empty input.
                            try {
                                num = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                ToastUtil.showShort("请输入兑换数量");
                                return;
                            }
                            // Zero and negatives such as "-2" are refused; "3" passes and goes out
                            // as num 3.
                            if (num <= 0) {
                                ToastUtil.showShort("兑换数量不能为0");
                            } else {
                                dialog.dismiss();
                                //跳转到地址选择页面
                                Intent intent = new Intent(activity, ChooseAddressActivity.class);
                                // Putting ExchangeItem as an extra requires it to be Serializable
                                // or Parcelable.
                                intent.putExtra("data", selectedItem);
                                intent.putExtra("num", num);
                                intent.putExtra("isExchangeDoll", false);
                                ActivityNavigator.getInstance().startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * 获取待兑换列表
     */
    private void loadExchangeList() {
        // The result is handled inside runOnUiThread so list and adapter changes happen on the UI
        // thread.
        DollApi.queryGoods(activity, "ZY1111", "", "", "", new ResultCallback<Integer, List<ExchangeItem>>() {
            @Override
            public void onResult(final Integer result, final List<ExchangeItem> data) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView.d();
                            // The list is cleared before the result code is checked, so on a
                            // non-zero result it stays empty and the adapter is not given new
                            // items.
                            exchangeItems.clear();
                            if (result != 0) {
                                ToastUtil.show("网络开小差，请重试");
                            } else {
                                // With null data on success, setItems is not called.
                                if (data != null) {
                                    exchangeItems.addAll(data);
                                    adapter.setItems(exchangeItems);
                                }
                            }
                        }

                    });
                } catch (Exception e) {
                    ThrowableExtension.b(e);
                }
            }
        });
    }
}
