/*
 * Shows the details of one caught product, identified by an id passed in the launching intent
 * under the key id. Companion.start builds that intent. initData reads the id, and initEvent
 * either closes the screen when the id is empty or asks the presenter to load the detail under
 * TAG. The presenter's answer arrives in showDetail, which fills in the image, name, number, date
 * and status. For statuses 1 and 2 it also fills the shipping and address block, and on failure it
 * shows a toast instead. onDestroy cancels requests still tagged TAG.
 */
package doll.com.cn.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bean.ProductCaughtDetailResultBean;
import app.config.AppConstants;
import app.contact.ProductCaughtDetailContact;

import app.room.status.RoomStatusFormatter;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.widget.AlwaysMarqueeTextView;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.presenter.ProductCaughtDetailPresenter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 抓到详情
 */
public final class ProductCaughtDetailActivity extends BaseMvpActivity<ProductCaughtDetailContact.View, ProductCaughtDetailContact.Presenter> implements ProductCaughtDetailContact.View {
    /**
     * Empty until initData reads the intent; getStringExtra returns null when no id was passed,
     * and initEvent treats null and empty the same way.
     */
    private String mId = "";
    private HashMap<Integer, View> findViewCache;
    /**
     * Labels the detail request so onDestroy can cancel it; Companion also exposes it.
     */
    @NotNull
    private static String TAG = "ProductCaughtDetailActivity";
    public static final Companion Companion = new Companion();

    @Override
    public void initData() {
        mId = getIntent().getStringExtra("id");
    }

