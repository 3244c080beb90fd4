package doll.com.cn.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

import app.bean.RoomListBean;

/**
 * The grid of claw machines: each card shows the doll's picture and name, the price of a round and
 * the machine's status. Tapping a card stops the home countdown and opens the room.
 */
public final class RoomListAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {

    public interface StopCountDownTimerCallBack {
        void onGoActivity(@NotNull String roomId, @NotNull String productImgUrl);

        void onStopCountDownTimer();
    }

    private final StopCountDownTimerCallBack callBack;
    private final String tag;

    public RoomListAdapter(@NotNull StopCountDownTimerCallBack callBack, @NotNull String tag) {
        super(R.layout.main_item_room_list);
        this.callBack = callBack;
        this.tag = tag;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull final RoomListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getProductImgUrl()).placeholder(R.mipmap.main_ic_app_icon)
                .into((ImageView) helper.getView(R.id.img_product));
        ((TextView) helper.getView(R.id.tv_product_name)).setText(item.getProductName());
        ((TextView) helper.getView(R.id.tv_price)).setText(item.getFetchUnitPrice() + "币/次");
        TextView status = helper.getView(R.id.tv_status);
        // A machine is free (0) or being played (2).
        boolean free = item.getRoomStatus() == 0;
        status.setText(free ? "空闲中" : "游戏中");
        status.setBackgroundColor(free ? 0xFF4CAF50 : 0xFFFF9800);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onStopCountDownTimer();
                callBack.onGoActivity(item.getRoomId(), item.getProductImgUrl());
            }
        });
    }
}
