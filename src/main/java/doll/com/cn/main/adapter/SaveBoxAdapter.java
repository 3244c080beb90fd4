/*
 * Selectable list of caught products: each row shows the name, two values, the fetch time and a
 * picture; its left area toggles the item's selected flag and its right area opens the item's
 * detail screen. Selection is stored on the items themselves, and every change made here reports
 * the new state to one optional listener and then redraws the whole list. getSelectedList rebuilds
 * the selection from the data on each call.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bean.CatchProductStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SaveBoxAdapter extends BaseQuickAdapter<CatchProductStatus, BaseViewHolder> {
    /**
     * Callbacks for selection changes; only one listener is held, and setting another replaces it.
     */
    public interface OnAllSelectedOrCancelListener {
        void onAllSelected();

        void onSomeSelected(int count);

        void onNoneSelected();
    }

    private OnAllSelectedOrCancelListener mListener;

    public SaveBoxAdapter() {
        super(R.layout.main_item_save_box_list);
    }

    /**
     * 更新全选/全不选状态
     */
    private void updateAllSelectOrCancel() {
        // Compares the selected count with the data size: when they match, onAllSelected fires;
        // otherwise onSomeSelected gets the count, e.g. 5 items with 2 selected gives
        // onSomeSelected(2). An empty data list matches its empty selection, so it takes the first
        // branch.
        ArrayList<CatchProductStatus> selectedList = getSelectedList();
        if (getData().size() == selectedList.size()) {
            if (mListener != null) mListener.onAllSelected();
        } else {
            if (getData().size() == 0) {
                if (mListener != null) mListener.onNoneSelected();
            } else {
                if (mListener != null) mListener.onSomeSelected(selectedList.size());
            }
        }
    }

    public boolean selectAll() {
        // An empty list returns false without calling the listener or refreshing the view;
        // otherwise every item is flagged.
        if (getData().size() == 0) return false;
        for (int i = 0; i < getData().size(); i++) {
            CatchProductStatus entity = getItem(i);
            if (entity != null) entity.setIsSelected(true);
        }
        updateAllSelectOrCancel();
        notifyDataSetChanged();
        return true;
    }

    public boolean selectNone() {
        // Clears each flag; with items present, the report that follows is onSomeSelected with a
        // count of 0.
        if (getData().size() == 0) return false;
        for (int i = 0; i < getData().size(); i++) {
            CatchProductStatus entity = getItem(i);
            if (entity != null) entity.setIsSelected(false);
        }
        updateAllSelectOrCancel();
        notifyDataSetChanged();
        return true;
    }


    public void setOnAllSelectedOrCancelListener(@NotNull OnAllSelectedOrCancelListener l) {
        this.mListener = l;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CatchProductStatus item) {
        AppCompatImageView selectIcon = helper.getView(R.id.img_select_type);
        AppCompatTextView tvProductName = helper.getView(R.id.tv_product_name);
        AppCompatTextView tvScore = helper.getView(R.id.tv_score);
        AppCompatTextView tvCoin = helper.getView(R.id.tv_coin);
        AppCompatTextView tvData = helper.getView(R.id.tv_data);
        AppCompatImageView imgProduct = helper.getView(R.id.img_product);

        if (!TextUtils.isEmpty(item.getProductName())) {
            tvProductName.setText(item.getProductName());
        } else {
            tvProductName.setText("");
        }
        // Both values are shown as plain numbers with no unit text.
        tvCoin.setText(String.valueOf(item.getValueMi()));
        tvScore.setText(String.valueOf(item.getValueFen()));
        if (!TextUtils.isEmpty(item.getFetchDateTime())) {
            tvData.setText(item.getFetchDateTime());
        } else {
            tvData.setText("");
        }

        com.bumptech.glide.Glide.with(helper.itemView.getContext()).load(item.getProductPicUrl()).into(imgProduct);

        if (item.getIsSelected()) {
            selectIcon.setImageResource(R.mipmap.common_ic_select_selected);
        } else {
            selectIcon.setImageResource(R.mipmap.common_ic_select_normal);
        }

        // Flips this item's flag, then reports the new selection and redraws every row, which also
        // updates this row's icon.
        helper.getView(R.id.ll_left).setOnClickListener(v -> {
            item.setIsSelected(!item.getIsSelected());
            updateAllSelectOrCancel();
            notifyDataSetChanged();
        });

        helper.getView(R.id.ll_right).setOnClickListener(new OpenDetailClickListener(item, helper));
    }

    /**
     * 获取当前选中的
     */
    @NotNull
    public ArrayList<CatchProductStatus> getSelectedList() {
        // Keeps data order and returns a new list on each call, empty when nothing is selected.
        ArrayList<CatchProductStatus> selectedList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getIsSelected()) {
                selectedList.add(getData().get(i));
            }
        }
        return selectedList;
    }
}
