/*
 * Runs the doll storage screen: a paged list of stored dolls with pull-to-refresh and load-more,
 * multi-selection, exchanging the selected dolls for coins or points after a confirmation dialog,
 * and requesting their delivery. initEvent wires the listeners and then sends four presenter
 * requests plus a first list refresh. Results come back through the View callbacks (show*), which
 * update the balance labels, the phone-binding flag, the postage marquee and the list. Pages are
 * requested only from onValue, which CommonListAdapterTool calls with a page number.
 * selectExchangeType carries the chosen exchange kind from doExchangeCoin/doExchangeScore to
 * showResult. EventBus is registered in initView and unregistered in onDestroy.
 */
package doll.com.cn.main.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.AppConstants;
import app.listener.ValueListener;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import doll.com.cn.common.widget.AlwaysMarqueeTextView;
import doll.com.cn.common.widget.CommonListAdapterTool;
import doll.com.cn.common.widget.CommonLoadMoreView;
import doll.com.cn.common.widget.TitleBarView;

import doll.com.cn.main.adapter.SaveBoxAdapter;
import app.bean.CatchProductListResultBean;
import app.bean.CatchProductStatus;
import app.bean.ExchangeProductBean;
import app.bean.MainCoinsResultBean;
import app.bean.PostageInfoResultBean;
import app.bean.ScoreResult;
import app.contact.ProductSaveBoxContact;
import doll.com.cn.main.event.BindPhoneSuccessEvent;
import doll.com.cn.main.event.SaveBoxDataChangeEvent;
import doll.com.cn.main.presenter.ProductSaveBoxPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 娃娃寄存柜
 */
public final class ProductSaveBoxActivity extends BaseMvpActivity<ProductSaveBoxContact.View, ProductSaveBoxContact.Presenter> implements ProductSaveBoxContact.View, ValueListener {

    /**
     * Created in initView, so it is null before that; every use is guarded by a null check.
     */
    private SaveBoxAdapter adapter;
    /**
     * Owns paging and refresh state for the list; it wraps the SwipeRefreshLayout and the adapter
     * and calls back into onValue for each page it needs.
     */
    private CommonListAdapterTool<CatchProductStatus> listAdapterTool;

    /**
     * Rows requested per page in onValue.
     */
    private int pageSize = 8;

    /**
     * Last selection state applied to the three bottom buttons; updateBtnStatus compares against
     * it to skip work when the state has not changed. It starts false.
     */
    private boolean hasSomeOneSelected;

    /**
     * At most one exchange dialog is kept; showExchangeDialog dismisses and replaces any earlier
     * one.
     */
    private Dialog exchangeDialog;

    /**
     * Kept so the bind prompt can be dismissed before a new one is built and again in onDestroy.
     */
    private Dialog bindPhoneTipDialog;

    //兑换类型（0-兑换爪币，1-兑换积分）
    private int selectExchangeType = -1;

