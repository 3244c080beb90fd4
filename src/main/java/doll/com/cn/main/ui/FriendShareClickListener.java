/*
 * Provides one shared click listener instance, which the invite screen attaches to its
 * friend-share frame.
 */
package doll.com.cn.main.ui;

import android.view.View;

final class FriendShareClickListener implements View.OnClickListener {
    public static final FriendShareClickListener INSTANCE = new FriendShareClickListener();

    @Override
    public final void onClick(View it) {
    }
}
