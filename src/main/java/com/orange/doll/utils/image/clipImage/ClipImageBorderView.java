/*
 * Draws a crop overlay: a square window inset by horizontalPadding on the left and right and
 * centred vertically, with the surrounding area shaded and the window outlined. The window size
 * and vertical inset are recomputed on every draw from the current view size. The padding comes
 * only from setHorizontalPadding, and at zero the window spans the full width.
 */
package com.orange.doll.utils.image.clipImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipImageBorderView extends View {
    private int borderColor = Color.parseColor("#FFFFFF");
    /**
     * The constructor replaces this with 1dp converted to pixels.
     */
    private int borderWidth = 1;

    private Paint paint;
    private int horizontalPadding;
    /**
     * Both values are derived in onDraw from the view size.
     */
    private int verticalPadding;
    private int clipSize;

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*计算矩形宽度，然后计算出上下空白高度*/
        clipSize = getWidth() - horizontalPadding * 2;
        // Example: a width of 1080, padding of 60 and height of 1920 give clipSize 960 and
        // verticalPadding (1920 - 960) / 2 = 480. The window then spans x 60 to 1020 and y 480 to
        // 1440.
        verticalPadding = (getHeight() - clipSize) / 2;

        paint.setColor(Color.parseColor("#aa000000"));
        // The four strips do not overlap: the left and right strips cover the full height, while
        // the top and bottom strips cover only the span between them.
        paint.setStyle(Paint.Style.FILL);

        /*绘制空白部分*/
        //左边空白
        canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
        //右边空白
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);
        //上边空白
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding, verticalPadding, paint);
        //下边空白
        canvas.drawRect(horizontalPadding, getHeight() - verticalPadding, getWidth() - horizontalPadding, getHeight(), paint);

        //绘制矩形边框
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the window edge, so half its width lies over the shaded strips.
        canvas.drawRect(horizontalPadding, verticalPadding, getWidth() - horizontalPadding, getHeight() - verticalPadding, paint);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
