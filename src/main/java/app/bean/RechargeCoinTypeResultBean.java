/*
 * Holds a total kept as a string and a list of RechargeCoinTypeList groups, both required non-null
 * through the constructor, copy and setters. Equality and hashing cover the string and the whole
 * nested list, so two results match only when every group and every option inside matches.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeCoinTypeResultBean implements Serializable {

    @NotNull
    private String total;
    @NotNull
    private List<RechargeCoinTypeList> row;

    @NotNull
    public final RechargeCoinTypeResultBean copy(@NotNull String total, @NotNull List<RechargeCoinTypeList> list) {
        Intrinsics.checkParameterIsNotNull(total, "total");
        Intrinsics.checkParameterIsNotNull(list, "row");
        return new RechargeCoinTypeResultBean(total, list);
    }

    @Override
    @NotNull
    public String toString() {
        return "RechargeCoinTypeResultBean(total=" + this.total + ", row=" + this.row + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof RechargeCoinTypeResultBean) {
                RechargeCoinTypeResultBean bean = (RechargeCoinTypeResultBean) object;
                // The total is compared as text, so "10" and "10.0" are different values here.
                if (Intrinsics.areEqual((Object) this.total, (Object) bean.total) && Intrinsics.areEqual(this.row, bean.row)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: total "5" (53) and an empty row list (1) give 53*31 + 1 = 1644.
        String string = this.total;
        int n = 0;
        int hash = string != null ? string.hashCode() : 0;
        List<RechargeCoinTypeList> list = this.row;
        if (list != null) {
            n = list.hashCode();
        }
        return hash * 31 + n;
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static RechargeCoinTypeResultBean copy$default(RechargeCoinTypeResultBean rechargeCoinTypeResultBean, String total, List list, int n, Object object) {
        // For example mask 1 keeps the current total and takes the given list, which must be
        // non-null or copy throws.
        if ((n & 1) != 0) {
            total = rechargeCoinTypeResultBean.total;
        }
        if ((n & 2) != 0) {
            list = rechargeCoinTypeResultBean.row;
        }
        return rechargeCoinTypeResultBean.copy(total, list);
    }

    /**
     * getTotal and readTotal, and getRow and readRow, return the same field; the list returned is
     * this bean's own.
     */
    @NotNull
    public final String getTotal() {
        return total;
    }
    @NotNull
    public final List<RechargeCoinTypeList> getRow() {
        return row;
    }

    @NotNull
    public final String readTotal() {
        return this.total;
    }

    @NotNull
    public final List<RechargeCoinTypeList> readRow() {
        return this.row;
    }

    public final void setTotal(@NotNull String total) {
        Intrinsics.checkParameterIsNotNull(total, "<set-?>");
        this.total = total;
    }

    /**
     * Replacing the list with setRow changes equality and the hash, so a bean stored in a hash set
     * must be removed before the call.
     */
    public final void setRow(@NotNull List<RechargeCoinTypeList> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.row = list;
    }

    public RechargeCoinTypeResultBean(@NotNull String total, @NotNull List<RechargeCoinTypeList> list) {
        Intrinsics.checkParameterIsNotNull(total, "total");
        Intrinsics.checkParameterIsNotNull(list, "row");
        this.total = total;
        this.row = list;
    }
}
