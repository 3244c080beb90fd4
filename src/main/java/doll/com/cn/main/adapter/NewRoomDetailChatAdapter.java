/*
 * Appends messages to the adapter's own data list one at a time, notifying only the inserted row
 * so earlier rows are not rebound.
 */
package doll.com.cn.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

import app.bean.NewRoomDetailChatBean;

/**
 * The room's chat: one line per message, the sender's name then the text.
 */
public final class NewRoomDetailChatAdapter extends BaseQuickAdapter<NewRoomDetailChatBean, BaseViewHolder> {

    public NewRoomDetailChatAdapter() {
        super(R.layout.main_item_room_chat);
    }

    public void addChat(@NotNull NewRoomDetailChatBean chat) {
        getData().add(chat);
        // Read after the add, so a list that held 3 messages notifies position 3.
        notifyItemInserted(getData().size() - 1);
    }

    /**
     * -1 while the list is empty.
     */
    public int getLastPosition() {
        return getData().size() - 1;
    }

    /**
     * The name gets a full-width colon "：" appended before it is shown.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull NewRoomDetailChatBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName() + "：");
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getContent());
    }
}
