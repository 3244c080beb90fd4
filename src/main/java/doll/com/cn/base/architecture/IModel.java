/*
 * Model contract: take RxJava disposables to track, plus a detach hook.
 */
package doll.com.cn.base.architecture;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.Nullable;

public interface IModel {
    void addDisposable(@Nullable Disposable disposable);

    void onDetach();
}
