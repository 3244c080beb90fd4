/*
 * Shows a paged list of catch records for one chosen day, with a title bar that has a back button
 * and a date button. initView builds the list, its adapter and a CommonListAdapterTool that
 * reports back to this activity. initEvent connects pull-to-refresh and load-more to that tool and
 * starts the first refresh. The tool calls onValue, which asks the presenter for a page; the
 * presenter answers through onRecordsLoaded, and the result goes back to the tool. The date picker
 * rewrites the shared requestTimeStamp and refreshes, so every later request covers the picked
 * day.
 */
package doll.com.cn.main.ui;

import cn.addapp.pickers.common.BaseDialog;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.WheelPicker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.ValueListener;
import app.util.DateUtils;

import app.bean.CatchRecordItem;
import app.bean.CatchRecordResult;
import app.contact.CatchRecordContact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.common.widget.CommonListAdapterTool;
import doll.com.cn.common.widget.CommonLoadMoreView;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.adapter.CatchRecordAdapter;
import doll.com.cn.main.presenter.CatchRecordPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.Gravity;

public final class CatchRecordActivity extends BaseMvpActivity<CatchRecordContact.View, CatchRecordContact.Presenter> implements CatchRecordContact.View, ValueListener {
    /**
     * Created in initView; initEvent only wires load-more when it is already set.
     */
    private CatchRecordAdapter adapter;

    /**
     * Holds the date shown in the title bar's right view; set to today in initRightView and
     * replaced on each pick.
     */
    private AppCompatTextView dateText;

    /**
     * The dialog currently open, or null; it is dismissed and cleared before a new one opens and
     * in onDestroy.
     */
    private DatePicker datePicker;

    /**
     * Replaced with a fresh Calendar each time the picker opens.
     */
    private Calendar calendar;

    /**
     * Runs refresh and load-more and calls onValue for data; it is null before initView and after
     * onDestroy, so every use checks it.
     */
    private CommonListAdapterTool<CatchRecordItem> tool;

    /**
     * Sent as the page size with every record request.
     */
    private int pageSize = 8;

    /**
     * Epoch milliseconds as a decimal string, or empty before initEvent; showDatePickerDialog
     * parses it with Long.parseLong, so any non-empty value must stay numeric.
     */
    private String requestTimeStamp = "";

    // cache of views looked up by id
    private HashMap viewCache;

    /**
     * Tags each record request and is used in onDestroy to cancel requests that are still running.
     */
    @NotNull
    private static String tag = "CatchRecordActivity";

    /**
     * Gives outside code read access to tag through getTag.
     */
    public static final TagHolder holder;

    /**
     * Success needs a non-null response, isSuccess2 true and non-null data; total and rows then go
     * to the tool. In every other case, including a null response, the tool gets onException with
     * the server message if it is non-empty, otherwise with a fixed fallback text.
     */
    private final void applyRecordsResult(CommonBean<CatchRecordResult> response) {
        if (response != null && response.isSuccess2() && response.getData2() != null) {
            CommonListAdapterTool<CatchRecordItem> tool = this.tool;
            if (tool != null) {
                CatchRecordResult data = response.getData2();
                int total = data.getTotal();
                CatchRecordResult data2 = response.getData2();
                List<CatchRecordItem> items = data2.getRows();
                tool.onLoadData(total, items);
            }
        } else {
            String tips;

            if (response != null && (!TextUtils.isEmpty(response.getMsg2()))) {
                tips = response.getMsg2();
            } else {
                tips = "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\uff01";
            }
            CommonListAdapterTool<CatchRecordItem> tool = this.tool;
            if (tool != null) {
                tool.onException(true, tips);
            }
        }
    }

    @Override
    @NotNull
    protected CatchRecordContact.Presenter createPresenter() {
        return new CatchRecordPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_catch_record;
    }

    @Override
    public void initData() {
    }

