/*
 * Carries a coin balance, a total count and a list of bill rows as one serializable value compared
 * by all three. The rows list is stored by reference and not copied, so later changes to it are
 * seen here. Serializing an instance also writes the list and each BillListBean in it, so those
 * must be serializable as well. The ints are stored without range checks.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreBillResult implements Serializable {
    private int coinsBalance;
    private int total;
    @NotNull
    private List<BillListBean> rows;

    public final void setCoinsBalance(int coinsBalance) {
        this.coinsBalance = coinsBalance;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * rows is checked for null before any field is set, so a null list throws and no instance is
     * made.
     */
    public ScoreBillResult(int coinsBalance, int total, @NotNull List<BillListBean> rows) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        this.coinsBalance = coinsBalance;
        this.total = total;
        this.rows = rows;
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

    public final void setRows(@NotNull List<BillListBean> rows) {
        Intrinsics.checkParameterIsNotNull(rows, "<set-?>");
        this.rows = rows;
    }

    /**
     * Bit 1 of mask takes coinsBalance from the source, bit 2 total and bit 4 rows. With mask 4
     * the copy shares the source's list object, so a change through either is seen by both.
     */
    public static ScoreBillResult copy$default(ScoreBillResult scoreBillResult, int coinsBalance, int total, List<BillListBean> rows, int mask, Object marker) {
        if ((mask & 1) != 0) {
            coinsBalance = scoreBillResult.coinsBalance;
        }
        if ((mask & 2) != 0) {
            total = scoreBillResult.total;
        }
        if ((mask & 4) != 0) {
            rows = scoreBillResult.rows;
        }
        return scoreBillResult.copy(coinsBalance, total, rows);
    }

    public final int component1() {
        return this.coinsBalance;
    }

    @NotNull
    public final ScoreBillResult copy(int coinsBalance, int total, @NotNull List<BillListBean> rows) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        return new ScoreBillResult(coinsBalance, total, rows);
    }

    public final int component2() {
        return this.total;
    }

    @NotNull
    public final List<BillListBean> component3() {
        return this.rows;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScoreBillResult)) {
                return false;
            }
            ScoreBillResult scoreBillResult = (ScoreBillResult) obj;
            // The cheap int comparisons run first, and the list, compared element by element, is
            // checked only when both ints match.
            if (!(this.coinsBalance == scoreBillResult.coinsBalance && this.total == scoreBillResult.total && Intrinsics.areEqual(this.rows, scoreBillResult.rows))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: coinsBalance 1, total 2 and an empty list, whose hash is 1, give (1 * 31 + 2) *
        // 31 + 1 = 1024.
        int partial = ((this.coinsBalance * 31) + this.total) * 31;
        List<BillListBean> rows = this.rows;
        return partial + (rows != null ? rows.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads "ScoreBillResult", not the class name.
        return "ScoreBillResult(coinsBalance=" + this.coinsBalance + ", total=" + this.total + ", rows=" + this.rows + ")";
    }
}
