/*
 * Provides one shared click listener instance, which the invite screen attaches to its
 * WeChat-share frame.
 */
package doll.com.cn.main.ui;

import android.view.View;

final class WechatShareClickListener implements View.OnClickListener {
    public static final WechatShareClickListener INSTANCE = new WechatShareClickListener();

    @Override
    public final void onClick(View it) {
    }
}
