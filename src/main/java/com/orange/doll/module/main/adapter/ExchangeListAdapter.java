/*
 * Shows goods that can be exchanged for score. Each row has a decoded name, a score price, an
 * image, an exchange button and a sold-out marker. setItems copies the list and redraws.
 * bindBodyHolder ties the row's exchange button to the optional ExchangeItemClickListener with the
 * row's position, shows the marker when stock is zero or below, and loads the image through
 * ImageLoader2.
 */
package com.orange.doll.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orange.doll.R;
import com.orange.doll.module.main.model.ExchangeItem;
import com.orange.doll.module.main.listener.ExchangeItemClickListener;
import com.orange.doll.utils.image.imageloader.ImageLoader2;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 兑换产品适配器
 */

public class ExchangeListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<ExchangeItem> items;
    private Context context;

    private ExchangeItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBodyHolder((BodyHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBodyHolder(parent, viewType);
    }

    public ExchangeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    /**
     * The caller's list is copied rather than kept. Null leaves the list empty.
     */
    public void setItems(List<ExchangeItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<ExchangeItem> getItems()
    {
        return items;
    }

    public ExchangeItem getItem(int position) {
        return items.get(position);
    }

    public BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_exchange, parent, false);
        return new BodyHolder(view);
    }

    public void bindBodyHolder(final BodyHolder holder, final int position) {
        final ExchangeItem item = getItem(position);

        // Only the exchange button reports clicks, not the whole row. The listener receives the
        // button view and the position captured at bind time.
        holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        // Stock of 0 or less shows the marker, and stock of 1 or more hides it. Both branches set
        // visibility so a recycled row never keeps the previous row's state.
        if(item.getStock() > 0) {
            holder.noneView.setVisibility(View.GONE);
        } else {
            holder.noneView.setVisibility(View.VISIBLE);
        }

        try {
            // Names arrive URL-encoded and are decoded as UTF-8, e.g. "a%20b" becomes "a b". A
            // null name or a malformed escape throws, is logged, and the name view shows the raw
            // name, or is cleared when the name is null.
            setTextSafely(holder.nameView, URLDecoder.decode(item.getName(), "UTF-8"));
        }
        catch (Exception ex){
            ThrowableExtension.printStackTrace(ex);
            setTextSafely(holder.nameView, item.getName());
        }

        // The score is joined with the points suffix, so 500 becomes "500积分".
        setTextSafely(holder.scoreView, item.getScore() + "积分");

        ImageLoader2.getInstance().display(context, item.getImageUrl(), holder.goodImage);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    protected void setTextSafely(TextView textView, String text) {
        if (textView != null){
            if (text == null)
                textView.setText("");
            else
                textView.setText(text);
        }
    }

    /**
     * Can be set after rows are bound, because each click reads the field when it fires.
     */
    public void setOnItemClickListener(ExchangeItemClickListener listener){
        this.listener = listener;
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView scoreView;
        private ImageView goodImage;
        private View exchangeButton;
        private View noneView;

        public BodyHolder(View view) {
            super(view);

            initViews();
        }

        /**
         * noneView and exchangeButton are kept as plain Views, so only visibility and click
         * handling are used on them.
         */
        private void initViews(){
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            noneView = itemView.findViewById(R.id.tvNone);
            scoreView = (TextView) itemView.findViewById(R.id.tvScore);
            goodImage = (ImageView) itemView.findViewById(R.id.imgGood);
            exchangeButton = itemView.findViewById(R.id.tvBtnExchange);
        }
    }
}
