/*
 * setNormalProgress sets the value at once, clamped, and redraws. animateProgressTo runs a
 * ValueAnimator from the current value, sends every step through setNormalProgress, and can notify
 * a listener at the end. onDraw fills the left share of the width that matches the value.
 */
package doll.com.cn.common.widget.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The thin horizontal bar that shows a page's load progress, from 0 to 100.
 */
public class HProgressBarLoading extends View {
    public interface ProgressFinishListener {
        void onProgressFinish();
    }

    private final Paint paint = new Paint();
    private int curProgress;
    private ValueAnimator animator;

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF8C00"));
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setNormalProgress(int progress) {
        // Clamped to 0..100: 130 becomes 100 and -5 becomes 0.
        curProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void animateProgressTo(int toProgress, int durationMs, final ProgressFinishListener listener) {
        // cancel also ends the old animation, so its listener's onProgressFinish still runs; the
        // new one starts from wherever the old one stopped.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(curProgress, toProgress);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> setNormalProgress((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onProgressFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 100f makes the division float: progress 37 on a 200-pixel-wide view fills 74 pixels.
        canvas.drawRect(0, 0, getWidth() * curProgress / 100f, getHeight(), paint);
    }
}
