/*
 * Holds a coin balance, a total and a list of bill rows as one value, with value equality, a
 * readable text form, and copies that replace chosen fields. Equality and hashing both use all
 * three fields. Changing a field through a setter after the bean is placed in a hash set, or used
 * as a map key, leaves it unfindable there.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinBillResultBean implements Serializable {

    private int coinsBalance;
    private int total;
    @NotNull
    private List<BillListBean> rows;

    @NotNull
    public final CoinBillResultBean copy(int coinsBalance, int total, @NotNull List<BillListBean> rows) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        return new CoinBillResultBean(coinsBalance, total, rows);
    }

    @Override
    @NotNull
    public String toString() {
        return "CoinBillResultBean(coinsBalance=" + this.coinsBalance + ", total=" + this.total + ", rows=" + this.rows + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof CoinBillResultBean) {
                CoinBillResultBean bean = (CoinBillResultBean) object;
                // Intrinsics.areEqual compares the two lists with List.equals, so rows match when
                // they hold equal elements in the same order, not only when they are the same
                // list.
                if (this.coinsBalance == bean.coinsBalance && this.total == bean.total && Intrinsics.areEqual(this.rows, bean.rows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: coinsBalance 2 and total 5 give (2*31+5)*31 = 2077; an empty rows list
        // adds its hash of 1, so the result is 2078.
        int hash = (this.coinsBalance * 31 + this.total) * 31;
        List<BillListBean> rows = this.rows;
        return hash + (rows != null ? rows.hashCode() : 0);
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static CoinBillResultBean copy$default(CoinBillResultBean coinBillResultBean, int coinsBalance, int total, List list, int mask, Object object) {
        if ((mask & 1) != 0) {
            coinsBalance = coinBillResultBean.coinsBalance;
        }
        if ((mask & 2) != 0) {
            total = coinBillResultBean.total;
        }
        if ((mask & 4) != 0) {
            list = coinBillResultBean.rows;
        }
        // For example mask 5 (bits 1 and 4) keeps this bean's coinsBalance and rows and takes the
        // given total.
        return coinBillResultBean.copy(coinsBalance, total, list);
    }

    /**
     * getBalance and getCoinsBalance read the same field, as do getTotalAmount with getTotal and
     * getRowList with getRows.
     */
    public final int getBalance() {
        return coinsBalance;
    }
    public final int getTotalAmount() {
        return total;
    }
    @NotNull
    public final List<BillListBean> getRowList() {
        return rows;
    }

    public final void setCoinsBalance(int n) {
        this.coinsBalance = n;
    }

    public final void setTotal(int n) {
        this.total = n;
    }

    public final int getCoinsBalance() {
        return this.coinsBalance;
    }

    @NotNull
    public final List<BillListBean> getRows() {
        return this.rows;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setRows(@NotNull List<BillListBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.rows = list;
    }

    public CoinBillResultBean(int coinsBalance, int total, @NotNull List<BillListBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "rows");
        this.coinsBalance = coinsBalance;
        this.total = total;
        this.rows = list;
    }
}
