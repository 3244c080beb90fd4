/*
 * Shows the coin balance and a paged list of coin bill entries for a chosen day. initView builds
 * the list, its adapter with a header holding the balance and date, and a list tool that has this
 * activity as its observer. initEvent wires pull-to-refresh and load-more, sets the day to now and
 * starts the first refresh. onValue asks the presenter for a page using requestTimeStamp, the page
 * size and a start offset, and the presenter's answer comes back through onCoinBillLoaded to
 * handleResult, which fills the balance and the list. Confirming a day in the bottom date dialog
 * resets requestTimeStamp and refreshes the list.
 */
package doll.com.cn.main.ui;

import cn.addapp.pickers.common.BaseDialog;
import cn.addapp.pickers.picker.WheelPicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.addapp.pickers.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.AppConstants;
import app.listener.ValueListener;
import app.util.DateUtils;
import doll.com.cn.common.widget.CommonListAdapterTool;
import doll.com.cn.common.widget.CommonLoadMoreView;
import doll.com.cn.common.widget.TitleBarView;

import doll.com.cn.main.adapter.BillListAdapter;
import app.bean.BillListBean;
import app.bean.CoinBillResultBean;
import app.contact.CoinBillContact;
import doll.com.cn.main.presenter.CoinBillPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import android.graphics.Color;
import android.view.Gravity;

/**
 * 币账单流水
 */
