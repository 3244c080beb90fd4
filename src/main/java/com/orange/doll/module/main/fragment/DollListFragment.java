/*
 * Shows a two-column grid of dolls of one type, loaded from DollApi by pull-to-refresh and also on
 * a "refresh_doll_list" EventBus message while the page is visible to the user. A refresh
 * scheduled after setup fires the XRecyclerView refresh listener, which calls loadDollList. The
 * callback posts a task to the view that ends the spinner and replaces dollList and the adapter
 * items. Tapping a doll opens CatchDollActivity with that item, unless its status is 2. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.orange.doll.module.main.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.base.BaseFragment;
import com.orange.doll.http.ResultCallback;
import com.orange.doll.http.api.DollApi;
import com.orange.doll.module.live.CatchDollActivity;
import com.orange.doll.module.main.model.CatchDollInfo;
import com.orange.doll.module.main.adapter.DollListAdapter;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;
import com.orange.doll.utils.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DollListFragment extends BaseFragment {

    private XRecyclerView recyclerView;
    protected DollListAdapter adapter;
    protected List<CatchDollInfo> dollList;
    /**
     * Category sent to getDollList; read from the "type" argument in onCreate, 0 when the key is
     * missing.
     */
    private int type;
    /**
     * True while the fragment is not visible to the user. It is set only by setUserVisibleHint and
     * starts false, so events that arrive before the first hint still reload.
     */
    private boolean isHidden;
    private EventBus eventBus;

    /**
     * Keeping type in the arguments Bundle lets onCreate read it back, and Android restores
     * fragment arguments when it recreates the fragment.
     */
    public static DollListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        DollListFragment fragment = new DollListFragment();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ly_common_refresh_list);
        eventBus = EventBus.getDefault();
        // This registration pairs with the unregister call in onDestroy; EventBus throws if the
        // same subscriber is registered twice.
        eventBus.register(this);
        // getArguments() is only non-null when the fragment was built through newInstance.
        type = getArguments().getInt("type",0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
        isHidden = !isVisibleToUser;
        LogUtil.e("娃娃列表========setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initViews() {
        recyclerView = (XRecyclerView) findView(R.id.rvList);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two cells per row. SpaceItemDecoration(5) pads each cell by 5 px on every side, so
        // neighbouring cells end up 10 px apart and the outer edges 5 px.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        dollList = new ArrayList<>();
        adapter = new DollListAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Needs the adapter created in initViews; position indexes the adapter's items.
        adapter.setOnItemClickListener((view, position) -> {
            CatchDollInfo data = adapter.getItem(position);
            // Status 2 blocks entry and shows a maintenance toast; any other status opens the play
            // screen with the item as the "data" extra.
            if(data.getStatus() == 2){
                ToastUtil.show("机台维护中");
            }else{
                Intent intent = new Intent(getActivity(), CatchDollActivity.class);
                intent.putExtra("data",data);
                LogUtil.e("Info","点击的娃娃信息============"+data.toString());
                ActivityNavigator.getInstance().startActivity(intent);
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both a user pull and recyclerView.refresh() land here, and this is the only
                // place the list is fetched.
                loadDollList();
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
        // After 300 ms, refresh() shows the header and invokes onRefresh, which runs loadDollList.
        recyclerView.postDelayed(()->{
            recyclerView.refresh();
        }, 300);
    }

    /**
     * Delivered on the main thread. Only the "refresh_doll_list" type is handled, and it reloads
     * without showing the pull header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event){
        if ("refresh_doll_list".equals(event.getType())) {//刷新娃娃列表
            LogUtil.e("Info","接收到EventBus刷新列表========");
            // A hidden page skips the reload and keeps its old list until its next refresh.
            if(!isHidden){
                loadDollList();
            }
        }
    }

    private void loadDollList(){
        // The result is applied inside a posted Runnable, so the views and the adapter are touched
        // on the UI thread whatever thread calls onResult.
        DollApi.getDollList(getContext(), "ZY1111", "test-token",type, new ResultCallback<Integer, List<CatchDollInfo>>() {
            @Override
            public void onResult(Integer result, List<CatchDollInfo> list) {
                try{
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The spinner stops on success and on failure. dollList is cleared
                            // first, so a non-zero result or a null list empties dollList but
                            // skips setItems, and the adapter keeps its previous items.
                            recyclerView.refreshComplete();
                            dollList.clear();
                            if(result!=0){
                                ToastUtil.showError("网络开小差，请重试");
                            }else{
                                if(list!=null){
                                    dollList.addAll(list);
                                    LogUtil.e("Info","获取到的娃娃列表======="+ dollList.toString());
                                    adapter.setItems(dollList);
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

    /**
     * Every item gets the same spacing on all four sides regardless of position, so inner gaps are
     * twice the edge margin.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
        }
    }

}
