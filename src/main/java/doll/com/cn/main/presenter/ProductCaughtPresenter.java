/*
 * Presenter for the doll-caught records screen whose only own work is supplying a
 * ProductCaughtModel; everything else comes from BasePresenter.
 */
package doll.com.cn.main.presenter;

import doll.com.cn.base.architecture.BasePresenter;
import app.contact.ProductCaughtContact;
import doll.com.cn.main.model.ProductCaughtModel;

import org.jetbrains.annotations.Nullable;

/**
 * @File: ProductCaughtPresenter.java
 * @Description: 抓中娃娃记录展示的P.
 */
public final class ProductCaughtPresenter extends BasePresenter<ProductCaughtContact.Model, ProductCaughtContact.View> implements ProductCaughtContact.Presenter {
    @Nullable
    @Override
    public ProductCaughtContact.Model createModel() {
        // Builds a fresh model each time this is called.
        return new ProductCaughtModel();
    }
}
