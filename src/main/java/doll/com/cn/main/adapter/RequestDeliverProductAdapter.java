/*
 * Quick-adapter list of products waiting for delivery: each row loads the product picture with
 * Glide and shows the product name, a product-code line and a quantity.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bean.CatchProductStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

public final class RequestDeliverProductAdapter extends BaseQuickAdapter<CatchProductStatus, BaseViewHolder> {

    public RequestDeliverProductAdapter() {
        super(R.layout.main_item_product_request_deliver);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CatchProductStatus item) {
        AppCompatTextView tvProductName = helper.getView(R.id.tv_product_name);
        AppCompatTextView tvProductId = helper.getView(R.id.tv_product_id);
        AppCompatTextView tvNum = helper.getView(R.id.tv_num);
        AppCompatImageView imgProduct = helper.getView(R.id.img_product);
        // The picture is loaded against the row view's context each time the row is bound.
        com.bumptech.glide.Glide.with(helper.itemView.getContext()).load(item.getProductPicUrl()).into(imgProduct);
        // A null or empty name clears the view's text.
        if (!TextUtils.isEmpty(item.getProductName())){
            tvProductName.setText(item.getProductName());
        } else {
            tvProductName.setText("");
        }
        // The label is prefixed to the raw id, and the count gets an X prefix, so a num of 3 shows
        // "X3".
        tvProductId.setText("产品编码："+item.getProductId());
        tvNum.setText("X"+item.getNum());

    }
}
