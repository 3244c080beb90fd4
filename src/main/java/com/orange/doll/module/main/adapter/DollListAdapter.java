/*
 * Backs a list of CatchDollInfo entries, each drawn by a DollItemView built in code rather than
 * inflated from a layout. onCreateViewHolder wraps a new DollItemView in a BaseViewHolder.
 * bindViewHolder attaches whichever click and long-click listeners are set at that moment, then
 * passes the item to the view's setUpView. A listener set after rows are bound reaches only rows
 * bound later.
 */
package com.orange.doll.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.orange.doll.base.BaseViewHolder;
import com.orange.doll.module.main.model.CatchDollInfo;
import com.orange.doll.module.main.view.DollItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 娃娃内容适配器
 */
public class DollListAdapter extends RecyclerView.Adapter {
    private List<CatchDollInfo> items;

    private Context context;

    private ItemClickListener onItemClickListener;

    private ItemLongClickListener onItemLongClickListener;

    public DollListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The caller's list is copied rather than kept. Null leaves the list empty.
     */
    public void setItems(List<CatchDollInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<CatchDollInfo> getItems()
    {
        return items;
    }

    public CatchDollInfo getItem(int position) {
        return items.get(position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        DollItemView itemView = new DollItemView(parent.getContext());
        return new BaseViewHolder(itemView);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    public void bindViewHolder(BaseViewHolder holder, final int position) {
        // The click handler goes on holder.root and the long-click handler on holder.itemView.
        // With no listener set, whatever handler the view already has is left as it is.
        if (onItemClickListener != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }

        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemLongClick(v, position);
                    // Returning true consumes the long press, so Android does not also deliver a
                    // click.
                    return true;
                }
            });
        }

        ((DollItemView)holder.itemView).setUpView(getItem(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(ItemClickListener listener){
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener){
        onItemLongClickListener = listener;
    }

    public interface ItemClickListener{
        void onItemClick(View v, int position);
    }

    public interface ItemLongClickListener{
        void onItemLongClick(View v, int position);
    }
}
