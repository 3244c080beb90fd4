/*
 * Provides one shared click listener instance, which the invite screen attaches to its QQ-space
 * share frame.
 */
package doll.com.cn.main.ui;

import android.view.View;

final class QzoneShareClickListener implements View.OnClickListener {
    public static final QzoneShareClickListener INSTANCE = new QzoneShareClickListener();

    @Override
    public final void onClick(View it) {
    }
}
