/*
 * Base model that gathers RxJava disposables in a CompositeDisposable it creates on first use, and
 * disposes them all when onDetach runs. As a lifecycle observer it also removes itself from its
 * owner's lifecycle on ON_DESTROY. That handler disposes nothing, so onDetach still has to be
 * called to release subscriptions.
 */
package doll.com.cn.base.architecture;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseModel implements IModel, LifecycleObserver {
    private CompositeDisposable mCompositeDisposable;

    private void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // Clearing the field after dispose lets a later addDisposable build a fresh container,
        // because a disposed CompositeDisposable disposes anything added to it at once.
        mCompositeDisposable = null;
    }

    @Override
    public void addDisposable(@Nullable Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (disposable != null && mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy$lib_base_release(@NotNull LifecycleOwner owner) {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onDetach() {
        unDispose();
    }
}
