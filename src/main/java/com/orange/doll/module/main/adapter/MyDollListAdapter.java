/*
 * Lists the user's DollRecords as item_my_doll rows, each with two action buttons whose clicks are
 * forwarded by position to an OnDollItemListener. setItems replaces the adapter's own list and
 * refreshes everything. RecyclerView creates and binds rows through createBodyHolder and
 * bindBodyHolder. Binding chooses button text, visibility and clickability from the record's
 * status and isPrintExpress, then fills the name, time and score text and loads the image with
 * ImageLoader2. Each click reads the listener field at that moment, so the listener can be set or
 * replaced at any time.
 */
package com.orange.doll.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.orange.doll.R;
import com.orange.doll.module.main.model.DollRecords;
import com.orange.doll.utils.image.imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class MyDollListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DollRecords.DollRecord> items;
    private LayoutInflater inflater;
    /**
     * Read when a button is clicked, not when the row is bound, so setting it after binding still
     * takes effect. While it is null the buttons do nothing.
     */
    private OnDollItemListener itemListener;

    public void setOnItemListener(OnDollItemListener itemListener){
        this.itemListener = itemListener;
    }

    public MyDollListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    /**
     * 设置新的列表
     */
    public void setItems(List<DollRecords.DollRecord> items) {
        // Clearing first means a null argument empties the list. notifyDataSetChanged then rebinds
        // every visible row.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it show only after a notify call.
     */
    public List<DollRecords.DollRecord> getItems() {
        return items;
    }

    public DollRecords.DollRecord getItem(int position) {
        return items.get(position);
    }


    public BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_doll, parent, false);
        return new BodyHolder(view);
    }

    /**
     * position is captured at bind time and passed to the listener, which can map it back to a
     * record with getItem.
     */
    public void bindBodyHolder(final BodyHolder holder, final int position) {
        DollRecords.DollRecord item = getItem(position);
        // Listeners are attached before the status branch because setOnClickListener also makes a
        // view clickable. The setClickable calls below must come after it so they decide whether
        // the button reacts.
        holder.exchangeButton.setOnClickListener(v -> {
            if (itemListener != null){
                itemListener.onExchangeClick(position);
            }
        });

        holder.askDeliveryButton.setOnClickListener(v -> {
            if (itemListener != null){
                itemListener.onAskDeliveryClick(position);
            }
        });

        // Every branch sets the visibility of both buttons and the text and clickability of each
        // visible one, since reused holders carry the previous row's state. For example, status 2
        // shows only exchangeButton, not clickable, with its own label. Status 1 shows only
        // askDeliveryButton, not clickable, with a label chosen by isPrintExpress.
        int status = item.getStatus();
        if (status == 1){
            if (item.isPrintExpress()){
                holder.askDeliveryButton.setText("已发货");
                holder.askDeliveryButton.setClickable(false);
                holder.askDeliveryButton.setVisibility(View.VISIBLE);
                holder.exchangeButton.setVisibility(View.GONE);
            }else {
                holder.askDeliveryButton.setText("准备发货");
                holder.askDeliveryButton.setClickable(false);
                holder.askDeliveryButton.setVisibility(View.VISIBLE);
                holder.exchangeButton.setVisibility(View.GONE);
            }
        }else if (status == 2){
            holder.exchangeButton.setText("兑换成功");
            holder.exchangeButton.setClickable(false);
            holder.askDeliveryButton.setVisibility(View.GONE);
            holder.exchangeButton.setVisibility(View.VISIBLE);
        }else {
            holder.askDeliveryButton.setText("请求发货");
            holder.exchangeButton.setText("兑换积分");
            holder.exchangeButton.setClickable(true);
            holder.askDeliveryButton.setClickable(true);
            holder.askDeliveryButton.setVisibility(View.VISIBLE);
            holder.exchangeButton.setVisibility(View.VISIBLE);
        }

        // Name and time are passed unlabelled, so a null value shows as empty. The labelled score
        // string is never null.
        setTextOrEmpty(holder.nameView, item.getName());
        setTextOrEmpty(holder.timeView, item.getExchangeTime());
        setTextOrEmpty(holder.canExchangeScoreView, "可兑换积分：" + item.getExchangeSingleScore());

        ImageLoader2.getInstance().load(context, item.getImageUrl(), holder.goodImage);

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
        // The cast holds because onCreateViewHolder only creates BodyHolder instances.
        bindBodyHolder((BodyHolder) holder, position);
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView timeView;
        private TextView canExchangeScoreView;
        private ImageView goodImage;
        private Button exchangeButton;
        private Button askDeliveryButton;

        public BodyHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            timeView = (TextView) itemView.findViewById(R.id.tvTime);
            canExchangeScoreView = (TextView) itemView.findViewById(R.id.tvCanExchangeScore);
            goodImage = (ImageView) itemView.findViewById(R.id.imgGood);
            exchangeButton = (Button) itemView.findViewById(R.id.btnExchange);
            askDeliveryButton = (Button) itemView.findViewById(R.id.btnAskDelivery);
        }
    }

    /**
     * A null view is skipped and null text clears the view, so a reused row never keeps old text.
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

    /**
     * Callback for the two row buttons. Both methods receive the adapter position the row was
     * bound with.
     */
    public interface OnDollItemListener{
        void onExchangeClick(int position);
        void onAskDeliveryClick(int position);
    }
}
