/*
 * Presenter whose only own work is supplying a ProductStoreModel; the rest of its behaviour comes
 * from BasePresenter.
 */
package doll.com.cn.main.presenter;

import doll.com.cn.base.architecture.BasePresenter;
import app.contact.ProductStoreContact;
import doll.com.cn.main.model.ProductStoreModel;

import org.jetbrains.annotations.Nullable;

/**
 * @ClassName: ProductStorePresenter
 */
public final class ProductStorePresenter extends BasePresenter<ProductStoreContact.Model, ProductStoreContact.View> implements ProductStoreContact.Presenter {

    @Nullable
    @Override
    public ProductStoreContact.Model createModel() {
        // Builds a fresh model on each call.
        return new ProductStoreModel();
    }
}
