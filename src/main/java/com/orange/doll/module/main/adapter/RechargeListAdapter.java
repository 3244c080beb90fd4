/*
 * Shows recharge options as item_recharge_list rows and tracks one selected row, which is drawn
 * with a highlighted background and white text. Tapping a row's background calls
 * setSelectedPosition, which notifies only the old and new rows so RecyclerView rebinds just those
 * two. bindBodyHolder compares each position with selectedPosition to pick the colours. setItems
 * replaces the list and resets the selection to -1, meaning no row is selected. Callers read the
 * choice with getSelectedPosition and getItem.
 */
package com.orange.doll.module.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.doll.R;
import com.orange.doll.module.main.model.RechargeItem;
import com.orange.doll.module.main.listener.ExchangeItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RechargeListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * After setItems, -1 means nothing is selected; otherwise it is an index into items. It is 0
     * by default until setItems runs.
     */
    private int selectedPosition;
    private List<RechargeItem> items;
    private LayoutInflater inflater;
    private ExchangeItemClickListener itemClickListener;

    public RechargeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    /**
     * 设置新的列表
     */
    public void setItems(List<RechargeItem> items) {
        this.items.clear();
        // Reset before refreshing because an old index could point at a different option, or past
        // the end, in the new list.
        selectedPosition = -1;
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<RechargeItem> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public RechargeItem getItem(int position) {
        return items.get(position);
    }


    public BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recharge_list, parent, false);
        return new BodyHolder(view);
    }

    public void bindBodyHolder(BodyHolder holder, final int position) {
        RechargeItem item = getItem(position);
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                setSelectedPosition(position);
            }
        });
        setTextOrEmpty(holder.scoreView, item.getScore() + "积分");
        // getMoney is treated as an amount in hundredths and shown with two decimals, so 1999
        // becomes ￥19.99. String.format uses the default locale, so the decimal separator can
        // vary.
        setTextOrEmpty(holder.moneyView, "￥" + String.format("%.2f", item.getMoney()/100d));

        // Both branches set the background and both text colours, so a recycled holder never keeps
        // another row's highlight.
        if (selectedPosition == position) {
            holder.background.setBackgroundResource(R.drawable.shape_angle_bg_f66f6c);
            holder.moneyView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.scoreView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.background.setBackgroundResource(R.drawable.shape_angle_bg_white);
            holder.moneyView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.scoreView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBodyHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBodyHolder((BodyHolder) holder, position);
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        private TextView scoreView;
        private TextView moneyView;
        private LinearLayout background;

        public BodyHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            scoreView = (TextView) itemView.findViewById(R.id.tvScore);
            moneyView = (TextView) itemView.findViewById(R.id.tvMoney);
            background = (LinearLayout) itemView.findViewById(R.id.llBg);
        }
    }

    /**
     * Tapping the row that is already selected does nothing, so there is no way to deselect. For
     * example, with 2 selected, tapping 5 notifies 2 (which rebinds as plain), sets the selection
     * to 5, then notifies 5 (which rebinds highlighted). The >= 0 check skips the first notify
     * when nothing was selected.
     */
    private void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = position;
            notifyItemChanged(position);
        }
    }

    /**
     * A null view is skipped and null text clears the view.
     */
    protected void setTextOrEmpty(TextView textView, String text) {
        if (textView != null) {
            if (text == null) {
                textView.setText("");
            } else {
                textView.setText(text);
            }
        }
    }

    public void setOnItemClickListener(ExchangeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