    /**
     * Stays false until showSaved reports true or a BindPhoneSuccessEvent arrives; while false,
     * both exchange buttons open the bind prompt instead of exchanging. The delivery button does
     * not check it.
     */
    private boolean haveBindPhone;

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_product_save_box;
    }

    @Override
    public void initView() {
        // The base setup runs before any views are looked up or listeners attached.
        super.initView();
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLeftView();
        ((TitleBarView) findView(R.id.tb_title)).setTitle("娃娃寄存柜");
        initRightView();
        Context context = getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        ((RecyclerView) findView(R.id.rv_list)).setLayoutManager(layoutManager);
        adapter = new SaveBoxAdapter();
        adapter.setLoadMoreView(new CommonLoadMoreView());
        ((RecyclerView) findView(R.id.rv_list)).setAdapter(adapter);
        // The tool gets both the refresh layout and the adapter so it can drive the spinner,
        // load-more state and the empty placeholder together.
        listAdapterTool = new CommonListAdapterTool<>(((SwipeRefreshLayout) findView(R.id.srl_refresh)), adapter);
        // This activity is the ValueListener, so the tool's page requests land in onValue.
        listAdapterTool.setEventObserver(this);
        listAdapterTool.setPlaceholderText("暂无申请的娃娃，快去抓一个吧~");
    }

    private void initLeftView() {
        // The back view is inflated without a parent and handed to the title bar, which places it;
        // tapping it only finishes the activity.
        View leftView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findView(R.id.tb_title)).setLeftView(leftView);
        leftView.setOnClickListener(v -> finish());
    }

    private void initRightView() {
        // The right-hand "游戏记录" entry is built in code rather than in the layout; tapping it opens
        // CatchRecordActivity.
        AppCompatTextView tvScore = new AppCompatTextView(this);
        tvScore.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time as sp.
        tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_30));
        tvScore.setGravity(Gravity.CENTER);
        tvScore.setPadding((int) getResources().getDimension(R.dimen.dp_28), 0, (int) getResources().getDimension(R.dimen.dp_28), 0);
        tvScore.setBackgroundResource(R.drawable.selector_rec_ripple_transparent);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tvScore.setLayoutParams(layoutParams);
        tvScore.setText("游戏记录");
        ((TitleBarView) findView(R.id.tb_title)).setRightView(tvScore);
        tvScore.setOnClickListener(v -> {
            Intent intent = new Intent(ProductSaveBoxActivity.this, CatchRecordActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onValue(int pageNo) {
        if (null != getMPresenter()) {
            getMPresenter().loadBoxes("", "0", this.pageSize, pageNo, TAG);
        }
    }


    @Override
    public void initEvent() {
        if (null != adapter) {
            // Scrolling to the end only forwards to the tool; the activity never tracks the page
            // number itself.
            adapter.setOnLoadMoreListener(() -> {
                if (null != listAdapterTool) {
                    listAdapterTool.doLoadMore();
                }
            }, ((RecyclerView) findView(R.id.rv_list)));
        }
        ((SwipeRefreshLayout) findView(R.id.srl_refresh)).setOnRefreshListener(() -> {
            if (null != listAdapterTool) {
                listAdapterTool.doRefresh();
            }
        });
        ((LinearLayout) findView(R.id.ll_other_product)).setOnClickListener(v -> {
            Intent intent = new Intent(ProductSaveBoxActivity.this, ProductCaughtActivity.class);
            startActivity(intent);
        });
        if (null != adapter) {
            // These callbacks keep the "select all" label, its icon and the bottom buttons in step
            // with the adapter's selection. doSelectAllOrCancel reads that label text back as the
            // current state.
            adapter.setOnAllSelectedOrCancelListener(new SaveBoxAdapter.OnAllSelectedOrCancelListener() {
                @Override
                public void onAllSelected() {
                    ((AppCompatTextView) findView(R.id.tv_select_all)).setText("取消全选");
                    ((AppCompatImageView) findView(R.id.img_all_select)).setImageResource(R.mipmap.common_ic_select_selected);
                    updateBtnStatus(true);
                }

                @Override
                public void onNoneSelected() {
                    ((AppCompatTextView) findView(R.id.tv_select_all)).setText("全选");
                    ((AppCompatImageView) findView(R.id.img_all_select)).setImageResource(R.mipmap.common_ic_select_normal);
                    updateBtnStatus(false);
                }

                @Override
                public void onSomeSelected(int someCount) {
                    if (null == adapter) {
                        return;
                    }
                    // All rows count as selected only when the count equals the rows loaded so
                    // far. For example, with 8 rows loaded, 8 selected shows "取消全选" and 7 selected
                    // shows "全选".
                    if (adapter.getData().size() == someCount) {
                        ((AppCompatTextView) findView(R.id.tv_select_all)).setText("取消全选");
                        ((AppCompatImageView) findView(R.id.img_all_select)).setImageResource(R.mipmap.common_ic_select_selected);
                    } else {
                        ((AppCompatTextView) findView(R.id.tv_select_all)).setText("全选");
                        ((AppCompatImageView) findView(R.id.img_all_select)).setImageResource(R.mipmap.common_ic_select_normal);
                    }
                    // Any non-zero count enables the buttons.
                    updateBtnStatus(someCount > 0);
                }
            });
        }
        ((LinearLayout) findView(R.id.ll_select_type)).setOnClickListener(v -> doSelectAllOrCancel());
        ((AppCompatTextView) findView(R.id.tv_btn_exchange_coin)).setOnClickListener(v -> {
            // Exchange needs a bound phone, so the bind prompt is shown and nothing is selected or
            // summed.
            if (!haveBindPhone) {
                showBindPhoneTipDialog();
                return;
            }
            if (null != adapter) {
                ArrayList<CatchProductStatus> selectList = adapter.getSelectedList();
                if (null == selectList) {
                    return;
                }
                int selectCount = selectList.size();
                if (selectCount <= 0) {
                    ToastUtils.INSTANCE.show("请选择娃娃");
                    return;
                }
                // Sums getValueMi over the selection for the confirmation text. For example, two
                // dolls worth 30 and 50 give "…将被兑换为80币…".
                int allCost = 0;
                for (int i = 0; i < selectCount; i++) {
                    allCost += selectList.get(i).getValueMi();
                }
                String tip = "您选中的" + selectCount + "个娃娃中，" + selectCount + "个娃娃将被兑换为" + allCost + "币，剩余用分兑换得到的商品不能再兑换为分";
                // Type 0 routes the dialog's confirm button to doExchangeCoin.
                showExchangeDialog(tip, 0);
            }
        });
        ((AppCompatTextView) findView(R.id.tv_btn_exchange_score)).setOnClickListener(v -> {
            if (!haveBindPhone) {
                showBindPhoneTipDialog();
                return;
            }
            if (null != adapter) {
                ArrayList<CatchProductStatus> selectList = adapter.getSelectedList();
                if (null == selectList) {
                    return;
                }
                int selectCount = selectList.size();
                if (selectCount <= 0) {
                    ToastUtils.INSTANCE.show("请选择娃娃");
                    return;
                }
                int allCost = 0;
                for (int i = 0; i < selectCount; i++) {
                    // Same flow as the coin button, but it sums getValueFen and uses type 1, which
                    // leads to doExchangeScore.
                    allCost += selectList.get(i).getValueFen();
                }
                String tip = "您选中的" + selectCount + "个娃娃中，" + selectCount + "个娃娃将被兑换为" + allCost + "分，剩余用分兑换得到的商品不能再兑换为分";
                showExchangeDialog(tip, 1);
            }
        });
        ((AppCompatTextView) findView(R.id.tv_btn_request_send)).setOnClickListener(v -> {
            // Delivery skips the phone check and the confirmation dialog; the selected list goes
            // straight to RequestDeliverActivity.
            if (null != adapter) {
                ArrayList<CatchProductStatus> selectList = adapter.getSelectedList();
                if (null == selectList) {
                    return;
                }
                int selectCount = selectList.size();
                if (selectCount <= 0) {
                    ToastUtils.INSTANCE.show("请选择娃娃");
                    return;
                }
                RequestDeliverActivity.Companion.launch(selectList, ProductSaveBoxActivity.this);
            }
        });
        // These four requests are sent one after another without waiting for each other. Their
        // answers arrive through the show* callbacks, one of which (showSaved) sets haveBindPhone.
        if (null != getMPresenter()) {
            getMPresenter().loadSaveBox(TAG);
        }
        if (null != getMPresenter()) {
            getMPresenter().removeBox(TAG);
        }
        if (null != getMPresenter()) {
            getMPresenter().loadRecord(TAG);
        }
        if (null != getMPresenter()) {
            getMPresenter().confirmSave(TAG);
        }
        // Triggers the first page load through the tool and onValue.
        if (null != listAdapterTool) {
            listAdapterTool.doRefresh();
        }
    }

    private void doSelectAllOrCancel() {
        // The decision rests on the label's exact text: "全选" means select everything, any other
        // text means clear. The label therefore has to stay in sync with the strings set in the
        // selection callbacks.
        if (TextUtils.equals("全选", ((AppCompatTextView) findView(R.id.tv_select_all)).getText())) {
            if (null != adapter) {
                adapter.selectAll();
            }
        } else {
            if (null != adapter) {
                adapter.selectNone();
            }
        }
    }

    private void updateBtnStatus(boolean haveSelected) {
        // Repeated calls with the same state return here, so the backgrounds are not reset on
        // every selection change.
        if (this.hasSomeOneSelected == haveSelected) {
            return;
        }
        this.hasSomeOneSelected = haveSelected;
        // The disabled drawable is the default; the active selector replaces it only when
        // something is selected.
        int resId = R.drawable.common_shape_un_clickable;
        if (haveSelected) {
            resId = R.drawable.main_selector_54afef;
        }
        ((AppCompatTextView) findView(R.id.tv_btn_exchange_coin)).setBackgroundResource(resId);
        ((AppCompatTextView) findView(R.id.tv_btn_exchange_score)).setBackgroundResource(resId);
        ((AppCompatTextView) findView(R.id.tv_btn_request_send)).setBackgroundResource(resId);
        ((AppCompatTextView) findView(R.id.tv_btn_exchange_coin)).setClickable(haveSelected);
        ((AppCompatTextView) findView(R.id.tv_btn_exchange_score)).setClickable(haveSelected);
        ((AppCompatTextView) findView(R.id.tv_btn_request_send)).setClickable(haveSelected);
    }

    private void showExchangeDialog(String content, int type) {
        // Clears any earlier dialog first, so two exchange dialogs never stack.
        dismissExchangeDialog();
        View dialogView = LayoutInflater.from(ProductSaveBoxActivity.this).inflate(R.layout.common_dialog_tip, null);
        AppCompatTextView tvTitle = (AppCompatTextView) dialogView.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("兑换提示");
        exchangeDialog = new Dialog(ProductSaveBoxActivity.this, R.style.CustomerDialog);
        exchangeDialog.setContentView(dialogView);
        exchangeDialog.setCanceledOnTouchOutside(true);
        ((AppCompatTextView) exchangeDialog.findViewById(R.id.tv_content)).setText(content);
        AppCompatTextView btnCancel = (AppCompatTextView) dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText("再想想");
        // Cancel only closes the dialog; no request is made.
        btnCancel.setOnClickListener(v -> exchangeDialog.dismiss());
        AppCompatTextView btnConfirm = (AppCompatTextView) dialogView.findViewById(R.id.btn_confirm);
        btnConfirm.setText("确认兑换");
        // Confirm closes the dialog and then dispatches on type: 0 exchanges for coins, 1 for
        // points, and any other value does nothing.
        btnConfirm.setOnClickListener(v -> {
            exchangeDialog.dismiss();
            if (0 == type) {
                doExchangeCoin();
            } else if (1 == type) {
                doExchangeScore();
            }
        });
        Window window = exchangeDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 3/5 of the screen, multiplied before dividing in integer math; a 1080 px
        // screen gives 648 px.
        params.width = ScreenUtils.INSTANCE.getScreenWidth(getApplicationContext()) * 3 / 5;
        window.setAttributes(params);
        if (null != exchangeDialog) {
            exchangeDialog.show();
        }
    }

    private void dismissExchangeDialog() {
        if (null != exchangeDialog && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
        // The reference is cleared even if the dialog was not showing, so the next call builds a
        // new one.
        exchangeDialog = null;
    }

    private void doExchangeCoin() {
        // The loading indicator is hidden either in showResult or right below, when there is no
        // selection list.
        showLoading("兑换爪币中...");
        // Recorded before the request so that showResult can pick the message and the follow-up
        // request.
        selectExchangeType = 0;
        ArrayList<CatchProductStatus> selectList = (null == adapter ? null : adapter.getSelectedList());
        if (null == selectList) {
            hideLoading();
            return;
        }
        ArrayList<ExchangeProductBean> list = new ArrayList<>();
        for (int i = 0, size = selectList.size(); i < size; i++) {
            CatchProductStatus saveBoxBean = selectList.get(i);
            // Each selected doll becomes ExchangeProductBean(id, "0", productId as text). "0"
            // matches the coin value of selectExchangeType.
            list.add(new ExchangeProductBean(saveBoxBean.getId(), "0", String.valueOf(saveBoxBean.getProductId())));
        }
        if (null != getMPresenter()) {
            getMPresenter().saveBoxItems(list, TAG);
        }
    }

    private void doExchangeScore() {
        showLoading("兑换积分中...");
        selectExchangeType = 1;
        ArrayList<CatchProductStatus> selectList = (null == adapter ? null : adapter.getSelectedList());
        if (null == selectList) {
            hideLoading();
            return;
        }
        ArrayList<ExchangeProductBean> list = new ArrayList<>();
        for (int i = 0, size = selectList.size(); i < size; i++) {
            CatchProductStatus saveBoxBean = selectList.get(i);
            // Same mapping as doExchangeCoin, but with "1" for the points exchange.
            list.add(new ExchangeProductBean(saveBoxBean.getId(), "1", String.valueOf(saveBoxBean.getProductId())));
        }
        if (null != getMPresenter()) {
            getMPresenter().saveBoxItems(list, TAG);
        }
    }

    @Override
    public void showCost(@Nullable BaseRequestResultBean<MainCoinsResultBean> baseRequestResultBean) {
        // A result code of "0" means success here and in the other callbacks; a null response or
        // any other code leaves the label unchanged.
        if (null == baseRequestResultBean || !TextUtils.equals("0", baseRequestResultBean.getCode())) {
            return;
        }
        ((AppCompatTextView) findView(R.id.tv_coin)).setText("我的币：" + baseRequestResultBean.getResult().getBalance());
    }

    @Override
    public void showBox(@Nullable BaseRequestResultBean<ScoreResult> baseRequestResultBean) {
        if (null == baseRequestResultBean || !TextUtils.equals("0", baseRequestResultBean.getCode())) {
            return;
        }
        // An empty getLavePoint value is shown as "0" rather than as a blank.
        String score = baseRequestResultBean.getResult().getLavePoint();
        if (TextUtils.isEmpty(score)) {
            score = "0";
        }
        ((AppCompatTextView) findView(R.id.tv_score)).setText("我的分：" + score);
    }

    @Override
    public void showResult(@Nullable BaseRequestResultBean<Boolean> baseRequestResultBean) {
        // Loading is hidden first, so every branch below, including the network error, clears it.
        hideLoading();
        if (null != baseRequestResultBean) {
            if (TextUtils.equals("0", baseRequestResultBean.getCode())) {
                // Picks the label from selectExchangeType: 0 gives "爪币", 1 gives "积分", and
                // anything else, such as the initial -1, gives an empty word.
                String exchangeType = "积分";
                if (0 == selectExchangeType) {
                    exchangeType = "爪币";
                } else if (1 != selectExchangeType) {
                    exchangeType = "";
                }
                String message = "兑换" + exchangeType + "成功";
                ToastUtils.INSTANCE.show(message);
                // Notifies subscribers that the stored items changed; this activity is subscribed
                // too, so its own onEvent also refreshes the list.
                EventBus.getDefault().post(new SaveBoxDataChangeEvent());
                // After a coin exchange loadSaveBox is sent again; after a points exchange
                // removeBox is sent instead.
                if (0 == selectExchangeType) {
                    if (null != getMPresenter()) {
                        getMPresenter().loadSaveBox(TAG);
                    }
                } else if (1 == selectExchangeType) {
                    if (null != getMPresenter()) {
                        getMPresenter().removeBox(TAG);
                    }
                }
                // Reloads the list from the first page so the shown rows match what the server now
                // returns.
                if (null != listAdapterTool) {
                    listAdapterTool.doRefresh();
                }
            } else {
                String exchangeType = "积分";
                if (0 == selectExchangeType) {
                    exchangeType = "爪币";
                } else if (1 != selectExchangeType) {
                    exchangeType = "";
                }
                String message = "兑换" + exchangeType + "失败";
                ToastUtils.INSTANCE.show(message);
            }
        } else {
            // A null response is treated as a network failure and shows the shared error text.
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        }
    }

    @Override
    public void showSaved(@Nullable BaseRequestResultBean<Boolean> baseRequestResultBean) {
        if (null != baseRequestResultBean) {
            if (TextUtils.equals("0", baseRequestResultBean.getCode())) {
                // Only a successful response updates the flag, so a failed check leaves the
                // previous value in place.
                haveBindPhone = baseRequestResultBean.getResult();
            }
        }
    }

    @Override
    public void showRecord(@Nullable BaseRequestResultBean<PostageInfoResultBean> baseRequestResultBean) {
        // Joins every desc tip with a trailing space into the marquee text; for example, tips "A"
        // and "B" become "A B ".
        if (null != baseRequestResultBean && TextUtils.equals("0", baseRequestResultBean.getCode()) && null != baseRequestResultBean.getResult().getDesc()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, size = baseRequestResultBean.getResult().getDesc().size(); i < size; i++) {
                stringBuilder.append(baseRequestResultBean.getResult().getDesc().get(i).getTip()).append(" ");
            }
            ((AlwaysMarqueeTextView) findView(R.id.tv_postage_tip)).setText(stringBuilder);
        }
    }

    @Override
    public void showBoxList(@Nullable BaseRequestResultBean<CatchProductListResultBean> baseRequestResultBean) {
        // List responses are handled in applyProductListResult.
        applyProductListResult(baseRequestResultBean);
    }

    private void applyProductListResult(@Nullable BaseRequestResultBean<CatchProductListResultBean> baseRequestResultBean) {
        if (null != baseRequestResultBean) {
            if (TextUtils.equals("0", baseRequestResultBean.getCode())) {
                if (null != listAdapterTool) {
                    // Hands the server's total and the page rows to the tool.
                    listAdapterTool.onLoadData(baseRequestResultBean.getResult().getTotal(), baseRequestResultBean.getResult().getRows());
                }
                // The postage tip and the bottom bar appear only when the adapter holds at least
                // one row. INVISIBLE keeps their space in the layout.
                if (null != adapter && adapter.getData().size() > 0) {
                    ((AlwaysMarqueeTextView) findView(R.id.tv_postage_tip)).setVisibility(View.VISIBLE);
                    ((LinearLayout) findView(R.id.ll_bottom)).setVisibility(View.VISIBLE);
                } else {
                    ((AlwaysMarqueeTextView) findView(R.id.tv_postage_tip)).setVisibility(View.INVISIBLE);
                    ((LinearLayout) findView(R.id.ll_bottom)).setVisibility(View.INVISIBLE);
                }
            } else {
                if (null != listAdapterTool) {
                    // A non-zero code passes the server message to the tool's error handling.
                    listAdapterTool.onException(true, baseRequestResultBean.getMsg());
                }
            }
        } else {
            if (null != listAdapterTool) {
                // A null response uses the shared network error text instead.
                listAdapterTool.onException(true, AppConstants.INSTANCE.getNetworkErrorText());
            }
        }
    }

    private void showBindPhoneTipDialog() {
        // Like the exchange dialog, only one bind prompt exists at a time.
        dismissBindPhoneTipDialog();
        View dialogView = LayoutInflater.from(ProductSaveBoxActivity.this).inflate(R.layout.common_dialog_tip, null);
        AppCompatTextView tvTitle = (AppCompatTextView) dialogView.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("提示");
        bindPhoneTipDialog = new Dialog(ProductSaveBoxActivity.this, R.style.CustomerDialog);
        bindPhoneTipDialog.setContentView(dialogView);
        bindPhoneTipDialog.setCanceledOnTouchOutside(true);
        ((AppCompatTextView) bindPhoneTipDialog.findViewById(R.id.tv_content)).setText("请先绑定手机，才能进行下一步操作！");
        AppCompatTextView btnCancel = (AppCompatTextView) dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText("再想想");
        btnCancel.setOnClickListener(v -> bindPhoneTipDialog.dismiss());
        AppCompatTextView btnConfirm = (AppCompatTextView) dialogView.findViewById(R.id.btn_confirm);
        btnConfirm.setText("去绑定");
        btnConfirm.setOnClickListener(v -> {
            bindPhoneTipDialog.dismiss();
            // Opens SmsLoginActivity with true as its first argument. The flag is later set by
            // onEvent(BindPhoneSuccessEvent), not by asking the presenter again.
            SmsLoginActivity.Companion.start(true, ProductSaveBoxActivity.this);
        });
        Window window = bindPhoneTipDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.INSTANCE.getScreenWidth(getApplicationContext()) * 3 / 5;
        window.setAttributes(params);
        if (null != bindPhoneTipDialog) {
            bindPhoneTipDialog.show();
        }
    }

    private void dismissBindPhoneTipDialog() {
        if (null != bindPhoneTipDialog && bindPhoneTipDialog.isShowing()) {
            bindPhoneTipDialog.dismiss();
        }
        bindPhoneTipDialog = null;
    }


    /**
     * Delivered on the main thread, so the refresh can touch views. It also fires after this
     * activity's own successful exchange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NotNull SaveBoxDataChangeEvent event) {
        if (null != listAdapterTool) {
            listAdapterTool.doRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NotNull BindPhoneSuccessEvent event) {
        // Unlocks both exchange buttons without another request to the server.
        haveBindPhone = true;
    }

    @NotNull
    @Override
    protected ProductSaveBoxContact.Presenter createPresenter() {
        // Supplies the presenter that getMPresenter returns.
        return new ProductSaveBoxPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so no events reach the
        // activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels HTTP calls made under TAG, the same tag passed with each presenter request.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
        if (null != listAdapterTool) {
            listAdapterTool.destroy();
        }
        // Dismissing the dialogs here keeps them from outliving the activity's window.
        dismissExchangeDialog();
        dismissBindPhoneTipDialog();
    }

    /**
     * Shared by every instance of the activity and exposed through Companion.getTag.
     */
    private static String TAG = "ProductSaveBoxActivity";

    @Override
    public void initData() {
    }

    /**
     * Raw map from boxed view id to view, filled lazily by findView.
     */
    private HashMap viewCache;

    @Override
    public View findView(int viewId) {
        if (null == viewCache) {
            viewCache = new HashMap();
        }
        // A lookup that found nothing is stored as null, so the next call for that id runs
        // findViewById again.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * A single static Companion holder, whose only member returns TAG; the private constructor
     * prevents other instances.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @NotNull
        public final String getTag() {
            return TAG;
        }

        private Companion() {
        }
    }
}
