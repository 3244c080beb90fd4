/*
 * View contract for showing a loading message and hiding it.
 */
package doll.com.cn.base.architecture;

import org.jetbrains.annotations.NotNull;

public interface IView {
    void showLoading(@NotNull String msg);

    void hideLoading();
}
