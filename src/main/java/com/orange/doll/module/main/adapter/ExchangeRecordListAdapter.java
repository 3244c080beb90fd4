/*
 * Shows exchange records in a RecyclerView, with one inflated item_exchange_record row per
 * DollRecord. setItems replaces the adapter's own list and triggers a full refresh. RecyclerView
 * then calls onCreateViewHolder and onBindViewHolder, which hand off to createBodyHolder and
 * bindBodyHolder. Each BodyHolder looks up its child views once when it is created. Binding fills
 * those views with labelled text from the record and passes the image URL to ImageLoader2, and
 * getItemCount, getItem and binding all read the same items list.
 */
package com.orange.doll.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.orange.doll.R;
import com.orange.doll.module.main.model.DollRecords;
import com.orange.doll.utils.image.imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter owns this list, and setItems copies elements into it rather than keeping the
     * caller's list, so later changes to the caller's list do not show until setItems runs again.
     */
    private List<DollRecords.DollRecord> items;
    private LayoutInflater inflater;

    public ExchangeRecordListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    /**
     * 设置新的列表
     */
    public void setItems(List<DollRecords.DollRecord> items) {
        // Clearing first means a null argument empties the list instead of keeping the old rows.
        // notifyDataSetChanged then rebinds every visible row, because no finer change is
        // reported.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it change what is shown only after a
     * notify call.
     */
    public List<DollRecords.DollRecord> getItems() {
        return items;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public DollRecords.DollRecord getItem(int position) {
        return items.get(position);
    }


    public BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_exchange_record, parent, false);
        return new BodyHolder(view);
    }

    public void bindBodyHolder(BodyHolder holder, final int position) {
        // Every field is rewritten on each bind because holders are reused for other positions.
        // Leaving one out would show a previous record's value.
        final DollRecords.DollRecord item = getItem(position);

        // Only the name is passed without a label prefix, so it is the one value here that can
        // reach setTextOrEmpty as null and be shown as empty. The labelled strings below are never
        // null.
        setTextOrEmpty(holder.nameView, item.getName());
        setTextOrEmpty(holder.receiveNameView, "收货人姓名：" + item.getReceiverName());
        setTextOrEmpty(holder.phoneView, "手机号：" + item.getPhone());
        setTextOrEmpty(holder.printExpressView, "是否打印快递单：" + (item.isPrintExpress() ? "是" : "否"));
        setTextOrEmpty(holder.orderNumView, "订单号：\n" + item.getOrderNum());
        setTextOrEmpty(holder.exchangeTimeView, "兑换时间：" + item.getExchangeTime());
        setTextOrEmpty(holder.exchangeNumView, "兑换数量：" + item.getExchangeNum());
        setTextOrEmpty(holder.exchangeSingleScoreView, "兑换单个积分：" + item.getExchangeSingleScore());
        setTextOrEmpty(holder.exchangeAddressView, "邮寄地址：\n" + item.getAddress());

        // Loads into the reused ImageView on every bind, so each row requests its own record's
        // image.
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
        // The cast holds because onCreateViewHolder only creates BodyHolder instances and viewType
        // is not used.
        bindBodyHolder((BodyHolder) holder, position);
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView receiveNameView;
        private TextView phoneView;
        private TextView printExpressView;
        private TextView orderNumView;
        private TextView exchangeTimeView;
        private TextView exchangeNumView;
        private TextView exchangeAddressView;
        private TextView exchangeSingleScoreView;

        private ImageView goodImage;

        public BodyHolder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * findViewById runs once per holder here rather than on every bind. A layout missing one
         * of these ids leaves that field null, which setTextOrEmpty skips for the text views.
         */
        private void initViews() {
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            receiveNameView = (TextView) itemView.findViewById(R.id.tvReceiveName);
            phoneView = (TextView) itemView.findViewById(R.id.tvPhoneNum);
            printExpressView = (TextView) itemView.findViewById(R.id.tvPrintExpress);
            orderNumView = (TextView) itemView.findViewById(R.id.tvOrderNum);
            exchangeTimeView = (TextView) itemView.findViewById(R.id.tvExchangeTime);
            exchangeNumView = (TextView) itemView.findViewById(R.id.tvExchangeNum);
            exchangeAddressView = (TextView) itemView.findViewById(R.id.tvExchangeAddress);
            exchangeSingleScoreView = (TextView) itemView.findViewById(R.id.tvExchangeSingleScore);
            goodImage = (ImageView) itemView.findViewById(R.id.imgGood);
        }
    }

    /**
     * A null view is skipped and null text clears the view, so a reused row never keeps old text
     * for that field.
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
}
