/*
 * Wraps a list of ExchangeProductBean items as a serializable value object with a getter, setter,
 * copy and value-based equality. The list is never null: the constructor, setter and copy each
 * reject null before storing it. The list is kept by reference, so later changes to the caller's
 * list show through this object.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRequest implements Serializable {
    @NotNull
    private List<ExchangeProductBean> productList;

    public final void setProductList(@NotNull List<ExchangeProductBean> productList) {
        // A null argument fails here with an exception that names the parameter as <set-?>, and
        // the old list stays in place.
        Intrinsics.checkParameterIsNotNull(productList, "<set-?>");
        this.productList = productList;
    }

    @NotNull
    public final List<ExchangeProductBean> getProductList() {
        return this.productList;
    }

    public ExchangeRequest(@NotNull List<ExchangeProductBean> productList) {
        Intrinsics.checkParameterIsNotNull(productList, "productList");
        this.productList = productList;
    }

    @NotNull
    public final List<ExchangeProductBean> component1() {
        return this.productList;
    }

    @NotNull
    public final ExchangeRequest copy(@NotNull List<ExchangeProductBean> productList) {
        Intrinsics.checkParameterIsNotNull(productList, "productList");
        return new ExchangeRequest(productList);
    }

    // Takes this object's value for each argument whose bit is set in mask.
    public static ExchangeRequest copy$default(ExchangeRequest request, List productList, int mask, Object marker) {
        // Bit 1 is the only bit read: a mask of 1 reuses this object's list, and a mask of 0 uses
        // productList as passed.
        if ((mask & 1) != 0) {
            productList = request.productList;
        }

        return request.copy(productList);
    }

    public String toString() {
        // The label reads ExchangeRequestBean, not the class name.
        return "ExchangeRequestBean(productList=" + this.productList + ")";
    }

    public int hashCode() {
        List productList = this.productList;
        // Only the list decides the hash, so two requests holding equal lists hash and compare
        // alike.
        return productList != null ? productList.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ExchangeRequest) {
                ExchangeRequest that = (ExchangeRequest)other;
                if (Intrinsics.areEqual(this.productList, that.productList)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
