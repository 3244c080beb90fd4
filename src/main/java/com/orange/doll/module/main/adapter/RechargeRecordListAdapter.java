/*
 * Shows recharge records as item_recharge_record rows, each with a score gain, a date, the amount
 * paid and a payment-type icon. setRecords replaces the adapter's own list and refreshes every
 * row. RecyclerView then creates and binds rows through createBodyHolder and bindBodyHolder. Each
 * BodyHolder finds its child views once, and binding rewrites all four on every call.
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
import com.orange.doll.module.main.model.RechargeRecordResult;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RechargeRecordResult.RechargeRecord> records;
    private LayoutInflater inflater;

    public RechargeRecordListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        records = new ArrayList<>();
    }

    /**
     * 设置新的列表
     */
    public void setRecords(List<RechargeRecordResult.RechargeRecord> records) {
        // Clearing first means a null argument empties the list. notifyDataSetChanged then rebinds
        // every visible row.
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it show only after a notify call.
     */
    public List<RechargeRecordResult.RechargeRecord> getRecords() {
        return records;
    }

    public RechargeRecordResult.RechargeRecord getRecord(int position) {
        return records.get(position);
    }


    public BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recharge_record, parent, false);
        return new BodyHolder(view);
    }

    public void bindBodyHolder(BodyHolder holder, final int position) {
        RechargeRecordResult.RechargeRecord record = getRecord(position);
        // The score gets a leading plus and the money a leading minus. Money is in hundredths, so
        // 600 is shown as -6.00 followed by the currency label.
        setTextOrEmpty(holder.scoreView, "+" + record.getScore() + "积分");
        setTextOrEmpty(holder.dateView, record.getDate());
        setTextOrEmpty(holder.moneyView, "-" + String.format("%.2f",record.getMoney()/100d) + "元");
        // Type 1 uses ic_alipay_logo, 999 uses ic_wechat_logo, and every other value falls back to
        // ic_repair. An image is therefore always set, and a reused row never keeps an old icon.
        if (record.getType() == 1){
            holder.typeImage.setImageResource(R.mipmap.ic_alipay_logo);
        }else if (record.getType() == 999){
            holder.typeImage.setImageResource(R.mipmap.ic_wechat_logo);
        }else {
            holder.typeImage.setImageResource(R.mipmap.ic_repair);
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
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

        private TextView scoreView;
        private TextView moneyView;
        private TextView dateView;
        private ImageView typeImage;

        public BodyHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            scoreView = (TextView) itemView.findViewById(R.id.tvScore);
            moneyView = (TextView) itemView.findViewById(R.id.tvMoney);
            dateView = (TextView) itemView.findViewById(R.id.tvDate);
            typeImage = (ImageView) itemView.findViewById(R.id.imgType);
        }
    }

    /**
     * A null view is skipped and null text clears the view, so the date field is emptied when
     * getDate returns null.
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
