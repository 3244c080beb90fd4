/*
 * Handles a tap on a catch-record row. Status "1" opens the appeal screen with the record id and
 * status. Status "2" shows a toast saying a failed coin insert cannot be appealed. Any other
 * status shows a toast saying a successful catch cannot be appealed.
 */
package doll.com.cn.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;
import app.bean.CatchRecordItem;

import com.chad.library.adapter.base.BaseViewHolder;

import doll.com.cn.main.ui.AppealActivity;

final class CatchRecordClickListener implements View.OnClickListener {
    final CatchRecordItem item;
    final BaseViewHolder holder;

    @Override
    public final void onClick(View it) {
        if (TextUtils.equals("1", item.getStatus())) {
            AppealActivity.Companion companion = AppealActivity.Companion;
            // The row's view supplies the context used to start the appeal screen.
            View view = holder.itemView;
            Context context = view.getContext();
            companion.start(context, item.getRecordId(), item.getStatus());
        } else if (TextUtils.equals("2", item.getStatus())) {
            ToastUtils.INSTANCE.show("投币失败情况，不可进行申诉");
        } else {
            ToastUtils.INSTANCE.show("抓取成功情况，不可进行申诉");
        }

    }

    CatchRecordClickListener(CatchRecordItem item, BaseViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }
}
