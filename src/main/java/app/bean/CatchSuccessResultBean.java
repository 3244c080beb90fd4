/*
 * Pairs a nullable list of CatchSuccessMemberBean rows with an int total. Equality and hashing
 * delegate to the list's own equals and hashCode, which call each CatchSuccessMemberBean's, so two
 * results match only when both lists hold equal entries in the same order and the totals agree.
 * Nothing here ties total to the size of rows.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchSuccessResultBean implements Serializable {
    @Nullable
    private List<CatchSuccessMemberBean> rows;
    private int total;

    public CatchSuccessResultBean(@Nullable List<CatchSuccessMemberBean> rows, int total) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // this bean and alter its hashCode.
        this.rows = rows;
        this.total = total;
    }

    public final void setRows(@Nullable List<CatchSuccessMemberBean> rows) {
        this.rows = rows;
    }
    @Nullable
    public final List<CatchSuccessMemberBean> getRows() {
        return rows;
    }

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    // Kotlin default-argument bridge: every bit set in mask keeps the current value of that property.
    public static CatchSuccessResultBean copy$default(CatchSuccessResultBean bean, List rows, int total, int mask,
            Object marker) {
        // Bit 1 keeps rows and bit 2 keeps total; mask 1 with total 5 yields a bean holding the
        // same list reference and total 5.
        return bean.copy((mask & 1) != 0 ? bean.rows : rows, (mask & 2) != 0 ? bean.total : total);
    }

    @NotNull
    public final CatchSuccessResultBean copy(@Nullable List<CatchSuccessMemberBean> rows, int total) {
        return new CatchSuccessResultBean(rows, total);
    }

    @Nullable
    public final List<CatchSuccessMemberBean> component1() {
        return rows;
    }

    public final int component2() {
        return total;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof CatchSuccessResultBean) {
                CatchSuccessResultBean other = (CatchSuccessResultBean) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(rows, other.rows) && total == other.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<CatchSuccessMemberBean> rows = this.rows;
        // A null rows counts as 0, so rows null with total 3 hashes to 0 * 31 + 3 = 3.
        return (rows != null ? rows.hashCode() : 0) * 31 + total;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "CatchSuccessResultBean(rows=" + this.rows + ", total=" + this.total + ")";
    }

}
