/*
 * Pairs a non-null list of BannerBean rows with an int total, and compares and hashes by both. The
 * list reference is stored and returned as given, so changes made to that list elsewhere show up
 * here and in hashCode.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：Banner返回实体类
 */

public final class BannerResultBean implements Serializable {
    @NotNull
    private List<BannerBean> rows;

    private int total;

    /**
     * rows must be non-null or construction throws; an empty list is accepted, and total is not
     * checked against rows.size().
     */
    public BannerResultBean(@NotNull List<BannerBean> rows, int total) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        this.rows = rows;
        this.total = total;
    }

    @NotNull
    public final List<BannerBean> getRows() {
        return this.rows;
    }

    public final void setRows(@NotNull List<BannerBean> rows) {
        Intrinsics.checkParameterIsNotNull(rows, "<set-?>");
        this.rows = rows;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @NotNull
    public final List<BannerBean> component1() {
        return this.rows;
    }

    public final int component2() {
        return this.total;
    }

    /**
     * A set bit in mask keeps this bean's value: 1 keeps rows, 2 keeps total. Mask 3 yields a new
     * instance equal to this one.
     */
    public static BannerResultBean copy(BannerResultBean bean, List rows, int total, int mask, Object obj) {
        return bean.copy((mask & 1) != 0 ? bean.rows : rows, (mask & 2) != 0 ? bean.total : total
        );
    }

    @NotNull
    public final BannerResultBean copy(@NotNull List<BannerBean> rows, int total) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        return new BannerResultBean(rows, total);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BannerResultBean) {
                BannerResultBean bean = (BannerResultBean) other;
                // Intrinsics.areEqual delegates to rows.equals, so list equality depends on
                // BannerBean.equals for each element.
                if (Intrinsics.areEqual(this.rows, bean.rows) && this.total == bean.total) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<BannerBean> value = this.rows;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // An empty list hashes to 1 under the List contract, so an empty list with total 5 gives
        // 1*31 + 5 = 36.
        return hash * 31 + this.total;
    }

    @Override
    @NotNull
    public String toString() {
        return "BannerResultBean(rows=" + this.rows + ", total=" + this.total + ")";
    }
}