    /**
     * Puts an inflated back button in the title bar's left slot, and a tap on it finishes the
     * activity.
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request if it is still running when the screen closes.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @Override
    public void initEvent() {
        // A screen started without an id, or with an empty one, shows a toast and closes before
        // any request is sent; the return keeps loadDetail from running.
        if (TextUtils.isEmpty(mId)) {
            ToastUtils.INSTANCE.show("Id \u4e3a\u7a7a...");
            finish();
            return;
        }
        ProductCaughtDetailContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            // TAG goes with the request and is the same tag passed to com.zhy.http.okhttp.OkHttpUtils.e().a in
            // onDestroy.
            presenter.loadDetail(mId, TAG);
        }
    }

    @NotNull
    @Override
    protected ProductCaughtDetailContact.Presenter createPresenter() {
        return new ProductCaughtDetailPresenter();
    }

    @Override
    public void showDetail(@Nullable BaseRequestResultBean<ProductCaughtDetailResultBean> data) {
        if (data != null) {
            // Success means the code is the string "0". Any other code shows the server's message
            // as a toast and leaves the views untouched.
            if (TextUtils.equals("0", data.getCode())) {
                // Glide is given the application context, so this image load is tied to the
                // application rather than to this activity's lifecycle.
                Glide.with(getApplicationContext()).load(data.getResult().getProductPicUrl()).into((AppCompatImageView) findCachedViewById(R.id.img_product));
                // Optional fields are set only when non-empty, so an empty value keeps whatever
                // text the layout already shows.
                if (!TextUtils.isEmpty(data.getResult().getProductName())) {
                    AlwaysMarqueeTextView tvProductName = (AlwaysMarqueeTextView) findCachedViewById(R.id.tv_product_name);
                    tvProductName.setText(data.getResult().getProductName());
                }
                AppCompatTextView tvId = (AppCompatTextView) findCachedViewById(R.id.tv_id);
                tvId.setText("\u5546\u54c1\u7f16\u53f7\uff1a" + data.getResult().getProductId());
                if (!TextUtils.isEmpty(data.getResult().getFetchDateTime())) {
                    AppCompatTextView tvData = (AppCompatTextView) findCachedViewById(R.id.tv_data);
                    tvData.setText(data.getResult().getFetchDateTime());
                }
                // RoomStatusFormatter maps the numeric status to a label and a background
                // resource; an empty label hides the status view instead of showing a blank badge.
                String statusText = RoomStatusFormatter.INSTANCE.getStatusText(data.getResult().getStatus());
                if (!TextUtils.isEmpty(statusText)) {
                    int statusBackground = RoomStatusFormatter.INSTANCE.getBackgroundRes(data.getResult().getStatus());
                    ((AppCompatTextView) findCachedViewById(R.id.tv_status)).setBackgroundResource(statusBackground);
                    // tvStatus and tvStatusText below both refer to the same cached tv_status
                    // view.
                    AppCompatTextView tvStatus = (AppCompatTextView) findCachedViewById(R.id.tv_status);
                    tvStatus.setVisibility(View.VISIBLE);
                    AppCompatTextView tvStatusText = (AppCompatTextView) findCachedViewById(R.id.tv_status);
                    tvStatusText.setText(statusText);
                } else {
                    AppCompatTextView tvStatus = (AppCompatTextView) findCachedViewById(R.id.tv_status);
                    tvStatus.setVisibility(View.GONE);
                }
                // The address block is shown only for statuses 1 and 2.
                if (2 != data.getResult().getStatus() && 1 != data.getResult().getStatus()) {
                    ConstraintLayout clAddress = (ConstraintLayout) findCachedViewById(R.id.cl_address);
                    clAddress.setVisibility(View.GONE);
                } else {
                    // Inside this block each field except the shipping charge is checked for
                    // emptiness before it is written.
                    if (!TextUtils.isEmpty(data.getResult().getTrackingNumber())) {
                        AppCompatTextView tvPostageNumber = (AppCompatTextView) findCachedViewById(R.id.tv_postage_number);
                        tvPostageNumber.setText("\u7269\u6d41\u5355\u53f7\uff1a" + data.getResult().getTrackingNumber());
                    }
                    if (!TextUtils.isEmpty(data.getResult().getLogisticsCompany())) {
                        AlwaysMarqueeTextView tvPostageName = (AlwaysMarqueeTextView) findCachedViewById(R.id.tv_postage_name);
                        tvPostageName.setText("\u7269\u6d41\uff1a" + data.getResult().getLogisticsCompany());
                    }
                    AlwaysMarqueeTextView tvPostageCharge = (AlwaysMarqueeTextView) findCachedViewById(R.id.tv_postage_charge);
                    // The shipping charge is written without an emptiness check, so whatever
                    // getOutProductPrice returns is appended to the label.
                    tvPostageCharge.setText("\u7269\u6d41\u8d39\u7528\uff1a" + data.getResult().getOutProductPrice());
                    if (!TextUtils.isEmpty(data.getResult().getAddresseeName())) {
                        AlwaysMarqueeTextView tvName = (AlwaysMarqueeTextView) findCachedViewById(R.id.tv_name);
                        tvName.setText("\u6536\u4ef6\u4eba\uff1a" + data.getResult().getAddresseeName());
                    }
                    if (!TextUtils.isEmpty(data.getResult().getPhoneNum())) {
                        AlwaysMarqueeTextView tvPhoneNumber = (AlwaysMarqueeTextView) findCachedViewById(R.id.tv_phone_number);
                        tvPhoneNumber.setText("\u8054\u7cfb\u65b9\u5f0f\uff1a" + data.getResult().getPhoneNum());
                    }
                    if (!TextUtils.isEmpty(data.getResult().getAddress())) {
                        String address = data.getResult().getAddress();
                        // Every "//" in the address is removed; for example, a value of A//B//C is
                        // shown as ABC.
                        String addressText = address.replace("//", "");
                        AppCompatTextView tvAddress = (AppCompatTextView) findCachedViewById(R.id.tv_address);
                        tvAddress.setText(addressText);
                    }
                    ConstraintLayout clAddress = (ConstraintLayout) findCachedViewById(R.id.cl_address);
                    // Set to VISIBLE explicitly, so the block shows whatever its visibility in the
                    // layout or from an earlier call.
                    clAddress.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.INSTANCE.show(data.getMsg());
            }
        } else {
            // A null result means the request failed, and the shared network-error text is shown
            // instead of details.
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        }
    }

    @Override
    public void initView() {
        super.initView();
        initLeftView();
        ((TitleBarView) findCachedViewById(R.id.tb_title)).setTitle("\u5a03\u5a03\u8be6\u60c5");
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
     * Empties the map so later lookups go back to findViewById.
     */
    public void clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_catch_record_detail;
    }

    /**
     * Static entry point that forwards to Companion.start. A null id is still put in the intent,
     * and the new screen then closes itself in initEvent.
     */
    public static void start(@Nullable String id, @NotNull Context context) {
        Companion.start(id, context);
    }

    public static final class Companion {

        private Companion() {
        }

        public final void start(@Nullable String id, @NotNull Context context) {
            Intent intent = new Intent(context, ProductCaughtDetailActivity.class);
            // Stored under "id", the key initData reads back.
            intent.putExtra("id", id);
            context.startActivity(intent);
        }

        @NotNull
        public final String getTAG() {
            return TAG;
        }
    }
}
