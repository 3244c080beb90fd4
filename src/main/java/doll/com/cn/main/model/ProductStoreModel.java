/*
 * Model with no requests of its own: it holds a private static log tag, read through getTAG on the
 * one Companion instance, whose private constructor stops other instances. The tag field is not
 * final, but nothing here reassigns it.
 */
package doll.com.cn.main.model;

import doll.com.cn.base.architecture.BaseModel;
import app.contact.ProductStoreContact;

import org.jetbrains.annotations.NotNull;

public final class ProductStoreModel extends BaseModel implements ProductStoreContact.Model {
    @NotNull
    private static String TAG = "ProductStoreModel";
    public static final ProductStoreModel.Companion Companion = new ProductStoreModel.Companion();

    public ProductStoreModel() {
        super();
    }

    public static final class Companion {

        @NotNull
        public final String getTAG() {
            return TAG;
        }

        private Companion() {
            super();
        }
    }
}