public final class CoinBillActivity extends BaseMvpActivity<CoinBillContact.View, CoinBillContact.Presenter>
        implements CoinBillContact.View, ValueListener {


    /**
     * Static holder that exposes TAG through getTag.
     */
    public static final Companion companion = new Companion();
    private static String TAG = "CoinBillActivity";
    private AppCompatTextView tvRemain;
    private AppCompatTextView tvDate;
    private DatePicker datePickerDialog;
    private Calendar calendar;
    private BillListAdapter adapter;
    private CommonListAdapterTool<BillListBean> listAdapterTool;
    private View headerView;
    /**
     * Raw map from view id to the View found for it, filled lazily by findView.
     */
    private HashMap viewCache;
    /**
     * Rows asked for in each loadCoinBills call.
     */
    private int pageSize = 8;
    /**
     * Selected day as epoch milliseconds in decimal text; it stays empty until initEvent or a date
     * pick sets it, and showDatePickerDialog reads it back with Long.parseLong.
     */
    private String requestTimeStamp = "";


    /**
     * Takes the presenter's reply: on success it shows the balance in the header and hands the
     * total and the rows to the list tool.
     */
    private final void handleResult(BaseRequestResultBean<CoinBillResultBean> result) {
        if (result != null) {
            // A code of "0" means success, and getResult() is then read without a null check. Any
            // other code passes the server message to the list tool, and a null result the network
            // error text.
            if (TextUtils.equals("0", result.getCode())) {
                TextView tvRemain2 = this.tvRemain;
                if (tvRemain2 != null) {
                    tvRemain2.setText(String.valueOf(result.getResult().getCoinsBalance()));
                }

                CommonListAdapterTool<BillListBean> tool = this.listAdapterTool;
                if (tool != null) {
                    tool.onLoadData(result.getResult().getTotal(), result.getResult().getRows());
                }
            } else {
                CommonListAdapterTool<BillListBean> tool = this.listAdapterTool;
                if (tool != null) {
                    tool.onException(true, result.getMsg());
                }
            }
        } else if (this.listAdapterTool != null) {
            this.listAdapterTool.onException(true, AppConstants.INSTANCE.getNetworkErrorText());
        }
    }

    /**
     * Closes the picker only if it is showing, but always drops the reference, so the next
     * showDatePickerDialog builds a fresh one; onDestroy calls this too.
     */
    private final void dismissDatePickerDialog() {
        BaseDialog dialog = this.datePickerDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog = this.datePickerDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        this.datePickerDialog = null;
    }

    /**
     * 初始化头部：账户余额
     */
    private final void initHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        AppCompatTextView dateView = null;
        // Inflated with no parent; the views below are looked up inside this header rather than
        // the activity layout, so findView cannot reach them.
        this.headerView = inflater.inflate(R.layout.main_bill_list_top_view, null);
        View header = this.headerView;
        TextView typeView = header != null ? (AppCompatTextView) header.findViewById(R.id.tv_remain_type) : null;
        if (typeView != null) {
            typeView.setText("账户余额");
        }

        header = this.headerView;
        AppCompatImageView iconView = header != null ? (AppCompatImageView) header.findViewById(R.id.img_type) : null;
        if (iconView != null) {
            iconView.setImageResource(R.mipmap.main_ic_golden_coin);
        }

        header = this.headerView;
        this.tvRemain = header != null ? (AppCompatTextView) header.findViewById(R.id.tv_remain) : null;
        header = this.headerView;
        if (header != null) {
            dateView = (AppCompatTextView) header.findViewById(R.id.tv_date);
        }

        this.tvDate = dateView;
        header = this.headerView;
        if (header != null) {
            View dateLayout = header.findViewById(R.id.ll_date);
            if (dateLayout != null) {
                dateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        showDatePickerDialog();
                    }
                });
            }
        }

        // The header is attached only if the adapter already exists, which is why initView creates
        // the adapter before calling this method.
        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter != null) {
            quickAdapter.addHeaderView(this.headerView);
        }

    }

    /**
     * 初始化左边区域
     */
    private final void initLeftView() {
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        View leftView = inflater.inflate(R.layout.common_ly_back, null);
        ((TitleBarView) this.findView(R.id.tb_title)).setLeftView(leftView);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
    }

    /**
     * Each call throws away any earlier picker and builds a new one whose range ends today and
     * starts three years back, preselected either on today or on the day already stored in
     * requestTimeStamp.
     */
    private final void showDatePickerDialog() {
        this.dismissDatePickerDialog();

        this.calendar = Calendar.getInstance();
        // The range limits and the default selection are read from this calendar in GMT+8.
        this.calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        this.datePickerDialog = new DatePicker(this);

        int y = this.calendar.get(Calendar.YEAR);
        int m = this.calendar.get(Calendar.MONTH);
        int d = this.calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = this.datePickerDialog;
        if (picker != null) {
            picker.setRangeStart(y - 3, 8, 8);
        }

        picker = this.datePickerDialog;
        if (picker != null) {
            picker.setRangeEnd(y, m + 1, d);
        }

        if (!TextUtils.isEmpty(this.requestTimeStamp)) {
            long requestTime = Long.parseLong(this.requestTimeStamp);
            Calendar selected = this.calendar;
            if (selected != null) {
                // For a stored day the zone is switched to the device default, the same zone in
                // which onDatePicked parsed the text, and since Calendar.MONTH counts from zero,
                // one is added for the wheel.
                selected.setTimeZone(TimeZone.getDefault());
                selected.setTime(new Date(requestTime));
            }

            picker = this.datePickerDialog;
            if (picker != null) {
                int y1 = this.calendar.get(Calendar.YEAR);
                int m1 = this.calendar.get(Calendar.MONTH) + 1;
                picker.setSelectedItem(y1, m1, this.calendar.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            picker = this.datePickerDialog;
            if (picker != null) {
                picker.setSelectedItem(y, m, d);
            }
        }

        WheelPicker pickerConfig = this.datePickerDialog;
        if (pickerConfig != null) {
            pickerConfig.setCanLoop(false);
        }

        pickerConfig = this.datePickerDialog;
        if (pickerConfig != null) {
            pickerConfig.setWeightEnable(true);
        }

        pickerConfig = this.datePickerDialog;
        if (pickerConfig != null) {
            pickerConfig.setLineColor(Color.BLACK);
        }

        BaseDialog dialog = this.datePickerDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // The picker window sits at the bottom of the screen.
                    attributes.gravity = Gravity.BOTTOM;
                }
            }
        }

        picker = this.datePickerDialog;
        if (picker != null) {
            // Runs when the user confirms a day in the wheel.
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    try {
                        String txtData = year + "年" + month + "月" + day + "日";
                        TextView dateView = tvDate;
                        if (dateView != null) {
                            dateView.setText(txtData);
                        }

                        // The pattern matches the text built above, so parsing yields midnight of
                        // the chosen day in the device time zone; those milliseconds become the
                        // new requestTimeStamp before the refresh requests data again.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                        Date date = format.parse(txtData);
                        requestTimeStamp = String.valueOf(date.getTime());
                        CommonListAdapterTool<BillListBean> tool = listAdapterTool;
                        if (tool != null) {
                            tool.doRefresh();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Passes a parse failure on without declaring it as a checked exception.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }

        dialog = this.datePickerDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void initEvent() {
        // Bound to the list, so that reaching its end asks the tool for the next page.
        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter != null) {
            quickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public final void onLoadMoreRequested() {
                    CommonListAdapterTool<BillListBean> tool = listAdapterTool;
                    if (tool != null) {
                        tool.doLoadMore();
                    }

                }
            }, (RecyclerView) this.findView(R.id.rv_list));
        }

        ((SwipeRefreshLayout) this.findView(R.id.srl_refresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                CommonListAdapterTool<BillListBean> tool = listAdapterTool;
                if (tool != null) {
                    tool.doRefresh();
                }

            }
        });
        // The screen opens on the current day: both the timestamp and the date label are set
        // before the first refresh, so the first request already uses them.
        long now = System.currentTimeMillis();
        this.requestTimeStamp = String.valueOf(now);
        TextView dateView = this.tvDate;
        if (dateView != null) {
            dateView.setText(DateUtils.formatTime(now, "yyyy年MM月dd日"));
        }

        CommonListAdapterTool<BillListBean> tool = this.listAdapterTool;
        if (tool != null) {
            tool.doRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is closed and the tool destroyed and cleared after the base teardown, so
        // later callbacks find a null tool.
        this.dismissDatePickerDialog();
        CommonListAdapterTool<BillListBean> tool = this.listAdapterTool;
        if (tool != null) {
            tool.destroy();
        }
        this.listAdapterTool = null;
        // Cancels HTTP requests tagged with TAG, the same tag passed to loadCoinBills.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @Override
    public void initView() {
        super.initView();
        this.initLeftView();
        ((TitleBarView) this.findView(R.id.tb_title)).setTitle("币账单");
        Context cxt = this.getApplicationContext();
        // Orientation 1 is vertical, with the layout not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(cxt, 1, false);
        RecyclerView listView = (RecyclerView) this.findView(R.id.rv_list);
        listView.setLayoutManager(manager);
        this.adapter = new BillListAdapter();
        BillListAdapter billAdapter = this.adapter;
        if (billAdapter != null) {
            billAdapter.setType(1);
        }

        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter != null) {
            quickAdapter.setLoadMoreView(new CommonLoadMoreView());
        }

        // Must run after the adapter exists, because the header is added to it.
        this.initHeaderView();
        listView = (RecyclerView) this.findView(R.id.rv_list);
        listView.setAdapter(this.adapter);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findView(R.id.srl_refresh);
        billAdapter = this.adapter;
        // Built once the adapter and header are ready; registering this activity as its observer
        // ties it to onValue, the ValueListener method below.
        this.listAdapterTool = new CommonListAdapterTool<>(refreshLayout, billAdapter, false);
        CommonListAdapterTool<BillListBean> tool = this.listAdapterTool;
        if (tool != null) {
            tool.setEventObserver(this);
        }

    }

    /**
     * Receives the start offset of the page wanted; without a presenter, the tool is told loading
     * is complete instead of a request being sent.
     */
    @Override
    public void onValue(int start) {
        if (this.getMPresenter() == null) {
            CommonListAdapterTool<BillListBean> tool = this.listAdapterTool;
            if (tool != null) {
                tool.loadComplete();
            }

        } else {
            CoinBillContact.Presenter presenter = this.getMPresenter();
            if (presenter != null) {
                presenter.loadCoinBills(this.requestTimeStamp, this.pageSize, start, TAG);
            }

        }
    }

    @Override
    protected CoinBillContact.Presenter createPresenter() {
        return new CoinBillPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_coin_bill;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCoinBillLoaded(BaseRequestResultBean<CoinBillResultBean> resultBean) {
        this.handleResult(resultBean);
    }

    /**
     * Looks each id up once and caches the result under the boxed id; a null result is stored too,
     * but a cached null reads as absent, so a missing view is searched for again on the next call.
     */
    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the cache so that later findView calls search the layout afresh.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        public final String getTag() {
            return CoinBillActivity.TAG;
        }

        private Companion() {
        }
    }
}
