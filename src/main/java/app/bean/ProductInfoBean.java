/*
 * Pairs a nullable ArrayList of strings, productImgUrls, with an int productId and gives the pair
 * value semantics. equals and hashCode defer to ArrayList's element-by-element equals and
 * hashCode, so two beans match when their lists hold equal strings in the same order and the ids
 * agree. A null list matches only another null list.
 */
package app.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductInfoBean implements Serializable {
    @Nullable
    private ArrayList<String> productImgUrls;
    private int productId;

    public ProductInfoBean(@Nullable ArrayList<String> productImgUrls, int productId) {
        // Keeps the caller's ArrayList itself, not a snapshot, so adding or removing entries
        // through that reference changes this bean's equality and hash.
        this.productImgUrls = productImgUrls;
        this.productId = productId;
    }

    public final void setProductImgUrls(@Nullable ArrayList<String> productImgUrls) {
        this.productImgUrls = productImgUrls;
    }

    public final int getProductId() {
        return productId;
    }
    @Nullable
    public final ArrayList<String> getProductImgUrls() {
        return productImgUrls;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    // Kotlin default-argument bridge: every bit set in mask keeps the current value of that property.
    public static ProductInfoBean copy$default(ProductInfoBean bean, ArrayList productImgUrls, int productId, int mask,
            Object marker) {
        // Mask 2 keeps productId and applies the passed list; mask 3 reuses both, so the new bean
        // shares the same list instance.
        return bean.copy((mask & 1) != 0 ? bean.productImgUrls : productImgUrls,
                (mask & 2) != 0 ? bean.productId : productId);
    }

    @NotNull
    public final ProductInfoBean copy(@Nullable ArrayList<String> productImgUrls, int productId) {
        return new ProductInfoBean(productImgUrls, productId);
    }

    @Nullable
    public final ArrayList<String> component1() {
        return productImgUrls;
    }

    public final int component2() {
        return productId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof ProductInfoBean) {
                ProductInfoBean other = (ProductInfoBean) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(productImgUrls, other.productImgUrls)
                        && productId == other.productId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<String> productImgUrls = this.productImgUrls;
        // Example: a null list and productId 7 give 0 * 31 + 7 = 7, while an empty list
        // contributes the List hash of 1, giving 1 * 31 + 7 = 38.
        return (productImgUrls != null ? productImgUrls.hashCode() : 0) * 31 + productId;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "ProductInfoBean(productImgUrls=" + this.productImgUrls + ", productId=" + this.productId + ")";
    }

}
