/*
 * Presenter contract: attach to a view of type V, later detach.
 */
package doll.com.cn.base.architecture;

import org.jetbrains.annotations.NotNull;

public interface IPresenter<V extends IView> {

    void attachView(@NotNull V view);

    void onDetach();
}
