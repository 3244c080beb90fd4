/*
 * Declares empty Model, View and Presenter contracts, so implementations need only what IModel,
 * IView and IPresenter<View> require.
 */
package app.contact;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;

public final class ProductCaughtContact {
    public interface Model extends IModel {
    
    }
    public interface View extends IView {
    
    }
    public interface Presenter extends IPresenter<View> {
    
    }
}
