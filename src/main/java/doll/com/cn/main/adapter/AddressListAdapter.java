/*
 * Binds address entries to list rows that show name, phone and address text, plus an optional
 * selection marker for each row. The adapter-wide flag set by setIsSelectAddress decides whether
 * the marker column is shown at all. Each item's own selected flag picks which marker image
 * appears. selectItem rewrites that flag on every item and redraws the list. convert reads the
 * adapter flag on each bind, so change it before rows are bound or refresh afterwards.
 */
package doll.com.cn.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bean.AddressListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {


    /**
     * When false, convert hides the marker column on every row, whatever the item's own selected
     * flag says.
     */
    private boolean mIsSelected;

    public AddressListAdapter() {
        super(R.layout.main_item_address_list);
    }

    /**
     * Every text view is set on each bind, even to empty text, so a recycled row never keeps the
     * previous item's values.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull AddressListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhoneNum = helper.getView(R.id.tv_phone_number);
        TextView tvAddress = helper.getView(R.id.tv_address);

        View layoutSelect = helper.getView(R.id.fl_select);
        AppCompatImageView imgSelect = helper.getView(R.id.img_select);


        if (!TextUtils.isEmpty(item.getUserName())) {
            tvName.setText(item.getUserName());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(item.getPhoneNum())) {
            tvPhoneNum.setText(item.getPhoneNum());
        } else {
            tvPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(item.getAddressInfo())) {
            // Drop the "//" separators from the address
            String addressStr = StringsKt.replace(item.getAddressInfo(), "//", "", false);
            tvAddress.setText(addressStr);
        } else {
            tvAddress.setText("");
        }
        if (!mIsSelected) {
            layoutSelect.setVisibility(View.GONE);
        } else {
            // The image is chosen only while the column is visible; with mIsSelected false the
            // image is left as it was and only hidden.
            if (!item.isSelected()) {
                imgSelect.setImageResource(R.mipmap.common_ic_select_normal);
            } else {
                imgSelect.setImageResource(R.mipmap.common_ic_select_selected);
            }
            layoutSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves only the item at pos selected and clears all others; a pos outside 0..size-1 clears
     * every item. Example: size 3, pos 1 gives flags false, true, false. The whole list is redrawn
     * because any row's marker may have changed.
     */
    public final void selectItem(int pos) {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            AddressListBean item = getItem(i);
            if (item != null) {
                item.setSelected(i == pos);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Takes effect only for rows bound after the call, since convert reads mIsSelected on each
     * bind.
     */
    public final void setIsSelectAddress(boolean i) {
        mIsSelected = i;
    }

}
