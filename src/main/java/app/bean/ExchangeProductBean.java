/*
 * Holds id, exchangeType and productId as one value, where only exchangeType is required. The
 * constructor, copy and setExchangeType reject a null exchangeType, while id and productId may be
 * null and their setters accept null. Equality, hashing and the text form use all three fields,
 * and each field has both a get and a read accessor returning the same value.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeProductBean implements Serializable {

    @Nullable
    private String id;
    @NotNull
    private String exchangeType;
    @Nullable
    private String productId;

    /**
     * Only exchangeType is checked; a null id or productId passes straight into the new bean.
     */
    @NotNull
    public final ExchangeProductBean copy(@Nullable String id, @NotNull String exchangeType, @Nullable String productId) {
        Intrinsics.checkParameterIsNotNull(exchangeType, "exchangeType");
        return new ExchangeProductBean(id, exchangeType, productId);
    }

    @Override
    @NotNull
    public String toString() {
        return "ExchangeProductBean(id=" + this.id + ", exchangeType=" + this.exchangeType + ", productId=" + this.productId + ")";
    }

    @NotNull
    public final String getExchangeType() {
        return exchangeType;
    }

    public final void setExchangeType(@NotNull String exchangeType) {
        Intrinsics.checkParameterIsNotNull(exchangeType, "<set-?>");
        this.exchangeType = exchangeType;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof ExchangeProductBean) {
                ExchangeProductBean bean = (ExchangeProductBean) object;
                // Two beans with null ids and equal other fields compare equal, since areEqual
                // treats null as equal to null.
                if (Intrinsics.areEqual((Object) this.id, (Object) bean.id) && Intrinsics.areEqual((Object) this.exchangeType, (Object) bean.exchangeType) && Intrinsics.areEqual((Object) this.productId, (Object) bean.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: id null and exchangeType "x" (hash 120) give (0*31+120)*31 = 3720; a
        // null productId then adds 0, so the result is 3720.
        String string = this.id;
        int n = 0;
        int hash = string != null ? string.hashCode() : 0;
        string = this.exchangeType;
        hash = (hash * 31 + (string != null ? string.hashCode() : 0)) * 31;
        string = this.productId;
        if (string != null) {
            n = string.hashCode();
        }
        return hash + n;
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static ExchangeProductBean copy$default(ExchangeProductBean exchangeProductBean, String id, String exchangeType, String productId, int n, Object object) {
        // For example mask 6 (bits 2 and 4) keeps exchangeType and productId and takes the given
        // id, which may be null.
        if ((n & 1) != 0) {
            id = exchangeProductBean.id;
        }
        if ((n & 2) != 0) {
            exchangeType = exchangeProductBean.exchangeType;
        }
        if ((n & 4) != 0) {
            productId = exchangeProductBean.productId;
        }
        return exchangeProductBean.copy(id, exchangeType, productId);
    }

    @Nullable
    public final String getId() {
        return id;
    }
    @Nullable
    public final String getProductId() {
        return productId;
    }

    @Nullable
    public final String readId() {
        return this.id;
    }

    /**
     * Changing id, productId or exchangeType after the bean is in a hash set or used as a map key
     * changes its hash and leaves it unfindable there.
     */
    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @NotNull
    public final String readExchangeType() {
        return this.exchangeType;
    }

    @Nullable
    public final String readProductId() {
        return this.productId;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }

    public ExchangeProductBean(@Nullable String id, @NotNull String exchangeType, @Nullable String productId) {
        Intrinsics.checkParameterIsNotNull(exchangeType, "exchangeType");
        this.id = id;
        this.exchangeType = exchangeType;
        this.productId = productId;
    }
}
