/*
 * Because onViewCreated runs initView again for each new view of the same fragment, a fresh
 * presenter is attached each time, and the earlier one is detached first. onDestroy detaches the
 * presenter, drops the reference and hides any dialog still showing.
 */
package doll.com.cn.common.base;

import android.text.TextUtils;
import android.view.View;

import doll.com.cn.base.architecture.BaseFragment;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The fragment version of BaseMvpActivity: creates the presenter in initView and attaches this
 * fragment as its view, detaches it in onDestroy, and shows the loading dialog.
 */
public abstract class BaseMvpFragment<V extends IView, P extends IPresenter<? super V>> extends BaseFragment implements IView {
    private P mPresenter;

    private LoadingDialog mLoadingDialog;

    @NotNull
    protected abstract P createPresenter();

    @Nullable
    protected final P getMPresenter() {
        return mPresenter;
    }

    @Override
    public void initView(@NotNull View view) {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        mPresenter = createPresenter();
        // Unchecked cast: it holds only if the subclass implements V.
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        mPresenter = null;
        hideLoading();
    }

    @Override
    public void showLoading(@NotNull String msg) {
        // Nothing is shown without an activity, and a call while a dialog is already showing keeps
        // that one instead of opening another.
        if (getActivity() == null || (mLoadingDialog != null && mLoadingDialog.isShowing())) {
            return;
        }
        mLoadingDialog = LoadingDialog.factory.showLoading(getActivity(), TextUtils.isEmpty(msg) ? "" : msg, false, false, CancelListener.instance);
    }

    @Override
    public void hideLoading() {
        // Only dismisses; the reference is kept, which is why showLoading tests isShowing rather
        // than null.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
