/*
 * Shows a list of addresses using one row layout, and reports taps on a row and on its edit button
 * to an optional listener by position. setItems copies the given list into the adapter's own list,
 * sets selectedPosition to -1 and redraws every row. Each bind reads the row's Address, fills in
 * the name, phone and detail, and installs new click handlers.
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
import com.orange.doll.module.main.model.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址适配器
 */

public class AddressListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<Address> items;
    private Context context;

    /**
     * setItems resets it to -1; nothing else here reads or writes it.
     */
    private int selectedPosition;

    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BodyHolder rows.
        bindBodyHolder((BodyHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBodyHolder(parent, viewType);
    }

    /**
     * Can be set after rows are bound, because each click reads the field when it fires.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public AddressListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    /**
     * Copies into the adapter's existing list instead of keeping the caller's. A null argument
     * leaves the list empty.
     */
    public void setItems(List<Address> items) {
        this.items.clear();
        this.selectedPosition = -1;
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<Address> getItems()
    {
        // Returns the internal list itself, so changes made through it bypass
        // notifyDataSetChanged.
        return items;
    }

    public Address getItem(int position) {
        return items.get(position);
    }

    public AddressListAdapter.BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_address_list, parent, false);
        return new BodyHolder(view);
    }

    public void bindBodyHolder(AddressListAdapter.BodyHolder holder, final int position) {
        final Address item = getItem(position);

        // The position is captured at bind time, and both handlers are replaced on every bind, so
        // a recycled row reports the row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(position);
                }
            }
        });

        // Name and phone share one view, joined by three spaces. A null part is printed as the
        // text null, for example "Ann   null".
        setTextSafely(holder.nameAndPhoneView, item.getName() + "   " + item.getPhone());
        setTextSafely(holder.detailView, item.getDetail());
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    /**
     * Null text clears the view so a recycled row does not keep old text. A null view is skipped.
     */
    protected void setTextSafely(TextView textView, String text) {
        if (textView != null){
            if (text == null)
                textView.setText("");
            else
                textView.setText(text);
        }
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        private TextView nameAndPhoneView;
        private TextView detailView;
        private ImageView editButton;

        public BodyHolder(View view) {
            super(view);

            initViews();
        }

        private void initViews(){
            nameAndPhoneView = (TextView) itemView.findViewById(R.id.tvNameAndPhone);
            detailView = (TextView) itemView.findViewById(R.id.tvDetailAddress);
            editButton = (ImageView) itemView.findViewById(R.id.imgBtnEdit);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);

        void onItemEdit(int position);
    }
}
