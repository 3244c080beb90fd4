package app.contact;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;

public final class ProductStoreContact {

    public interface Model extends IModel {
    }

    public interface Presenter extends IPresenter<View> {
    }

    public interface View extends IView {
    }
}
