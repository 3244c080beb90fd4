/*
 * Holds one page of record results: a total count, a success rate kept as a string, a caught count
 * and a nullable list of CatchRecordItem rows. The constructor, setRows and copy store the list
 * reference as given, so this object and its caller share the same list. equals and hashCode defer
 * to that list's own, which for standard lists compares elements in order through
 * CatchRecordItem.equals.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchRecordResult implements Serializable {
    private  int total;
    @Nullable
    private  String succeedRate;
    private  int caughtNum;
    @Nullable
    private  List<CatchRecordItem> rows;

    /**
     * Nothing is checked. The rows list is kept by reference, so later changes made through the
     * caller's list show up here.
     */
    public CatchRecordResult(int total, String succeedRate, int caughtNum, List<CatchRecordItem> rows) {
        this.total = total;
        this.succeedRate = succeedRate;
        this.caughtNum = caughtNum;
        this.rows = rows;
    }

    public final void setSucceedRate(@Nullable String succeedRate) {
        this.succeedRate = succeedRate;
    }

    public final  void setTotal(int total) {
        this.total = total;
    }

    public final int getCaughtNum() {
        return this.caughtNum;
    }

    @Nullable
    public final List<CatchRecordItem> getRows() {
        return this.rows;
    }

    @Nullable
    public final String getSucceedRate() {
        return this.succeedRate;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCaughtNum(int caughtNum) {
        this.caughtNum = caughtNum;
    }

    public final void setRows(@Nullable List<CatchRecordItem> rows) {
        this.rows = rows;
    }

    // Each bit set in mask keeps the source's value instead of the given one.
    public static CatchRecordResult copy(CatchRecordResult source, int total, String succeedRate, int caughtNum, List rows, int mask, Object marker) {
        // Bit 1 is total, 2 is succeedRate, 4 is caughtNum and 8 is rows. For example, mask 8
        // keeps the source's list reference, so both objects point to the same list.
        return source.copy((mask & 1) != 0 ? source.total : total, (mask & 2) != 0 ? source.succeedRate : succeedRate, (mask & 4) != 0 ? source.caughtNum : caughtNum, (mask & 8) != 0 ? source.rows : rows);
    }

    public final int getTotalValue() {
        return this.total;
    }

    @NotNull
    public final CatchRecordResult copy(int total, @Nullable  String succeedRate, int caughtNum, @Nullable  List<CatchRecordItem> rows) {
        // Builds a new result around the same rows reference, not a new list.
        return new CatchRecordResult(total, succeedRate, caughtNum, rows);
    }

    @Nullable
    public final String getSucceedRateValue() {
        return this.succeedRate;
    }

    public final int getCaughtNumValue() {
        return this.caughtNum;
    }

    @Nullable
    public final List<CatchRecordItem> getRowsValue() {
        return this.rows;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CatchRecordResult) {
                CatchRecordResult bean = (CatchRecordResult) other;
                // Two null lists are equal. Otherwise the lists' own equals decides, element by
                // element.
                if (this.total == bean.total && Intrinsics.areEqual(this.succeedRate, bean.succeedRate) && this.caughtNum == bean.caughtNum && Intrinsics.areEqual(this.rows, bean.rows)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from total and folds in the other fields with 31 multipliers, with null rate or
        // rows adding 0. For example, total 2, caughtNum 1 and both others null gives ((62 * 31) +
        // 1) * 31 = 59613.
        int hash = this.total * 31;
        String text = this.succeedRate ;
        hash = ((hash + (text != null ? text.hashCode() : 0)) * 31 + this.caughtNum) * 31;
        List list = this.rows;
        return hash + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The rows print through the list's own toString, which in turn uses each row's toString.
        return "CatchRecordResult(total=" + this.total + ", succeedRate=" + this.succeedRate  + ", caughtNum=" + this.caughtNum + ", rows=" + this.rows + ")";
    }


}
