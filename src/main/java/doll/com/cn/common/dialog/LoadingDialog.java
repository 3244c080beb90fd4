/*
 * Builds a modal loading dialog from the common_layout_loading layout, which holds a circular
 * progress bar and an optional message line. The nested factory, exposed through the static field
 * factory, creates the dialog with the LoadingDialog style, applies the message and cancel
 * settings, shows it, and returns it so the caller can dismiss it later.
 */
package doll.com.cn.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import doll.com.cn.common.R;
import doll.com.cn.common.widget.CircleProgressBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * @Name: LoadingDialog
 * @Des: 加载loading dialog
 */
public final class LoadingDialog extends androidx.appcompat.app.AlertDialog {
    
    private final CircleProgressBar progressBar;
    private final TextView messageView;
    
    public static final LoadingDialogFactory factory = new LoadingDialogFactory(null);
    
    public LoadingDialog(@NotNull Context context, int theme) {
        super(context, theme);
        // Inflated with a null parent, so the root's layout params are not applied; the view
        // becomes the dialog's content only through setView below.
        View view = LayoutInflater.from(context).inflate(R.layout.common_layout_loading, null);
        View progressView = view.findViewById(R.id.pb_progress);
        this.progressBar = (CircleProgressBar) progressView;
        View msgView = view.findViewById(R.id.tv_msg);
        this.messageView = (TextView) msgView;
        setView(view);
    }
    
    // Default-argument constructor: bit 2 of the mask selects the LoadingDialog theme.
    public LoadingDialog(Context context, int theme, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? R.style.LoadingDialog : theme);
    }
    
    public static final class LoadingDialogFactory {
        
        private LoadingDialogFactory() {
        }
        
        public LoadingDialogFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final LoadingDialog showLoading(@NotNull Context context, @NotNull CharSequence message, boolean canceledOnTouchOutside, boolean cancelable, @NotNull DialogInterface.OnCancelListener cancelListener) {
            // Mask 2 makes the four-argument constructor ignore the theme 0 passed here and use
            // R.style.LoadingDialog instead.
            LoadingDialog dialog = new LoadingDialog(context, 0, 2, null);
            dialog.setMessage(message);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.show();
            return dialog;
        }
    }
    
    @Override
    public void setMessage(@NotNull CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
        }
        this.messageView.setText(message);
    }
}
