/*
 * Shows short, centered toasts with a custom layout, reusing one static Toast and one inflated
 * view across calls. setContext must be called before show, since both are built from the stored
 * context; later context changes do not replace an existing toast or view.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToastUtils {
    private static Toast toast;
    private static View toastView;
    private static Context context;

    // 私有化构造方法
    private ToastUtils() {
    }

    public static final ToastUtils INSTANCE = new ToastUtils();

    private final View createToastView(String text) {
        if (toastView == null) {
            // Inflated only once; later calls just replace the text in tv_toast.
            toastView = LayoutInflater.from(context).inflate(R.layout.common_ly_toast, null);
        }
        TextView toastTv = toastView.findViewById(R.id.tv_toast);
        Intrinsics.checkExpressionValueIsNotNull(toastTv, "toastTv");
        toastTv.setText(text);
        return toastView;
    }

    public final void setContext(@Nullable Context context) {
        ToastUtils.context = context;
    }

    private final Toast getToast() {
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    public final void show(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Any exception while building or showing the toast is printed and swallowed, so show does
        // not throw it to the caller.
        try {
            Toast toastView = this.getToast();
            toastView.setView(this.createToastView(text));
            toastView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
