/*
 * Provides one shared click listener instance, which the invite screen attaches to its QQ-share
 * frame.
 */
package doll.com.cn.main.ui;

import android.view.View;

final class QqShareClickListener implements View.OnClickListener {
    public static final QqShareClickListener INSTANCE = new QqShareClickListener();

    @Override
    public final void onClick(View it) {
    }
}
