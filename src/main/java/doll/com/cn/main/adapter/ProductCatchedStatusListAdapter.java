/*
 * Binds caught-product entries to rows that show a name, two numeric values, a fetch time, a
 * Glide-loaded picture and a status badge. RoomStatusFormatter supplies both the badge text and
 * its background resource from the same status value, so the label and its background match on
 * each row. No click handling is attached to these rows.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bean.CatchProductStatus;
import app.room.status.RoomStatusFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

public final class ProductCatchedStatusListAdapter extends BaseQuickAdapter<CatchProductStatus, BaseViewHolder> {
    public ProductCatchedStatusListAdapter() {
        super(R.layout.main_item_catch_product_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CatchProductStatus item) {
        TextView tvProductName = helper.getView(R.id.tv_product_name);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvCoin = helper.getView(R.id.tv_coin);
        TextView tvDate = helper.getView(R.id.tv_data);
        AppCompatTextView tvStatus = helper.getView(R.id.tv_status);
        AppCompatImageView imgProduct = helper.getView(R.id.img_product);

        // Null or empty names clear the view instead of leaving a recycled row's old name.
        if (!TextUtils.isEmpty(item.getProductName())) {
            tvProductName.setText(item.getProductName());
        } else {
            tvProductName.setText("");
        }

        // getValueMi() goes to tvCoin and getValueFen() to tvScore. Like the text fields, both
        // are written on every bind, zero included.
        tvCoin.setText(String.valueOf(item.getValueMi()));
        tvScore.setText(String.valueOf(item.getValueFen()));
        // The fetch time is shown as given, with no formatting; when missing, the view is cleared.
        if (!TextUtils.isEmpty(item.getFetchDateTime())) {
            tvDate.setText(item.getFetchDateTime());
        } else {
            tvDate.setText("");
        }

        View view = helper.itemView;
        // Bound to the row's context like the other lists, but unlike the bill list no placeholder
        // is set.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(view.getContext()).load(item.getProductPicUrl());
        requestBuilder.into(imgProduct);

        // Text and background are both set on every bind, so a recycled row never keeps an earlier
        // badge.
        tvStatus.setText(RoomStatusFormatter.INSTANCE.getStatusText(item.getStatus()));
        tvStatus.setBackgroundResource(RoomStatusFormatter.INSTANCE.getBackgroundRes(item.getStatus()));
    }
}
