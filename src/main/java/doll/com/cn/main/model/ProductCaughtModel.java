/*
 * Holds no request logic; it only keeps a static tag string, read through the single Companion
 * instance, whose constructor is private.
 */
package doll.com.cn.main.model;

import doll.com.cn.base.architecture.BaseModel;
import app.contact.ProductCaughtContact;

import org.jetbrains.annotations.NotNull;

public final class ProductCaughtModel extends BaseModel implements ProductCaughtContact.Model {
    public static final Companion Companion = new Companion();

    @NotNull
    private static String tag = "ConsignSendModel";


    public static final class Companion {


        @NotNull
        public final String getTag() {
            return ProductCaughtModel.tag;
        }


        private Companion() {
        }


    }
}
