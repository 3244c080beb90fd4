/*
 * Binds bill entries to rows that show a product name or its fallback, a date, a coin amount, a
 * type icon and a product picture loaded through Glide. The type icon comes from the adapter-wide
 * mType set by setType, not from the item, so every row shows the same icon.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bean.BillListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

public final class BillListAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {
    /**
     * 1 picks the golden-coin icon and 2 the other icon; any other value leaves the type image
     * untouched, so a recycled row keeps whatever icon it last showed.
     */
    private int mType = 1;

    public BillListAdapter() {
        super(R.layout.main_item_bill_list);
    }

    public final void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull BillListBean item) {
        TextView tvProductName = helper.getView(R.id.tv_product_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvNum = helper.getView(R.id.tv_num);
        AppCompatImageView imgProduct = helper.getView(R.id.img_product);
        AppCompatImageView imgType = helper.getView(R.id.img_type);

        // When the product name is null or empty, the item's description is shown instead, even if
        // that is empty too.
        if (!TextUtils.isEmpty(item.getProductName())) {
            if(tvProductName != null){
                tvProductName.setText(item.getProductName());
            }
        } else {
            if(tvProductName != null){
                tvProductName.setText(item.getDescription());
            }
        }
        // Both text views are null-checked before use, while tvNum and imgType below are used
        // without a check.
        if (!TextUtils.isEmpty(item.getDateTime())) {
            if(tvDate != null){
                tvDate.setText(item.getDateTime());
            }
        } else if (tvDate != null) {
            tvDate.setText("");
        }
        tvNum.setText(item.getCoinsNum().toString());
        if (mType == 1) {
            imgType.setImageResource(R.mipmap.main_ic_golden_coin);
        } else if (mType == 2) {
            imgType.setImageResource(R.mipmap.main_ic_interation);
        }
        View containerView = helper.itemView;
        // The app icon shows until the picture loads. The request is bound to the row's context,
        // so Glide ties it to that context's lifecycle.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(containerView.getContext()).load(item.getPic()).placeholder(R.mipmap.main_ic_app_icon);
        requestBuilder.into(imgProduct);

    }
}
