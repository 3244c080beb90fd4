/*
 * Binds catch-record entries to rows that show a product name, an appeal label, the catch time, a
 * product picture and a fail or success marker. Each row's container gets a new
 * CatchRecordClickListener. The item's status string drives both the marker here and what that
 * listener does, so the two must be changed together.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bean.CatchRecordItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

public final class CatchRecordAdapter extends BaseQuickAdapter<CatchRecordItem, BaseViewHolder> {
    public CatchRecordAdapter() {
        super(R.layout.main_item_catch_record_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CatchRecordItem item) {
        ConstraintLayout containerView = helper.getView(R.id.cl_catch_record_item_container);
        TextView tvTitle = helper.getView(R.id.tv_product_name);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_data);
        AppCompatImageView imgProduct = helper.getView(R.id.img_product);
        AppCompatImageView imgCatchSuccess = helper.getView(R.id.img_catch_fail);


        if (!TextUtils.isEmpty(item.getProductName())) {
            tvTitle.setText(item.getProductName());
        } else {
            tvTitle.setText("");
        }
        // Only appealStatus 0 gets the not-appealed label; every other value, unknown ones
        // included, gets the appealed label.
        if (item.getAppealStatus() == 0) {
            tvStatus.setText("未申诉");
        } else {
            tvStatus.setText("已申诉");
        }
        if (!TextUtils.isEmpty(item.getCaughtDateTime())) {
            tvTime.setText(item.getCaughtDateTime());
        } else {
            tvTime.setText("");
        }
        View view = helper.itemView;
        // The picture is loaded through Glide with the row's context and no placeholder.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(view.getContext()).load(item.getProductPicUrl());
        requestBuilder.into(imgProduct);
        // Statuses "1" and "2" are failed catches
        if (TextUtils.equals("1", item.getStatus())
                || TextUtils.equals("2", item.getStatus())) {
            imgCatchSuccess.setImageResource(R.mipmap.main_ic_catch_fail);
        } else {
            // Any status other than "1" or "2", including null or empty, shows the success marker.
            imgCatchSuccess.setImageResource(R.mipmap.main_ic_catch_success);
        }
        // A new listener is made on each bind, so it holds the item now shown in this recycled row
        // and not an earlier one.
        containerView.setOnClickListener(new CatchRecordClickListener(item, helper));
    }
}
