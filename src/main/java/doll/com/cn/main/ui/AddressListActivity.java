package doll.com.cn.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import app.listener.ValueListener;
import doll.com.cn.common.widget.CommonListAdapterTool;
import doll.com.cn.common.widget.CommonLoadMoreView;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.adapter.AddressListAdapter;
import app.bean.AddressListBean;
import app.bean.AddressListResultBean;
import app.contact.AddressListContact;
import app.event.RoomPauseEvent;
import doll.com.cn.main.presenter.AddressListPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.util.TypedValue;
import android.view.Gravity;

public final class AddressListActivity extends BaseMvpActivity<AddressListContact.View, AddressListContact.Presenter> implements AddressListContact.View, ValueListener {
	private HashMap _$_findViewCache;
	private AddressListAdapter mAdapter;
	private int mPageSize = 8;
	private boolean mIsSelectAddress;
	private CommonListAdapterTool<AddressListBean> mListAdapterToll;

	public static final AddressListActivity.Companion Companion = new AddressListActivity.Companion((DefaultConstructorMarker) null);
	@NotNull
	private static final String TAG = "AddressListActivity";
	@NotNull
	private static final String KEY_IS_SELECT_ADDRESS = "key_is_select_address";
	@NotNull
	private static final String KEY_DATA_SELECT_ADDRESS = "key_data_select_address";

	@Override
	protected int attachLayoutRes() {
		return R.layout.main_activity_address_list;
	}

	@Override
	@NotNull
	protected AddressListContact.Presenter createPresenter() {
		return new AddressListPresenter();
	}

	@Override
	public void initData() {
		this.mIsSelectAddress = this.getIntent().getBooleanExtra(KEY_IS_SELECT_ADDRESS, false);
	}

