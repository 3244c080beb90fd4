/*
 * Binds card-use entries to rows that show a room name, an ID line and a use-time line. Each field
 * is cleared when its value is null or empty, and in that case the label prefix is dropped too, so
 * the row never shows a bare prefix.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bean.MyCardItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

public final class MyCardAdapter extends BaseQuickAdapter<MyCardItemBean, BaseViewHolder> {

    public MyCardAdapter() {
        super(R.layout.main_item_my_card_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MyCardItemBean item) {
        ConstraintLayout containerView = helper.getView(R.id.cl_my_card_item_container);
        TextView tvTitle = helper.getView(R.id.tv_baozha_name);
        TextView tvStatus = helper.getView(R.id.tv_baozha_id);
        TextView tvTime = helper.getView(R.id.tv_baozha_date);

        if (!TextUtils.isEmpty(item.getRoomName())) {
            tvTitle.setText(item.getRoomName());
        } else {
            tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(item.getFetchId())) {
            // Example: fetch id 42 shows as "ID：42"; the full-width colon belongs to the prefix.
            tvStatus.setText("ID：" + item.getFetchId());
        } else {
            tvStatus.setText("");
        }
        if (!TextUtils.isEmpty(item.getUseTime())) {
            // The prefix labels the text as the time the card was used; with no value the whole
            // line is left blank.
            tvTime.setText("使用时间：" + item.getUseTime());
        } else {
            tvTime.setText("");
        }
    }

}
