/*
 * Stand-in for android-pickers (cn.addapp.pickers), which no registry serves: a picker is a
 * dialog at the bottom of the screen holding its wheels and a confirm button.
 */
package cn.addapp.pickers.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class BaseDialog {
    protected final Activity activity;
    private final Dialog dialog;

    protected BaseDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
    }

    /** The wheels of the picker. */
    protected abstract View makeCenterView();

    /** Called when the user confirms the choice. */
    protected abstract void onSubmit();

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public final void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        root.addView(confirm);
        root.addView(makeCenterView());
        dialog.setContentView(root);
        dialog.show();
    }
}