	@Override
	public void initEvent() {
		BaseQuickAdapter adapter = this.mAdapter;
		if (adapter != null) {
			adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
				@Override
				public final void onLoadMoreRequested() {
					CommonListAdapterTool tool = mListAdapterToll;
					if (tool != null) {
						tool.loadMore();
					}

				}
			}, (RecyclerView) this.findView(doll.com.cn.main.R.id.rv_list));
		}

		((SwipeRefreshLayout) this.findView(doll.com.cn.main.R.id.srl_refresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public final void onRefresh() {
				CommonListAdapterTool tool = mListAdapterToll;
				if (tool != null) {
					tool.refresh();
				}

			}
		});
		adapter = this.mAdapter;
		if (adapter != null) {
			adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					AddressListBean item = null;
					BaseQuickAdapter listAdapter = mAdapter;
					if (listAdapter != null) {
						item = (AddressListBean) listAdapter.getItem(position);
					}

					if (!mIsSelectAddress) {
						AddressEditActivity.Companion.start(item, false, AddressListActivity.this);
					} else {
						AddressListAdapter addressAdapter = mAdapter;
						if (addressAdapter != null) {
							addressAdapter.selectItem(position);
						}

						Intent intent = new Intent();
						intent.putExtra(AddressListActivity.Companion.getKEY_DATA_SELECT_ADDRESS(), item);
						AddressListActivity.this.setResult(RESULT_OK, intent);
						AddressListActivity.this.finish();
					}

				}
			});
		}

		CommonListAdapterTool<AddressListBean> tool = this.mListAdapterToll;
		if (tool != null) {
			tool.refresh();
		}

	}

	private final void initLeftView() {
		View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.common_ly_back, null);
		Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(appl\u2026out.common_ly_back, null)");
		((TitleBarView) this.findView(doll.com.cn.main.R.id.tb_title)).setLeftView(view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				AddressListActivity.this.finish();
			}
		});
	}

	private final void initRightView() {
		AppCompatTextView view = new AppCompatTextView(this);
		view.setTextColor(ContextCompat.getColor(this.getApplicationContext(), android.R.color.black));
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.dp_30));
		view.setGravity(Gravity.CENTER);
		view.setPadding((int) this.getResources().getDimension(R.dimen.dp_28), 0, (int) this.getResources().getDimension(R.dimen.dp_28), 0);
		view.setBackgroundResource(R.drawable.selector_rec_ripple_transparent);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		view.setLayoutParams(params);
		view.setText("添加");
		((TitleBarView) this.findView(doll.com.cn.main.R.id.tb_title)).setRightView(view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				AddressEditActivity.Companion.start(null, false, AddressListActivity.this);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}

		com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
		CommonListAdapterTool<AddressListBean> tool = this.mListAdapterToll;
		if (tool != null) {
			tool.destroy();
		}

	}

	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public final void onEvent(@NotNull RoomPauseEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");
		CommonListAdapterTool<AddressListBean> tool = this.mListAdapterToll;
		if (tool != null) {
			tool.refresh();
		}

	}

	@Override
	public void initView() {
		super.initView();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		this.initLeftView();
		if (this.mIsSelectAddress) {
			((TitleBarView) this.findView(doll.com.cn.main.R.id.tb_title)).setTitle("选择收货地址");
		} else {
			((TitleBarView) this.findView(doll.com.cn.main.R.id.tb_title)).setTitle("收货地址");
		}

		this.initRightView();
		Context context = this.getApplicationContext();
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		RecyclerView recyclerView = (RecyclerView) this.findView(doll.com.cn.main.R.id.rv_list);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_list");
		recyclerView.setLayoutManager(layoutManager);
		this.mAdapter = new AddressListAdapter();
		BaseQuickAdapter adapter = this.mAdapter;
		if (adapter != null) {
			adapter.setLoadMoreView(new CommonLoadMoreView());
		}

		recyclerView = (RecyclerView) this.findView(doll.com.cn.main.R.id.rv_list);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_list");
		recyclerView.setAdapter(this.mAdapter);
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findView(doll.com.cn.main.R.id.srl_refresh);
		Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "srl_refresh");
		AddressListAdapter addressAdapter = this.mAdapter;
		this.mListAdapterToll = new CommonListAdapterTool<>(refreshLayout, addressAdapter);
		CommonListAdapterTool<AddressListBean> tool = this.mListAdapterToll;
		if (tool != null) {
			tool.setEventObserver(this);
		}

		tool = this.mListAdapterToll;
		if (tool != null) {
			tool.setPlaceholderText("你没有添加收货地址哦~");
		}

		addressAdapter = this.mAdapter;
		if (addressAdapter != null) {
			addressAdapter.setIsSelectAddress(this.mIsSelectAddress);
		}

	}

	@Override
	public void onValue(int pageNo) {
		AddressListContact.Presenter presenter = this.getMPresenter();
		if (presenter != null) {
			presenter.loadAddresses(this.mPageSize, pageNo, TAG);
		}

	}

	private final void setupData(CommonBean<AddressListResultBean> reply) {
		String message = null;
		if (reply != null && reply.isSuccess() && reply.getData() != null) {
			CommonListAdapterTool<AddressListBean> tool = this.mListAdapterToll;
			if (tool != null) {
				tool.onLoadData(((AddressListResultBean) reply.getData()).getTotal(), ((AddressListResultBean) reply.getData()).getRows());
				return;
			}
		} else {
			if (reply == null || TextUtils.isEmpty(reply.getMsg())) {
				message = "网络异常，请重试！";
			} else {
				message = reply.getMsg();
			}

			CommonListAdapterTool<AddressListBean> tool = this.mListAdapterToll;
			if (tool != null) {
				tool.onException(true, message);
				return;
			}
		}

	}

	@Override
	public void onAddressListLoaded(@Nullable CommonBean<AddressListResultBean> data) {
		this.setupData(data);
	}

	// Caches view lookups by id.
	@Override
	public View findView(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View view = (View) this._$_findViewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this._$_findViewCache.put(id, view);
		}

		return view;
	}

	@Override
	public void clearViewCache() {
		HashMap cache = this._$_findViewCache;
		if (cache != null) {
			cache.clear();
		}

	}

	public static final class Companion {
		@NotNull
		public final String getKEY_DATA_SELECT_ADDRESS() {
			return KEY_DATA_SELECT_ADDRESS;
		}

		@NotNull
		public final String getKEY_IS_SELECT_ADDRESS() {
			return KEY_IS_SELECT_ADDRESS;
		}

		@NotNull
		public final String getTAG() {
			return TAG;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
