/*
 * Shows catch records as rows with a name, a time, an id label and a header image. setItems copies
 * the given records into the adapter's own list and redraws. onCreateViewHolder inflates one row
 * layout into a BodyHolder that looks up its four views once, and bindBodyHolder fills them from
 * the record at that position. Text goes through setTextSafely so null values blank the field, and
 * exceptions from image loading are logged rather than thrown.
 */
package com.orange.doll.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orange.doll.R;
import com.orange.doll.module.main.model.CatchRecordData;
import com.orange.doll.utils.image.imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 抓取记录适配器
 */

public class CatchRecordListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<CatchRecordData.CatchRecordItem> items;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBodyHolder((BodyHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBodyHolder(parent, viewType);
    }

    public CatchRecordListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    /**
     * The caller's records are copied rather than kept. Null leaves the list empty.
     */
    public void setItems(List<CatchRecordData.CatchRecordItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<CatchRecordData.CatchRecordItem> getItems()
    {
        return items;
    }

    public CatchRecordData.CatchRecordItem getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to
        // getItemCount() - 1.
        return items.get(position);
    }

    public BodyHolder createBodyHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_catch_record, parent, false);
        return new BodyHolder(view);
    }

    public void bindBodyHolder(BodyHolder holder, final int position) {
        final CatchRecordData.CatchRecordItem item = getItem(position);
        setTextSafely(holder.nameView, item.getName());
        setTextSafely(holder.timeView, item.getTime());
        // The label is built before the null check, so a null id shows as "ID：null" rather than a
        // blank field.
        setTextSafely(holder.idView, "ID：" + item.getId());

        // Text is already set at this point, so a failed image load only affects the picture.
        try {
            // A null or empty URL skips loading and clears the image a recycled row last showed.
            if (!TextUtils.isEmpty(item.getHeaderUrl())) {
                ImageLoader2.getInstance().display(context, item.getHeaderUrl(), holder.headerImage);
            } else {
                holder.headerImage.setImageDrawable(null);
            }
        }
        catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
        }
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    /**
     * Null text becomes an empty string so a recycled row never keeps its previous text. A missing
     * view is ignored.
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

        private TextView nameView;
        private TextView timeView;
        private TextView idView;
        private ImageView headerImage;

        public BodyHolder(View view) {
            super(view);

            initViews();
        }

        /**
         * Views are looked up once per holder, so binding does not search the row again.
         */
        private void initViews(){
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            timeView = (TextView) itemView.findViewById(R.id.tvTime);
            idView = (TextView) itemView.findViewById(R.id.tvId);
            headerImage = (ImageView) itemView.findViewById(R.id.imgHeader);
        }
    }
}
