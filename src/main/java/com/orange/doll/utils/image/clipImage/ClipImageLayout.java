/*
 * Stacks a zoomable image view under the crop overlay and gives both the same horizontal inset, so
 * the cropped area matches the drawn window. Both children are built in the constructor but
 * attached only by setImageDrawable. Cropping is handed to the image view's clip.
 */
package com.orange.doll.utils.image.clipImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout {

    private ClipZoomImageView clipZoomImageView;
    private ClipImageBorderView clipImageBorderView;
    /**
     * Held in dp until the constructor converts it to pixels.
     */
    private int horizontalPadding = 20;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipZoomImageView = new ClipZoomImageView(context);
        clipImageBorderView = new ClipImageBorderView(context);
        // Example: 20dp at density 3 becomes 60px.
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());
        clipZoomImageView.setHorizontalPadding(horizontalPadding);
        clipImageBorderView.setHorizontalPadding(horizontalPadding);
    }

    /**
     * 设置drawable
     */
    public void setImageDrawable(Drawable drawable) {
        clipZoomImageView.setImageDrawable(drawable);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // The border view is added second, so it draws on top of the image.
        addView(clipZoomImageView, lp);
        addView(clipImageBorderView, lp);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * 裁切图片
     */
    public Bitmap getClippedBitmap() {
        return clipZoomImageView.clip();
    }
}
