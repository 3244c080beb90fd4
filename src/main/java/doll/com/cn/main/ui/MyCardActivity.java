/*
 * Shows the current user's card list and a card count in a list that supports pull-to-refresh and
 * load-more. initView builds the recycler view, its adapter and a CommonListAdapterTool that wraps
 * the SwipeRefreshLayout and adapter. It also registers this activity, whose onValue sends the
 * card request, as the tool's event observer. initEvent wires swipe and scroll-end gestures to the
 * tool's refresh and loadMore and starts a first refresh. The presenter's answer comes back
 * through showCard, which hands the items to the tool or reports an error, and onDestroy releases
 * the tool and cancels requests still tagged TAG.
 */
package doll.com.cn.main.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.MyCardItemBean;
import app.bean.MyCardResultBean;
import app.config.UserPrefs;
import app.contact.MyCardContact;
import app.listener.ValueListener;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonMsgResultBean;
import doll.com.cn.common.base.CommonResultBean;
import doll.com.cn.common.widget.CommonListAdapterTool;
import doll.com.cn.common.widget.CommonLoadMoreView;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.adapter.MyCardAdapter;
import doll.com.cn.main.presenter.MyCardPresenter;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的卡片
 */
public final class MyCardActivity extends BaseMvpActivity<MyCardContact.View, MyCardContact.Presenter> implements MyCardContact.View, ValueListener {
    /**
     * Created in initView and used by the load-more listener set in initEvent; it is null until
     * then, which is why each use is checked.
     */
    private MyCardAdapter mAdapter;
    /**
     * Drives refresh, load-more and the placeholder for the list; it is set to null in onDestroy
     * so callbacks that arrive later skip it.
     */
    private CommonListAdapterTool<MyCardItemBean> mListAdapterToll;
    private int mPageSize = 8;
    private String mRequestTimeStamp = "";
    private AppCompatTextView mTvData;
    private HashMap<Integer, View> findViewCache;
    /**
     * Labels the card requests this screen sends, so onDestroy can cancel them as a group;
     * Companion also exposes it.
     */
    @NotNull
    private static String TAG = "MyCardActivity";
    public static final Companion Companion = new Companion();

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_my_card;
    }

    @Override
    public void initData() {
    }

    /**
     * Puts an inflated back button in the title bar's left slot, and a tap on it finishes the
     * activity; it is inflated with no parent, so the root's layout attributes are not applied at
     * inflate time.
     */
    private final void initLeftView() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findCachedViewById(R.id.tb_title)).setLeftView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onValue(int pageNo) {
        // pageNo is not used, so refresh and load more both send the same request for the current
        // user's cards. TAG goes with the request and is the same tag passed to com.zhy.http.okhttp.OkHttpUtils.e().a
        // in onDestroy.
        MyCardContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            // The command reads the signed-in user from its token.
            presenter.fetchCard(UserPrefs.INSTANCE.getToken(), TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying and then nulling the tool means showCard and the gesture listeners, which all
        // check for null, do nothing if they fire after this point.
        if (mListAdapterToll != null) {
            mListAdapterToll.destroy();
        }
        mListAdapterToll = null;
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @NotNull
    @Override
    protected MyCardContact.Presenter createPresenter() {
        return new MyCardPresenter();
    }

    @Override
    public void showCard(@Nullable CommonResultBean<CommonMsgResultBean, MyCardResultBean> data) {
        // A null result counts as a failed request: the else branch passes true and an error
        // message to the tool instead of data.
        if (data != null) {
            List<MyCardItemBean> list = data.getData().getList();
            // The count and the list handed to the tool both come from this one response, so they
            // always match.
            int size = list.size();
            if (mListAdapterToll != null) {
                mListAdapterToll.onLoadData(size, data.getData().getList());
            }
            // The card count shown here is a separate field of the response, not the size of the
            // list above.
            AppCompatTextView tvBoomCardNum = (AppCompatTextView) findCachedViewById(R.id.text_baopo_num);
            tvBoomCardNum.setText("\u7206\u7834\u5361\u6570\u91cf\uff1a" + String.valueOf(data.getData().getCardNum()));
        } else {
            if (mListAdapterToll != null) {
                mListAdapterToll.onException(true, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\uff01");
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        initLeftView();
        ((TitleBarView) findCachedViewById(R.id.tb_title)).setTitle("\u6211\u7684\u5361\u7247");
        Context applicationContext = getApplicationContext();
        LinearLayoutManager manager = new LinearLayoutManager(applicationContext);
        RecyclerView rvList = (RecyclerView) findCachedViewById(R.id.rv_list);
        rvList.setLayoutManager(manager);
        // The adapter gets its load-more footer view before it is attached to the recycler view.
        mAdapter = new MyCardAdapter();
        if (mAdapter != null) {
            mAdapter.setLoadMoreView(new CommonLoadMoreView());
        }
        RecyclerView rvListForAdapter = (RecyclerView) findCachedViewById(R.id.rv_list);
        rvListForAdapter.setAdapter(mAdapter);
        SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) findCachedViewById(R.id.srl_refresh);
        // Built only after the adapter exists, since the adapter is passed in together with the
        // refresh layout; the observer and placeholder text are set on it right away.
        mListAdapterToll = new CommonListAdapterTool<>(srlRefresh, mAdapter);
        if (mListAdapterToll != null) {
            mListAdapterToll.setEventObserver(this);
        }
        if (mListAdapterToll != null) {
            mListAdapterToll.setPlaceholderText("\u6682\u65f6\u6ca1\u6709\u8bb0\u5f55\u54e6~");
        }
    }

    @Override
    public void initEvent() {
        if (mAdapter != null) {
            // Reaching the end of the list asks the tool for the next page; because onValue
            // ignores the page number, that request is the same as a refresh.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (mListAdapterToll != null) {
                        mListAdapterToll.loadMore();
                    }
                }
            }, (RecyclerView) findCachedViewById(R.id.rv_list));
        }
        ((SwipeRefreshLayout) findCachedViewById(R.id.srl_refresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListAdapterToll != null) {
                    mListAdapterToll.refresh();
                }
            }
        });
        // Records when the screen first loaded; the refresh after it fills the list without
        // waiting for a swipe.
        mRequestTimeStamp = String.valueOf(System.currentTimeMillis());
        if (mListAdapterToll != null) {
            mListAdapterToll.refresh();
        }
    }

    // Looks a view up once and keeps it by its id.
    public View findCachedViewById(int id) {
        // The map is created on first use. A lookup that returns null is stored as null, so the
        // next get also returns null and findViewById runs again.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the map so later lookups go back to findViewById, for example after the content view
     * is replaced.
     */
    public void clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Gives static access to TAG through the single instance held in the outer class's Companion
     * field.
     */
    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final String getTAG() {
            return TAG;
        }
    }
}
