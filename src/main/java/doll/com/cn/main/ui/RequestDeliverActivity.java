package doll.com.cn.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;

import app.bean.AddressListBean;
import app.bean.AddressListResultBean;
import app.bean.CatchProductStatus;
import app.bean.DeliverPostageRuleResultBean;
import app.bean.RequestDeliverResult;
import app.contact.RequestDeliverContact;
import doll.com.cn.main.event.SaveBoxDataChangeEvent;

import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.adapter.RequestDeliverProductAdapter;
import doll.com.cn.main.presenter.RequestDeliverPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

public final class RequestDeliverActivity extends BaseMvpActivity<RequestDeliverContact.View, RequestDeliverContact.Presenter> implements RequestDeliverContact.View {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private @NotNull
    static String TAG = "RequestDeliverActivity";
    private static int requestCode = 256;
    private static @NotNull
    String selectListKey = "key_select_list";
    private HashMap viewCache;
    private RequestDeliverProductAdapter adapter;
    private AddressListBean addressInfo;
    private ArrayList<CatchProductStatus> selectList;

    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private final void setNoAddressWidgetVisibility(int visibility) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.tv_btn_add_address);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_btn_add_address");
        appCompatTextView.setVisibility(visibility);
    }

    private final void setYesAddressWidgetVisibility(int visibility) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.tv_address);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_address");
        appCompatTextView.setVisibility(visibility);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findView(R.id.tv_contact);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tv_contact");
        appCompatTextView2.setVisibility(visibility);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(R.id.img_edit);
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "img_edit");
        appCompatImageView.setVisibility(visibility);
        View findView = findView(R.id.v_line);
        Intrinsics.checkExpressionValueIsNotNull(findView, "v_line");
        findView.setVisibility(visibility);
        LinearLayout linearLayout = (LinearLayout) findView(R.id.ll_remark);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_remark");
        linearLayout.setVisibility(visibility);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final @NotNull
        String getSelectListKey() {
            return RequestDeliverActivity.selectListKey;
        }

        public final int getRequestCode() {
            return RequestDeliverActivity.requestCode;
        }

        public final @NotNull
        String getTAG() {
            return RequestDeliverActivity.TAG;
        }

        public final void launch(@NotNull ArrayList<CatchProductStatus> list, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, RequestDeliverActivity.class);
            intent.putExtra(getSelectListKey(), list);
            context.startActivity(intent);
        }
    }

    @Override
    @NotNull
    protected RequestDeliverContact.Presenter createPresenter() {
        return new RequestDeliverPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_request_deliver;
    }

    @Override
    public void initData() {
        this.selectList = (ArrayList) getIntent().getSerializableExtra(selectListKey);
        ArrayList<CatchProductStatus> arrayList = this.selectList;
        if (arrayList == null || arrayList == null || arrayList.isEmpty()) {
            finish();
        }
    }

    @Override
    public void initEvent() {
        ((AppCompatTextView) findView(R.id.tv_btn_add_address)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(RequestDeliverActivity.this, AddressListActivity.class);
                intent.putExtra(AddressListActivity.Companion.getKEY_IS_SELECT_ADDRESS(), true);
                RequestDeliverActivity.this.startActivityForResult(intent, RequestDeliverActivity.Companion.getRequestCode());
            }
        });
        ((AppCompatImageView) findView(R.id.img_edit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(RequestDeliverActivity.this, AddressListActivity.class);
                intent.putExtra(AddressListActivity.Companion.getKEY_IS_SELECT_ADDRESS(), true);
                RequestDeliverActivity.this.startActivityForResult(intent, RequestDeliverActivity.Companion.getRequestCode());
            }
        });
        ((AppCompatTextView) findView(R.id.tv_btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RequestDeliverActivity.this.doRequestDeliver();
            }
        });
        setupData();
        showLoading("数据加载中..");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.tv_total_num);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_total_num");
        StringBuilder sb = new StringBuilder();
        sb.append("合计：");
        ArrayList<CatchProductStatus> arrayList = this.selectList;
        if (arrayList == null) {
            Intrinsics.throwNpe();
        }
        sb.append(arrayList.size());
        sb.append('个');
        appCompatTextView.setText(sb.toString());
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findView(R.id.tv_postage_charge);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tv_postage_charge");
        appCompatTextView2.setText("邮费：包邮");
        RequestDeliverContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            presenter.loadDeliveryDetail(TAG);
        }
        RequestDeliverContact.Presenter presenter2 = getMPresenter();
        if (presenter2 != null) {
            presenter2.loadDeliveryItems(8, 1, TAG);
        }
    }

    private final void doRequestDeliver() {
        if (this.addressInfo == null) {
            ToastUtils.INSTANCE.show("请选择收货地址");
            return;
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) findView(R.id.et_remark);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_remark");
        String remark = String.valueOf(appCompatEditText.getText());
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<CatchProductStatus> arrayList2 = this.selectList;
        if (arrayList2 == null) {
            Intrinsics.throwNpe();
        }
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            ArrayList<CatchProductStatus> arrayList3 = this.selectList;
            if (arrayList3 == null) {
                Intrinsics.throwNpe();
            }
            CatchProductStatus catchProductStatus = arrayList3.get(i);
            Intrinsics.checkExpressionValueIsNotNull(catchProductStatus, "mSelectList!![i]");
            CatchProductStatus catchProductStatus2 = catchProductStatus;
            if (!TextUtils.isEmpty(catchProductStatus2.getFetchId())) {
                String recordId = catchProductStatus2.getFetchId();
                if (recordId == null) {
                    Intrinsics.throwNpe();
                }
                arrayList.add(recordId);
            }
        }
        ArrayList<CatchProductStatus> arrayList4 = this.selectList;
        if (arrayList4 == null) {
            Intrinsics.throwNpe();
        }
        int size2 = arrayList4.size();
        RequestDeliverContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            AddressListBean addressListBean = this.addressInfo;
            if (addressListBean == null) {
                Intrinsics.throwNpe();
            }
            presenter.submitDeliveryRequest(remark, String.valueOf(addressListBean.getAddressId()), "2", arrayList, size2, 0, TAG);
        }
    }

    private final void initLeftView() {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(appl…out.common_ly_back, null)");
        ((TitleBarView) findView(R.id.tb_title)).setLeftView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RequestDeliverActivity.this.finish();
            }
        });
    }

    private final void setupData() {
        // Entries of the same product are merged into one, counted in num
        ArrayList arrayList = new ArrayList();
        ArrayList<CatchProductStatus> arrayList2 = this.selectList;
        if (arrayList2 == null) {
            Intrinsics.throwNpe();
        }
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            ArrayList<CatchProductStatus> arrayList3 = this.selectList;
            if (arrayList3 == null) {
                Intrinsics.throwNpe();
            }
            CatchProductStatus catchProductStatus = arrayList3.get(i);
            Intrinsics.checkExpressionValueIsNotNull(catchProductStatus, "mSelectList!![i]");
            CatchProductStatus catchProductStatus2 = catchProductStatus;
            boolean found = false;
            catchProductStatus2.setNum(1);
            int size2 = arrayList.size();
            int j = 0;
            while (true) {
                if (j >= size2) {
                    break;
                }
                Object obj = arrayList.get(j);
                Intrinsics.checkExpressionValueIsNotNull(obj, "l[j]");
                CatchProductStatus catchProductStatus3 = (CatchProductStatus) obj;
                if (catchProductStatus2.getProductId() == catchProductStatus3.getProductId()) {
                    catchProductStatus3.setNum(catchProductStatus3.getNum() + 1);
                    found = true;
                    break;
                }
                j++;
            }
            if (!found) {
                arrayList.add(catchProductStatus2);
            }
        }
        RequestDeliverProductAdapter requestDeliverProductAdapter = this.adapter;
        if (requestDeliverProductAdapter != null) {
            requestDeliverProductAdapter.setNewData(arrayList);
        }
    }

    private final void updateAddressInfo() {
        setYesAddressWidgetVisibility(View.VISIBLE);
        setNoAddressWidgetVisibility(View.INVISIBLE);
        AddressListBean addressListBean = this.addressInfo;
        String str = null;
        String rawAddress;
        String address;
        if (addressListBean != null && (rawAddress = addressListBean.getAddressInfo()) != null) {
            address = StringsKt.replace(rawAddress, "//", "", false);
        } else {
            address = null;
        }
        if (!TextUtils.isEmpty(address)) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.tv_address);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_address");
            appCompatTextView.setText(address);
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findView(R.id.tv_contact);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tv_contact");
        StringBuilder sb = new StringBuilder();
        AddressListBean addressListBean2 = this.addressInfo;
        sb.append(addressListBean2 != null ? addressListBean2.getUserName() : null);
        sb.append("  ");
        AddressListBean addressListBean3 = this.addressInfo;
        if (addressListBean3 != null) {
            str = addressListBean3.getPhoneNum();
        }
        sb.append(str);
        appCompatTextView2.setText(sb.toString());
    }

    @Override
    public void initView() {
        super.initView();
        initLeftView();
        ((TitleBarView) findView(R.id.tb_title)).setTitle("请求发货");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_list");
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = new RequestDeliverProductAdapter();
        RecyclerView recyclerView2 = (RecyclerView) findView(R.id.rv_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_list");
        recyclerView2.setAdapter(this.adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestDeliverActivity.requestCode && resultCode == -1) {
            this.addressInfo = data != null ? (AddressListBean) data.getSerializableExtra(AddressListActivity.Companion.getKEY_DATA_SELECT_ADDRESS()) : null;
            updateAddressInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @Override
    public void showDeliveryRequest(@Nullable CommonBean<AddressListResultBean> commonBean) {
        String message;
        if (commonBean == null || !commonBean.isSuccess() || commonBean.getData() == null) {
            if (commonBean == null || TextUtils.isEmpty(commonBean.getMsg())) {
                message = "网络异常，请重试！";
            } else {
                message = commonBean.getMsg();
                if (message == null) {
                    Intrinsics.throwNpe();
                }
            }
            ToastUtils.INSTANCE.show(message);
            setYesAddressWidgetVisibility(View.INVISIBLE);
            setNoAddressWidgetVisibility(View.VISIBLE);
            return;
        }
        AddressListResultBean data = commonBean.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }
        if (data.getRows().isEmpty()) {
            setYesAddressWidgetVisibility(View.INVISIBLE);
            setNoAddressWidgetVisibility(View.VISIBLE);
            return;
        }
        AddressListResultBean data2 = commonBean.getData();
        if (data2 == null) {
            Intrinsics.throwNpe();
        }
        List<AddressListBean> addressList = data2.getRows();
        if (addressList == null) {
            Intrinsics.throwNpe();
        }
        this.addressInfo = addressList.get(0);
        updateAddressInfo();
    }

    @Override
    public void showDeliveryInfo(@Nullable CommonBean<DeliverPostageRuleResultBean> commonBean) {
        hideLoading();
        if (commonBean != null && commonBean.isSuccess() && commonBean.getData() != null && commonBean.getData().getZones() != null) {
            DeliverPostageRuleResultBean data = commonBean.getData();
            if (data == null) {
                Intrinsics.throwNpe();
            }
            List<String> ruleList = data.getZones();
            if (ruleList == null) {
                Intrinsics.throwNpe();
            }
            if (!ruleList.isEmpty()) {
                DeliverPostageRuleResultBean data2 = commonBean.getData();
                if (data2 == null) {
                    Intrinsics.throwNpe();
                }
                List<String> ruleList2 = data2.getZones();
                if (ruleList2 == null) {
                    Intrinsics.throwNpe();
                }
                int size = ruleList2.size();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    DeliverPostageRuleResultBean data3 = commonBean.getData();
                    if (data3 == null) {
                        Intrinsics.throwNpe();
                    }
                    List<String> ruleList3 = data3.getZones();
                    if (ruleList3 == null) {
                        Intrinsics.throwNpe();
                    }
                    sb.append(ruleList3.get(i));
                    if (i != size - 1) {
                        sb.append("\n");
                    }
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.tv_postage_tip);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_postage_tip");
                appCompatTextView.setText(sb);
            }
        }
    }

    @Override
    public void showDeliveryStatus(@Nullable CommonBean<RequestDeliverResult> commonBean) {
        String message;
        if (commonBean == null || !commonBean.isSuccess() || commonBean.getData() == null) {
            if (commonBean == null || TextUtils.isEmpty(commonBean.getMsg())) {
                message = "网络异常，请重试！";
            } else {
                message = commonBean.getMsg();
                if (message == null) {
                    Intrinsics.throwNpe();
                }
            }
            ToastUtils.INSTANCE.show(message);
            return;
        }
        EventBus.getDefault().post(new SaveBoxDataChangeEvent());
        ToastUtils.INSTANCE.show("请求发送成功");
        finish();
    }
}
