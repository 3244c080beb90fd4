/*
 * Shows a paged two-column grid of rooms for one partition and keeps a countdown of remaining
 * seconds while the screen is open. initView builds the grid, the adapter and a list helper, and
 * registers for bus events; initEvent then wires swipe-refresh and load-more to that helper and
 * starts the first refresh. The helper reports page requests through onValue, which forwards them
 * to the presenter, and showRoomStatusList passes each reply back to the helper. Room status
 * events patch matching rows in place. Leaving the screen returns the stored bill count as the
 * activity result.
 */
package doll.com.cn.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import app.business.CountDownTimer;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.listener.ProgressListener;
import app.listener.ValueListener;
import doll.com.cn.common.widget.CommonListAdapterTool;
import doll.com.cn.common.widget.CommonLoadMoreView;
import doll.com.cn.common.widget.RecyclerViewSpacesItemDecoration;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.adapter.RoomListAdapter;
import app.bean.RoomListBean;
import app.bean.RoomListResultBean;
import app.contact.RoomStatusListContact;
import app.event.RoomListEvent;
import doll.com.cn.main.presenter.RoomStatusListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the list view for the presenter, as the page-request listener for the list helper, and
 * as the adapter's stop-countdown callback.
 */
public final class RoomStatusListActivity extends BaseMvpActivity<RoomStatusListContact.View, RoomStatusListContact.Presenter> implements RoomStatusListContact.View, ValueListener, RoomListAdapter.StopCountDownTimerCallBack {

    /**
     * initData overwrites this with getStringExtra, which yields null when the launcher sent no
     * name.
     */
    private String partitionName = "";
    /**
     * Stays 0 when the launching intent carries no partition id.
     */
    private int partitionId;

    private GridLayoutManager gridManager;

    /**
     * Coin value from the detail screen; it stays null until a matching result arrives and is
     * returned to the caller on finish.
     */
    private String billCount;
    /**
     * Number of rows requested per page.
     */
    private int pageSize = 8;
    private RoomListAdapter adapter;
    private CommonListAdapterTool<RoomListBean> listAdapterTool;
    /**
     * Null while no countdown runs; only startCountDown assigns a new instance.
     */
    private CountDownTimer countDownTimer;
    public static final Companion companion = new Companion();

    @Override
    public void onStopCountDownTimer() {
        stopCountDown();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_room_status_l_ist;
    }


    @NotNull
    @Override
    protected RoomStatusListContact.Presenter createPresenter() {
        return new RoomStatusListPresenter();
    }

    @Override
    public void initData() {
        // Reads the same keys that Companion.launch writes.
        partitionId = getIntent().getIntExtra(partitionIdKey, 0);
        partitionName = getIntent().getStringExtra(partitionNameKey);
    }

