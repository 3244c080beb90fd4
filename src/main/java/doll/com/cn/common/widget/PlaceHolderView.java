/*
 * Builds its layout in code: a vertical column, centred horizontally, holding the image above the
 * text, placed at the centre of this frame at its own wrapped size. The two setters change image
 * and text after construction.
 */
package doll.com.cn.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What an empty list shows: an image above a line of text.
 */
public class PlaceHolderView extends FrameLayout {
    private final ImageView imageView;
    private final TextView textView;

    public PlaceHolderView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        // Add order fixes the stacking: the image goes in first, so it sits above the text.
        column.addView(imageView);
        column.addView(textView);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlaceholderText(String text) {
        textView.setText(text);
    }

    public void setPlaceholderImg(int resId) {
        imageView.setImageResource(resId);
    }
}
