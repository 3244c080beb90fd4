package doll.com.cn.main.widget;

import android.content.Context;

import doll.com.cn.common.widget.CircleProgressBar;

/**
 * What the live video shows while it loads: the spinning ring.
 */
public class LiveLoadingView extends CircleProgressBar {
    public LiveLoadingView(Context context) {
        super(context, null);
    }
}
