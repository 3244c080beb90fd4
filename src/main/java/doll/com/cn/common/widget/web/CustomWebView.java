package doll.com.cn.common.widget.web;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of BrowserActivity.
 */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }
}