    /**
     * Uses the adapter and tool built in initView; if either is null, its wiring or the first
     * refresh is skipped.
     */
    @Override
    public void initEvent() {
        BaseQuickAdapter quickAdapter = adapter;
        if (quickAdapter != null) {
            quickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

                @Override
                public final void onLoadMoreRequested() {
                    CommonListAdapterTool tool = CatchRecordActivity.this.tool;
                    if (tool != null) {
                        tool.doLoadMore();
                    }
                }
            }, (RecyclerView) findView(R.id.rv_list));
        }
        SwipeRefreshLayout srlv = (SwipeRefreshLayout) findView(R.id.srl_refresh);
        srlv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public final void onRefresh() {
                CommonListAdapterTool tool = CatchRecordActivity.this.tool;
                if (tool != null) {
                    tool.doRefresh();
                }
            }
        });
        // Seeding the stamp with the current time makes the first refresh ask for today and gives
        // the picker a value to preselect.
        requestTimeStamp = String.valueOf(System.currentTimeMillis());
        CommonListAdapterTool<CatchRecordItem> tool = this.tool;
        if (tool != null) {
            tool.doRefresh();
        }
    }

    @Override
    public void onValue(int reply) {
        CatchRecordContact.Presenter presenter;
        presenter = this.getMPresenter();
        if (presenter == null) {
            return;
        }
        // The same tag is passed to BaseDialog in onDestroy.
        presenter.loadCatchRecords(requestTimeStamp, pageSize, reply, tag);
    }

    @Override
    public void onRecordsLoaded(@Nullable CommonBean<CatchRecordResult> response) {
        applyRecordsResult(response);
    }

    /**
     * Dismisses the picker so its window does not outlive the activity. It destroys and nulls the
     * tool so late callbacks do nothing, then cancels pending HTTP requests by tag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDatePickerDialog();
        CommonListAdapterTool<CatchRecordItem> tool = this.tool;
        if (tool != null) {
            tool.destroy();
        }
        this.tool = null;
        com.zhy.http.okhttp.OkHttpUtils e = com.zhy.http.okhttp.OkHttpUtils.getInstance();
        e.cancelTag(tag);
    }

    private final void dismissDatePickerDialog() {
        BaseDialog dialog = this.datePicker;
        // Only a visible dialog is dismissed, but the field is cleared either way.
        if (dialog != null && true == dialog.isShowing()) {
            dialog.dismiss();
        }
        datePicker = null;
    }

    /**
     * Puts an inflated back view into the title bar; tapping it finishes the activity.
     */
    private final void initLeftView() {
        Context ctx = getApplicationContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.common_ly_back, null);
        TitleBarView titleBarView = (TitleBarView) this.findView(R.id.tb_title);
        titleBarView.setLeftView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                CatchRecordActivity.this.finish();
            }
        });
    }

    /**
     * Shows today's date as yyyy.MM.dd in the title bar's right view; tapping the view opens the
     * date picker.
     */
    private final void initRightView() {
        Context ctx = getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View rightView = inflater.inflate(R.layout.main_catch_record_title_right, null);
        AppCompatTextView textView = (AppCompatTextView) rightView.findViewById(R.id.tv_data);
        this.dateText = textView;
        final TextView dateView = this.dateText;
        dateView.setText(DateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));
        TitleBarView titleBar = (TitleBarView) this.findView(R.id.tb_title);
        titleBar.setRightView(rightView);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                showDatePickerDialog();
            }
        });
    }

    /**
     * Closes any open picker first, so at most one picker is referenced at a time.
     */
    private final void showDatePickerDialog() {
        dismissDatePickerDialog();
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        // The range end uses today's date in the GMT+8 zone.
        TimeZone tmz = TimeZone.getTimeZone("GMT+8:00");
        calendar.setTimeZone(tmz);
        DatePicker picker = new DatePicker(this);
        this.datePicker = picker;
        // Calendar.MONTH is zero-based.
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (this.datePicker != null) {
            this.datePicker.setRangeStart(curYear - 3, 8, 8);
        }
        if (this.datePicker != null) {
            // Calendar months start at zero, so 1 is added here and for the preselected month.
            this.datePicker.setRangeEnd(curYear, curMonth + 1, curDay);
        }

        // Preselects the day in requestTimeStamp; the calendar switches to the default zone before
        // setTime, so that day is read in local time.
        if (!TextUtils.isEmpty(requestTimeStamp)) {
            long mTimestamp = Long.parseLong(requestTimeStamp);
            Calendar requestCalendar = this.calendar;
            if (requestCalendar != null) {
                Date requestDate = new Date(mTimestamp);
                requestCalendar.setTimeZone(TimeZone.getDefault());
                requestCalendar.setTime(requestDate);
            }

            if (this.datePicker != null) {
                int selectedYear = this.calendar.get(Calendar.YEAR);
                int selectedMonth = this.calendar.get(Calendar.MONTH) + 1;
                int selectedDay = this.calendar.get(Calendar.DAY_OF_MONTH);
                this.datePicker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
            }
        } else if (this.datePicker != null) {
            this.datePicker.setSelectedItem(curYear, curMonth, curDay);
        }

        WheelPicker config = this.datePicker;
        if (config != null) {
            config.setCanLoop(false);
            config.setWeightEnable(true);
            config.setLineColor(Color.BLACK);
        }

        // Places the dialog window at the bottom of the screen.
        BaseDialog dlg = this.datePicker;
        if (dlg != null) {
            Window window = dlg.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM;
                }
            }
        }
        if (this.datePicker != null) {
            DatePicker listenedPicker = this.datePicker;
            listenedPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                @Override
                public void onDatePicked(@Nullable String year, @Nullable String month, @Nullable String day) {
                    try {
                        // Joins the picked parts as year.month.day and parses them with the same
                        // yyyy.MM.dd pattern. The stored stamp is therefore midnight of that day
                        // in the default zone, and the list reloads from the first page through
                        // doRefresh.
                        String txtData = year + "." + month + "." + day;
                        TextView dateView = dateText;
                        if (dateView != null) {
                            dateView.setText(txtData);
                        }
                        Date date = (new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)).parse(txtData);
                        requestTimeStamp = String.valueOf(date.getTime());
                        CommonListAdapterTool listTool = tool;
                        if (listTool != null) {
                            listTool.doRefresh();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // rethrows checked exceptions without declaring them
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
        // dlg points to the same picker that got the listener above.
        if (dlg != null) {
            dlg.show();
        }
    }

    @Override
    public void initView() {
        super.initView();
        initLeftView();
        TitleBarView activity = (TitleBarView) this.findView(R.id.tb_title);
        activity.setTitle("\u6e38\u620f\u8bb0\u5f55");
        initRightView();
        Context ctx = getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_list);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CatchRecordAdapter();
        BaseQuickAdapter quickAdapter = adapter;
        if (quickAdapter != null) {
            quickAdapter.setLoadMoreView(new CommonLoadMoreView());
        }
        RecyclerView listView = (RecyclerView) findView(R.id.rv_list);
        listView.setAdapter(adapter);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
        tool = new CommonListAdapterTool<>(refreshLayout, adapter);

        CommonListAdapterTool<CatchRecordItem> observedTool = this.tool;
        if (observedTool != null) {
            observedTool.setEventObserver(this);
        }
        if (tool != null) {
            tool.setPlaceholderText("\u6682\u65f6\u6ca1\u6709\u8bb0\u5f55\u54e6~");
        }
    }

    /**
     * Looks up each id once and caches the result. A null lookup is stored too, but get then
     * returns null again, so the next call searches once more.
     */
    @Override
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    static {
        holder = new TagHolder();
    }

    public CatchRecordActivity() {
        super();
    }

    /**
     * Cannot be instantiated from outside; the only instance is the static holder.
     */
    public static final class TagHolder {
        private TagHolder() {
            super();
        }

        @NotNull
        public final String getTag() {
            return tag;
        }
    }
}
