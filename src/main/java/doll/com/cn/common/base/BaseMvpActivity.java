/*
 * Base activity that binds a presenter to itself and also acts as the view that shows a loading
 * dialog. initView registers the activity in ActivityStack, creates the presenter through
 * createPresenter and attaches it, then applies a dark-font immersion status bar unless that is
 * turned off. onDestroy undoes these steps: it detaches the presenter, dismisses the dialog and
 * unregisters the activity. showLoading and hideLoading share one dialog field, and findView keeps
 * looked-up views by id until clearViewCache runs.
 */
package doll.com.cn.common.base;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityStack;
import doll.com.cn.base.architecture.BaseActivity;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseMvpActivity<V extends IView, P extends IPresenter<? super V>> extends BaseActivity implements IView {
    private P mPresenter;

    /**
     * Read only in initView, so enableImmersionBar has an effect only when called before initView.
     */
    private boolean mEnableImmersionBar = true;

    private LoadingDialog mLoadingDialog;

    protected final void setMPresenter(@Nullable P presenter) {
        mPresenter = presenter;
    }

    @NotNull
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        // After this, getMPresenter returns null, so later callbacks must not assume a presenter
        // exists.
        mPresenter = null;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        ActivityStack.INSTANCE.removeActivity(BaseMvpActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Any key press first dismisses a showing loading dialog and then falls through to the
        // default key handling.
        hideLoading();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        ActivityStack.INSTANCE.addActivity(this);
        mPresenter = this.createPresenter();
        if (mPresenter != null) {
            // Unchecked cast: a subclass must itself implement V, or the presenter receives an
            // object of the wrong type.
            mPresenter.attachView((V) this);
        }
        if (mEnableImmersionBar) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            Intrinsics.checkExpressionValueIsNotNull(immersionBar, "this");
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
        }
    }

    @Nullable
    protected final P getMPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");

        // return if Activity is finishing or destroying
        if (Build.VERSION.SDK_INT >= 17 && (this.isFinishing() || this.isDestroyed())) {
            return;
        }

        // If aleady showed, return
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            return;
        }

        String message = (!TextUtils.isEmpty(msg)) ? msg : "";

        this.mLoadingDialog = LoadingDialog.factory.showLoading(this, message, false, false, CancelListener.instance);
    }

    @Override
    public void hideLoading() {
        if (this.mLoadingDialog == null) {
            return;
        }

        // The field keeps the dismissed dialog, so a later showLoading sees it as not showing and
        // replaces it with a new one.
        if (this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.dismiss();
        }

    }

    protected final void enableImmersionBar(boolean enable) {
        mEnableImmersionBar = enable;
    }

    /**
     * 保存FindViewById之后的View
     */
    private HashMap mViewCache;

    @Override
    public View findView(int viewId) {
        if (mViewCache == null) {
            mViewCache = new HashMap();
        }
        // Integer keys come from autoboxing viewId, so lookups match by numeric value.
        View view = (View) mViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            // A null result is stored too, but get then returns null again, so an id that finds no
            // view is searched afresh on every call.
            mViewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (mViewCache != null) {
            mViewCache.clear();
        }
    }

}
