/*
 * Dialog cancel listener shared as one instance; cancelling triggers no action.
 */
package doll.com.cn.common.base;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener instance = new CancelListener();

    @Override
    public final void onCancel(DialogInterface it) {
    }
}
