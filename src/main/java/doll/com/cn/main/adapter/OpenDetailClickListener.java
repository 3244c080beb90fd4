/*
 * Click handler for a caught-product row: on click it takes the item's id and the row view's
 * context and passes both to the detail screen's companion start method, which opens that
 * product's detail.
 */
package doll.com.cn.main.adapter;

import android.content.Context;
import android.view.View;

import app.bean.CatchProductStatus;

import com.chad.library.adapter.base.BaseViewHolder;

import doll.com.cn.main.ui.ProductCaughtDetailActivity;

final class OpenDetailClickListener implements View.OnClickListener {
    OpenDetailClickListener(CatchProductStatus item, BaseViewHolder helper) {
        status = item;
        holder = helper;
    }

    final CatchProductStatus status;
    final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductCaughtDetailActivity.Companion companion = ProductCaughtDetailActivity.Companion;
        String id = status.getId();
        Context context = holder.itemView.getContext();
        companion.start(id, context);
    }
}
