package doll.com.cn.common.widget.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.common.lib.core.R;

import com.gyf.immersionbar.ImmersionBar;

import doll.com.cn.base.architecture.BaseActivity;
import doll.com.cn.common.widget.TitleBarView;

import app.config.UserPrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserActivity extends BaseActivity {
    private boolean blockLoadingNetworkImage;
    private CustomWebView customWeb;
    private WebProgressLoadManager mLoadManager;
    private HashMap viewCache;
    private boolean isPlatformApi;
    private String def_url = "";

    @NotNull
    private String mTitleName = "";
    public static final Companion launcher;
    @NotNull
    private static String key_url;
    @NotNull
    private static String key_title;

    static {
        key_url = "key_url";
        key_title = "key_title";
        launcher = new Companion(null);
        key_url = "key_url";
        key_title = "key_title";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getKeyUrl() {
            return BrowserActivity.key_url;
        }

        @NotNull
        public final String getKeyTitle() {
            return BrowserActivity.key_title;
        }

        public final void start(@NotNull String url, @NotNull String titleName, @NotNull Activity context) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(titleName, "titleName");
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra(getKeyUrl(), url);
            intent.putExtra(getKeyTitle(), titleName);
            context.startActivity(intent);
        }
    }

    @Override // doll.com.cn.base.architecture.BaseActivity
    protected int attachLayoutRes() {
        return R.layout.common_activity_load_web;
    }

    @Override // doll.com.cn.base.architecture.BaseActivity
    public void initData() {
        String stringExtra = getIntent().getStringExtra(key_title);
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(key_title)");
        this.mTitleName = stringExtra;
        String stringExtra2 = getIntent().getStringExtra(key_url);
        Intrinsics.checkExpressionValueIsNotNull(stringExtra2, "intent.getStringExtra(key_url)");
        this.def_url = stringExtra2;
    }

    @Override // doll.com.cn.base.architecture.BaseActivity
    public void initEvent() {
        ((LinearLayout) getView(R.id.xieyi_yes)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UserPrefs.INSTANCE.saveXieyi("1");
                finish();
            }
        });
        ((LinearLayout) getView(R.id.xieyi_no)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UserPrefs.INSTANCE.saveXieyi("0");
                finish();
            }
        });
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        CustomWebView customWebView = this.customWeb;
        if (customWebView != null) {
            customWebView.onPause();
        }
        CustomWebView customWebView2 = this.customWeb;
        if (customWebView2 != null) {
            customWebView2.pauseTimers();
        }
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        CustomWebView customWebView = this.customWeb;
        if (customWebView != null) {
            customWebView.onResume();
        }
        CustomWebView customWebView2 = this.customWeb;
        if (customWebView2 != null) {
            customWebView2.resumeTimers();
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        CustomWebView customWebView = this.customWeb;
        if (customWebView != null) {
            customWebView.resumeTimers();
            if (customWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customWebView.getParent()).removeView(customWebView);
            }
            customWebView.destroy();
            this.customWeb = null;
        }
        super.onDestroy();
    }

    @Override // doll.com.cn.base.architecture.BaseActivity
    public void initView() {
        ImmersionBar with = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(with, "this");
        with.statusBarDarkFont(true);
        with.init();
        initLeftView();
        ((TitleBarView) getView(R.id.tb_title)).setTitle(this.mTitleName);
        this.customWeb = new CustomWebView(this);
        FrameLayout frameLayout = (FrameLayout) getView(R.id.flWebContainer);
        if (frameLayout == null) {
            Intrinsics.throwNpe();
        }
        frameLayout.removeAllViews();
        ((FrameLayout) getView(R.id.flWebContainer)).addView(this.customWeb);
        HProgressBarLoading progressBar = (HProgressBarLoading) getView(R.id.hbl_progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "hbl_progress");
        this.mLoadManager = new WebProgressLoadManager(this, progressBar);
        initWebView();
        CustomWebView customWebView = this.customWeb;
        if (customWebView != null) {
            if (customWebView == null) {
                Intrinsics.throwNpe();
            }
            customWebView.loadUrl(this.def_url);
        }

        // The agreement page shows the accept / decline buttons
        if (Intrinsics.areEqual(this.mTitleName, "用户协议和隐私条款")) {
            LinearLayout xieyi_container = (LinearLayout) getView(R.id.xieyi_container);
            Intrinsics.checkExpressionValueIsNotNull(xieyi_container, "xieyi_container");
            xieyi_container.setVisibility(View.VISIBLE);
        }
    }

    private final void initLeftView() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(appl\u2026out.common_ly_back, null)");
        ((TitleBarView) getView(R.id.tb_title)).setLeftView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private final void initWebView() {
        CustomWebView customWebView = this.customWeb;
        if (customWebView == null) {
            Intrinsics.throwNpe();
        }
        WebSettings settings = customWebView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webSettings");
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        CustomWebView customWebView2 = this.customWeb;
        if (customWebView2 == null) {
            Intrinsics.throwNpe();
        }
        customWebView2.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(@Nullable WebView webView, @NotNull String url) {
                Intrinsics.checkParameterIsNotNull(url, "url");
                super.onPageFinished(webView, url);
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(@Nullable WebView webView, @NotNull String s, @Nullable Bitmap bitmap) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                super.onPageStarted(webView, s, bitmap);
                if (BrowserActivity.this.mLoadManager != null) {
                    WebProgressLoadManager webProgressLoadManager = BrowserActivity.this.mLoadManager;
                    if (webProgressLoadManager == null) {
                        Intrinsics.throwNpe();
                    }
                    webProgressLoadManager.startProgress();
                }
                // Hold back images until the page has finished loading
                if (!BrowserActivity.this.blockLoadingNetworkImage) {
                    CustomWebView customWebView3 = BrowserActivity.this.customWeb;
                    if (customWebView3 == null) {
                        Intrinsics.throwNpe();
                    }
                    WebSettings settings2 = customWebView3.getSettings();
                    Intrinsics.checkExpressionValueIsNotNull(settings2, "customWeb!!.settings");
                    settings2.setBlockNetworkImage(true);
                    BrowserActivity.this.blockLoadingNetworkImage = true;
                }
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedError(@Nullable WebView webView, int i2, @NotNull String s, @NotNull String s1) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                Intrinsics.checkParameterIsNotNull(s1, "s1");
                super.onReceivedError(webView, i2, s, s1);
                if (BrowserActivity.this.mLoadManager != null) {
                    WebProgressLoadManager webProgressLoadManager = BrowserActivity.this.mLoadManager;
                    if (webProgressLoadManager == null) {
                        Intrinsics.throwNpe();
                    }
                    webProgressLoadManager.errorOperation();
                }
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @NotNull String url) {
                Intrinsics.checkParameterIsNotNull(url, "url");
                if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
                    Uri parse = Uri.parse(url);
                    if (parse == null) {
                        Intrinsics.throwNpe();
                    }
                    if (parse != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(parse);
                        try {
                            BrowserActivity.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else if (BrowserActivity.this.parseScheme(url)) {
                    try {
                        Intent parseUri = Intent.parseUri(url, 1);
                        Intrinsics.checkExpressionValueIsNotNull(parseUri, "Intent.parseUri(\n       \u2026                        )");
                        parseUri.addCategory("android.intent.category.BROWSABLE");
                        parseUri.setComponent(null);
                        parseUri.setSelector(null);
                        BrowserActivity.this.startActivity(parseUri);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
        CustomWebView customWebView3 = this.customWeb;
        if (customWebView3 == null) {
            Intrinsics.throwNpe();
        }
        customWebView3.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(@Nullable WebView webView, int i2) {
                super.onProgressChanged(webView, i2);
                if (BrowserActivity.this.mLoadManager != null) {
                    WebProgressLoadManager webProgressLoadManager = BrowserActivity.this.mLoadManager;
                    if (webProgressLoadManager == null) {
                        Intrinsics.throwNpe();
                    }
                    webProgressLoadManager.onProgressChange(i2);
                }
                if (i2 >= 100 && BrowserActivity.this.blockLoadingNetworkImage) {
                    CustomWebView customWebView4 = BrowserActivity.this.customWeb;
                    if (customWebView4 == null) {
                        Intrinsics.throwNpe();
                    }
                    WebSettings settings2 = customWebView4.getSettings();
                    Intrinsics.checkExpressionValueIsNotNull(settings2, "customWeb!!.settings");
                    settings2.setBlockNetworkImage(false);
                    BrowserActivity.this.blockLoadingNetworkImage = false;
                }
            }
        });
    }

    public final boolean parseScheme(@NotNull String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        if (StringsKt.contains(url, "platformapi/startapp", false)) {
            this.isPlatformApi = true;
            return true;
        } else if (Build.VERSION.SDK_INT <= 23 || !StringsKt.contains(url, "platformapi", false) || !StringsKt.contains(url, "startapp", false)) {
            this.isPlatformApi = false;
            return false;
        } else {
            this.isPlatformApi = true;
            return true;
        }
    }

    public View getView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
