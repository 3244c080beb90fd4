/*
 * Drives paged loading for a list shown in a SwipeRefreshLayout through a BaseQuickAdapter.
 * refresh and loadMore post a delayed message to a main-looper Handler, which runs doRefresh or
 * doLoadMore. Those methods claim the canLoadMore flag, store the page to ask for in tempPageNo,
 * and pass it to the ValueListener. The caller then reports back through onLoadData or
 * onException, which release the flag, stop the spinners, replace or append the adapter data,
 * commit pageNo, and show or hide the placeholder view. destroy stops further requests.
 */
package doll.com.cn.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.ValueListener;

import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonListAdapterTool<T> {
    
    /**
     * pageNo is the last page actually loaded; tempPageNo is the page just requested and becomes
     * pageNo only once onLoadData accepts it.
     */
    private int pageNo;
    private int tempPageNo;
    private final int codeRefreshData = 256;//下拉刷新
    private final int codeLoadMoreData = 257;//上拉加载更多
    private Handler handler;
    /**
     * Cleared by destroy; the Handler checks it, so messages still queued after destroy run
     * nothing.
     */
    private boolean canGo;//是否能发起请求
    /**
     * Acts as a single in-flight lock: doRefresh and doLoadMore clear it before asking for a page,
     * and loadComplete sets it back, so a second request made while one runs only stops the
     * spinners.
     */
    private boolean canLoadMore;//是否能上拉加载更多
    private ValueListener eventObserver;
    private String placeHolderText = "暂无数据";
    /**
     * Zero means no image; updatePlaceholder applies only values above zero.
     */
    private int placeHolderImg;
    private boolean havePlaceHolder = true;//是否需要空白页的占位图 null 的时候需要占位图
    private SwipeRefreshLayout refreshLayout;//安卓原生结构
    private PlaceHolderView placeHolderView;//空占位图
    private BaseQuickAdapter<T, BaseViewHolder> adapter;//列表adapter
    private int pageSize = 8;
    
    public static final ListToolFactory companion = new ListToolFactory(null);
    
    public final void setEventObserver(@NotNull ValueListener observer) {
        this.eventObserver = observer;
    }
    
    @NotNull
    private static String TAG = "CommonListAdapterTool";
    
    private final void initHandler() {
        if (this.handler != null) {
            return;
        }
        // Bound to the main looper, so doRefresh and doLoadMore reached through this Handler run
        // on the UI thread, whatever thread called refresh or loadMore.
        this.handler = new Handler(Looper.getMainLooper()) {
            
            @Override // android.os.Handler
            public void handleMessage(@NotNull Message message) {
                super.handleMessage(message);
                if (CommonListAdapterTool.this.canGo) {
                    int what = message.what;
                    if (codeRefreshData == what) {
                        doRefresh();
                    } else if (codeLoadMoreData == what) {
                        doLoadMore();
                    }
                }
            }
        };
    }
    
    public static final class ListToolFactory {
        
        private ListToolFactory() {
        }
        
        public ListToolFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final String getTag() {
            return TAG;
        }
    }
    
    /**
     * Creates the placeholder from the refresh layout's context, hidden at first, and registers it
     * as the adapter's empty view; placeholder support is always on here, unlike in the
     * three-argument constructor.
     */
    public CommonListAdapterTool(@NotNull SwipeRefreshLayout swipeRefreshLayout, @Nullable BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter) {
        this.canLoadMore = true;
        this.refreshLayout = swipeRefreshLayout;
        this.adapter = baseQuickAdapter;
        if (this.refreshLayout != null) {
            SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
            Context context = swipeRefreshLayout2.getContext();
            this.placeHolderView = new PlaceHolderView(context);
            FrameLayout frameLayout = this.placeHolderView;
            frameLayout.setVisibility(View.GONE);
        }
        PlaceHolderView placeHolderView2 = this.placeHolderView;
        if (placeHolderView2 != null && this.adapter != null) {
            BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter2 = this.adapter;
            baseQuickAdapter2.setEmptyView(placeHolderView2);
        }
        this.havePlaceHolder = true;
        this.canGo = true;
        initHandler();
    }
    
    public final void setPlaceholderImg(int resId) {
        this.placeHolderImg = resId;
    }
    
    public final void setPlaceholderText(@NotNull String text) {
        this.placeHolderText = text;
    }
    
    /**
     * Dropping the handler makes later refresh and loadMore calls send nothing, and clearing
     * canLoadMore makes them only stop spinners. Messages already queued still reach the old
     * Handler but do nothing because canGo is false.
     */
    public final void destroy() {
        this.canGo = false;
        this.canLoadMore = false;
        this.handler = null;
    }
    
    public final int getPageNo() {
        return this.pageNo;
    }
    
    /**
     * Ends both the pull-to-refresh and the adapter's load-more indicator and frees the lock for
     * the next request.
     */
    public final void loadComplete() {
        stopSpinners();
        this.canLoadMore = true;
    }
    
    public final void doLoadMore() {
        if (this.canLoadMore) {
            this.canLoadMore = false;
            // For example, with pageNo 3 this asks for page 4; pageNo itself stays 3 until
            // onLoadData receives a non-empty list.
            this.tempPageNo = this.pageNo + 1;
            ValueListener observer = this.eventObserver;
            // With no observer the lock stays taken, so later requests only stop spinners until
            // loadComplete, onLoadData or onException runs.
            if (observer != null) {
                observer.onValue(this.tempPageNo);
                return;
            }
            return;
        }
        stopSpinners();
    }
    
    public final void doRefresh() {
        if (this.canLoadMore) {
            this.canLoadMore = false;
            // Page 1 tells onLoadData to replace the adapter data rather than append to it.
            this.tempPageNo = 1;
            ValueListener observer = this.eventObserver;
            if (observer != null) {
                observer.onValue(this.tempPageNo);
                return;
            }
            return;
        }
        stopSpinners();
    }
    
    /**
     * The lock is checked here and again in doLoadMore; when it is held, the call only ends the
     * spinners, otherwise the request runs 100 ms later through the Handler.
     */
    public final void loadMore() {
        if (!this.canLoadMore) {
            stopSpinners();
            return;
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.sendEmptyMessageDelayed(this.codeLoadMoreData, 100);
        }
    }
    
    private void stopSpinners() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.loadMoreComplete();
        }
    }
    
    public final void refresh() {
        if (!this.canLoadMore) {
            stopSpinners();
            return;
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.sendEmptyMessageDelayed(this.codeRefreshData, 100);
        }
    }
    
    /**
     * Shows the placeholder only when placeholders are enabled, an adapter exists and it holds no
     * items; an empty str falls back to placeHolderText. For example, onException passes its
     * network error text, while onLoadData passes null so the default text shows.
     */
    private final void updatePlaceholder(String str) {
        if (!this.havePlaceHolder || this.adapter == null) {
            return;
        }
        BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter = this.adapter;
        // Any item in the adapter hides the placeholder and leaves its text and image unchanged.
        if (!baseQuickAdapter.getData().isEmpty()) {
            FrameLayout frameLayout = this.placeHolderView;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (TextUtils.isEmpty(str)) {
            PlaceHolderView placeHolderView2 = this.placeHolderView;
            if (placeHolderView2 != null) {
                placeHolderView2.setPlaceholderText(this.placeHolderText);
            }
        } else {
            PlaceHolderView placeHolderView3 = this.placeHolderView;
            if (placeHolderView3 != null) {
                placeHolderView3.setPlaceholderText(str);
            }
        }
        int resId = this.placeHolderImg;
        if (resId > 0) {
            PlaceHolderView placeHolderView4 = this.placeHolderView;
            if (placeHolderView4 != null) {
                placeHolderView4.setPlaceholderImg(resId);
            }
        }
        FrameLayout frameLayout2 = this.placeHolderView;
        if (frameLayout2 != null) {
            frameLayout2.setVisibility(View.VISIBLE);
        }
    }
    
    public final void onLoadData(int totalCount, @Nullable List<T> list) {
        if (this.adapter == null) {
            return;
        }
        // A refresh replaces the data even with a null or empty list, which clears the list. A
        // later page is appended and counted only when it has items, so an empty page leaves
        // pageNo as it was.
        if (this.tempPageNo == 1) {
            this.pageNo = 1;
            BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter = this.adapter;
            baseQuickAdapter.setNewData(list);
        } else if (!(list == null || list.isEmpty())) {
            this.pageNo = this.tempPageNo;
            BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter2 = this.adapter;
            baseQuickAdapter2.addData(list);
        }
        loadComplete();
        BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter3 = this.adapter;
        int itemCount = baseQuickAdapter3.getData().size();
        // For example, with totalCount 20, two pages of 8 plus a third of 4 bring the size to 20,
        // and the adapter is told no more data remains instead of asking for another page.
        if (itemCount >= totalCount) {
            BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter4 = this.adapter;
            baseQuickAdapter4.loadMoreEnd(true);
        }
        updatePlaceholder(null);
    }
    
    /**
     * Releases the lock and spinners and toasts msg only when show is set and msg is non-empty. It
     * then switches the load-more footer to its failed state and shows the network error
     * placeholder if the list is empty.
     */
    public final void onException(boolean show, @NotNull String msg) {
        loadComplete();
        if (show && !TextUtils.isEmpty(msg)) {
            ToastUtils.INSTANCE.show(msg);
        }
        BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.loadMoreFail();
        }
        updatePlaceholder("网络请求异常，请检查");
    }
    
    /**
     * Like the two-argument constructor, but when havePlaceHolder is false no placeholder view is
     * made and the adapter gets no empty view, so updatePlaceholder returns at once.
     */
    public CommonListAdapterTool(@NotNull SwipeRefreshLayout swipeRefreshLayout, @Nullable BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter, boolean havePlaceHolder) {
        this.canLoadMore = true;
        this.refreshLayout = swipeRefreshLayout;
        this.adapter = baseQuickAdapter;
        this.havePlaceHolder = havePlaceHolder;
        if (havePlaceHolder) {
            if (this.refreshLayout != null) {
                SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
                Context context = swipeRefreshLayout2.getContext();
                this.placeHolderView = new PlaceHolderView(context);
                FrameLayout frameLayout = this.placeHolderView;
                frameLayout.setVisibility(View.GONE);
            }
            PlaceHolderView placeHolderView2 = this.placeHolderView;
            if (placeHolderView2 != null && this.adapter != null) {
                BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter2 = this.adapter;
                baseQuickAdapter2.setEmptyView(placeHolderView2);
            }
        }
        this.canGo = true;
        initHandler();
    }
}
