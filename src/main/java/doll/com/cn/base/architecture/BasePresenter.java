package doll.com.cn.base.architecture;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter holding its view and the model it creates. attachView creates the model and lets it
 * follow the view's lifecycle; onDetach releases both.
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V> {
    @Nullable
    protected V mView;
    @Nullable
    protected M mModel;

    @Nullable
    protected abstract M createModel();

    @Override
    public void attachView(@NotNull V view) {
        mView = view;
        mModel = createModel();
        if (view instanceof LifecycleOwner && mModel instanceof LifecycleObserver) {
            ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) mModel);
        }
    }

    public void detachView() {
        mView = null;
    }

    @Override
    public void onDetach() {
        detachView();
        if (mModel != null) {
            mModel.onDetach();
        }
        mModel = null;
    }
}