    @Override
    public void initEvent() {
        // The load-more listener is attached only if initView has already created the adapter.
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public final void onLoadMoreRequested() {
                    if (listAdapterTool != null) {
                        listAdapterTool.doLoadMore();
                    }
                }
            }, (RecyclerView) findView(doll.com.cn.main.R.id.rv_list));
        }
        ((SwipeRefreshLayout) findView(doll.com.cn.main.R.id.srl_refresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                if (listAdapterTool != null) {
                    listAdapterTool.doRefresh();
                }
            }
        });
        // Starts the first load through the helper, which also drives later swipe and load-more
        // requests.
        if (listAdapterTool != null) {
            listAdapterTool.doRefresh();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // The back key is consumed so that the result carrying billCount is set before finishing,
        // instead of using the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResultAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reacts to the detail screen opened by onGoActivity with getResponseCodeB as request
        // code, and only when it returns getRequestCodeG.
        if (requestCode == AppConstants.INSTANCE.getResponseCodeB() && resultCode == AppConstants.INSTANCE.getRequestCodeG()) {
            // A missing result intent clears billCount to null, so a later finish returns no coin
            // value.
            billCount = data == null ? null : data.getStringExtra(AppConstants.INSTANCE.getCoinKey());
            // For example, with 30 saved seconds a fresh timer starts from 30 and each tick saves
            // the new remainder; with 0 saved no timer is created.
            if (UserPrefs.INSTANCE.getSurplusSec() > 0) {
                startCountDown();
                if (countDownTimer != null) {
                    countDownTimer.start(UserPrefs.INSTANCE.getSurplusSec());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels pending requests under MainActivity's tag, the same tag onValue passes to the
        // presenter.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(MainActivity.Companion.getTag());

        if (listAdapterTool != null) {
            listAdapterTool.destroy();
        }
        // Later helper callbacks then find null and are skipped.
        listAdapterTool = null;
        stopCountDown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull RoomListEvent event) {

        BaseQuickAdapter adapter = this.adapter;
        List data = adapter != null ? adapter.getData() : null;

        if (data != null) {
            final String roomId = event.getRoomId();
            final int roomStatus = event.getRoomStatus();
            boolean isSuccess = false;
            int size = data.size();
            // Stops at the first row with the matching id and marks a change only if the status
            // differs; an event repeating the current status triggers no redraw.
            for (int i = 0; i < size; i++) {
                RoomListBean bean = (RoomListBean) data.get(i);
                if ((TextUtils.equals(bean.getRoomId(), roomId))) {
                    if (roomStatus != bean.getRoomStatus()) {
                        bean.setRoomStatus(roomStatus);
                        isSuccess = true;
                    }
                    break;
                }
            }
            // Nothing is redrawn when no row matched or its status was unchanged.
            if (!isSuccess) {
                return;
            }
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                // Redraws the whole list, not just the changed row.
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((TitleBarView) findView(doll.com.cn.main.R.id.tb_title)).setTitle(partitionName);
        initLeftView();
        gridManager = new GridLayoutManager(getApplicationContext(), 2);
        RecyclerView rv_list = (RecyclerView) findView(doll.com.cn.main.R.id.rv_list);
        rv_list.setLayoutManager(gridManager);
        // The adapter gets this activity as its callback and this class's own tag.
        adapter = new RoomListAdapter(this, tag);
        if (adapter != null) {
            adapter.setLoadMoreView(new CommonLoadMoreView());
        }
        RecyclerView rv_list2 = (RecyclerView) findView(doll.com.cn.main.R.id.rv_list);
        rv_list2.setAdapter(adapter);
        SwipeRefreshLayout srl_refresh = (SwipeRefreshLayout) findView(doll.com.cn.main.R.id.srl_refresh);
        // The helper owns the swipe layout and the adapter and manages paging state between them.
        listAdapterTool = new CommonListAdapterTool(srl_refresh, adapter);
        if (listAdapterTool != null) {
            // Routes the helper's page requests to onValue.
            listAdapterTool.setEventObserver(this);
        }

        int top = (int) getResources().getDimension(R.dimen.dp_9);
        int bottom = (int) getResources().getDimension(R.dimen.dp_9);
        int left = (int) getResources().getDimension(R.dimen.dp_7);
        int right = (int) getResources().getDimension(R.dimen.dp_7);
        // Argument order is top, left, bottom, right: 9dp vertical and 7dp horizontal around each
        // item.
        RecyclerViewSpacesItemDecoration spacesDecoration = new RecyclerViewSpacesItemDecoration(top, left, bottom, right);
        ((RecyclerView) findView(doll.com.cn.main.R.id.rv_list)).addItemDecoration(spacesDecoration);
    }

    @Override
    public void onValue(int value) {
        // Without a presenter, the helper is told the load is complete so that its pending load
        // ends.
        if (getMPresenter() == null) {
            if (listAdapterTool != null) {
                listAdapterTool.loadComplete();
            }
            return;
        }
        RoomStatusListContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            // value goes in as the second argument, after the fixed page size.
            presenter.loadRoomStatusList(pageSize, value, partitionId, MainActivity.Companion.getTag());
        }
    }

    @Override
    public void showRoomStatusList(@Nullable CommonBean<RoomListResultBean> bean) {
        handleRoomListResult(bean);
    }

    private final void startCountDown() {
        // Stopping first ensures only one timer and one listener write the surplus seconds.
        stopCountDown();
        countDownTimer = new CountDownTimer();
        CountDownListener listener = new CountDownListener();
        if (countDownTimer != null) {
            // The timer is not started here; onActivityResult starts it with the saved seconds.
            countDownTimer.setCountDownObserver(listener);
        }
    }

    private final void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        countDownTimer = null;
    }

    @Override
    public void onGoActivity(@NotNull String productRoomId, @NotNull String productImgUrl) {

        // The request code here is what onActivityResult checks before resuming the countdown.
        NewRoomDetailActivity.Companion.start(this, productRoomId, productImgUrl, AppConstants.INSTANCE.getResponseCodeB());
    }

    private final void initLeftView() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findView(doll.com.cn.main.R.id.tb_title)).setLeftView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                saveResultAndFinish();
            }
        });
    }

    private final void saveResultAndFinish() {
        final Intent intent = new Intent();
        intent.putExtra(AppConstants.INSTANCE.getCoinKey(), this.billCount);
        // Result code is getResponseCodeB; billCount may still be null if no detail result
        // arrived.
        setResult(AppConstants.INSTANCE.getResponseCodeB(), intent);
        finish();
    }

    private final void handleRoomListResult(CommonBean<RoomListResultBean> response) {

        // On success the total and the page rows go to the helper, which merges them into the
        // list.
        if (response != null && response.isSuccess2() && response.getData2() != null) {
            if (listAdapterTool != null) {
                listAdapterTool.onLoadData(response.getData2().getTotal(), response.getData2().getRows());
            }
            return;
        }
        String msg;
        if (response != null && !TextUtils.isEmpty(response.getMsg2())) {
            msg = response.getMsg2();
        } else {
            // Fallback network-error text used when the response is null or failed without a
            // message.
            msg = "网络异常，请重试！";
        }
        if (listAdapterTool != null) {
            // Every failure reaches the helper with the first argument true and a non-empty
            // message.
            listAdapterTool.onException(true, msg);
        }
    }

    @NotNull
    private static String partitionNameKey;
    @NotNull
    private static String partitionIdKey;
    @NotNull
    private static String tag;

    static {
        // These keys must match between launch, which writes the extras, and initData, which reads
        // them.
        partitionIdKey = "key_partition_id";
        partitionNameKey = "key_partition_name";
        tag = "RoomStatusListActivity";
    }

    /**
     * Exposes the static keys, the tag and a launcher through the single companion instance; the
     * constructor is private.
     */
    public static final class Companion {
        @NotNull
        public String getPartitionNameKey() {
            return partitionNameKey;
        }

        @NotNull
        public String getPartitionIdKey() {
            return partitionIdKey;
        }

        @NotNull
        public String getTag() {
            return tag;
        }

        private Companion() {
        }

        /**
         * Also stores the request code as an extra, then starts this activity for a result with
         * that code.
         */
        public void launch(int partitionId, @Nullable String partitionName, @NotNull Activity context, int requestCode) {
            Intent intent = new Intent(context, RoomStatusListActivity.class);
            intent.putExtra(partitionIdKey, partitionId);
            intent.putExtra(partitionNameKey, partitionName);
            intent.putExtra(AppConstants.INSTANCE.getRequestCodeKey(), requestCode);
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Persists every tick so that the remaining time survives this screen; finishing saves 0,
     * which stops onActivityResult from restarting the countdown.
     */
    private final class CountDownListener implements ProgressListener {
        @Override
        public void onProgress(final int value) {
            UserPrefs.INSTANCE.saveSurplusSec(value);
        }

        @Override
        public void onFinish() {
            UserPrefs.INSTANCE.saveSurplusSec(0);
        }
    }

    /**
     * Caches looked-up views by their integer id for findView.
     */
    private HashMap viewCache;

    @Override
    public View findView(int view_id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null lookup is stored too, but since get returns null again it is re-queried on each
        // call.
        View view = (View) viewCache.get(view_id);
        if (view == null) {
            view = findViewById(view_id);
            viewCache.put(Integer.valueOf(view_id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }


}
