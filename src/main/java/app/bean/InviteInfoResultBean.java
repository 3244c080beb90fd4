/*
 * Holds invitation statistics as four int counters plus a rows value typed only as Object, as a
 * mutable serializable value. rows is the only field checked: the constructor, copy and setRows
 * throw on null, while the ints are stored as given with no range check. Because rows is Object,
 * equals, hashCode and toString defer to whatever runtime type it holds, and callers must cast it
 * themselves.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InviteInfoResultBean implements Serializable {
    private int topRegisterAward;
    private int total;
    private int topChargeAward;
    private int topPerson;
    @NotNull
    private Object rows;

    public final void setTopChargeAward(int topChargeAward) {
        this.topChargeAward = topChargeAward;
    }

    public final void setTopPerson(int topPerson) {
        this.topPerson = topPerson;
    }

    public final void setTopRegisterAward(int topRegisterAward) {
        this.topRegisterAward = topRegisterAward;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @NotNull
    public final Object getRows() {
        return this.rows;
    }

    public final int getTopChargeAward() {
        return this.topChargeAward;
    }

    public final int getTopPerson() {
        return this.topPerson;
    }

    public final int getTopRegisterAward() {
        return this.topRegisterAward;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setRows(@NotNull Object rows) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rows, "<set-?>");
        this.rows = rows;
    }

    public InviteInfoResultBean(int topRegisterAward, int total, int topChargeAward, int topPerson, @NotNull Object rows) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rows, "rows");
        this.topRegisterAward = topRegisterAward;
        this.total = total;
        this.topChargeAward = topChargeAward;
        this.topPerson = topPerson;
        this.rows = rows;
    }

    /**
     * component1 to component5 follow constructor order, which puts total second, between the two
     * award counters.
     */
    public final int component1() {
        return this.topRegisterAward;
    }

    public final int component2() {
        return this.total;
    }

    public final int component3() {
        return this.topChargeAward;
    }

    public final int component4() {
        return this.topPerson;
    }

    @NotNull
    public final Object component5() {
        return this.rows;
    }

    @NotNull
    public final InviteInfoResultBean copy(int topRegisterAward, int total, int topChargeAward, int topPerson, @NotNull Object rows) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rows, "rows");
        return new InviteInfoResultBean(topRegisterAward, total, topChargeAward, topPerson, rows);
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 take topRegisterAward, total, topChargeAward, topPerson and rows
     * from the source, in that order. For example mask 16 keeps only the source rows and uses the
     * four int arguments.
     */
    public static InviteInfoResultBean copy$default(InviteInfoResultBean inviteInfoResultBean, int topRegisterAward, int total, int topChargeAward, int topPerson, Object rows, int mask, Object marker) {
        if ((mask & 1) != 0) {
            topRegisterAward = inviteInfoResultBean.topRegisterAward;
        }

        if ((mask & 2) != 0) {
            total = inviteInfoResultBean.total;
        }

        if ((mask & 4) != 0) {
            topChargeAward = inviteInfoResultBean.topChargeAward;
        }

        if ((mask & 8) != 0) {
            topPerson = inviteInfoResultBean.topPerson;
        }

        if ((mask & 16) != 0) {
            rows = inviteInfoResultBean.rows;
        }

        return inviteInfoResultBean.copy(topRegisterAward, total, topChargeAward, topPerson, rows);
    }

    @NotNull
    public String toString() {
        return "InviteInfoResultBean(topRegisterAward=" + this.topRegisterAward + ", total=" + this.total + ", topChargeAward=" + this.topChargeAward + ", topPerson=" + this.topPerson + ", rows=" + this.rows + ")";
    }

    /**
     * Starts from topRegisterAward and for each later field computes result * 31 + field, with
     * rows contributing its own hash. For topRegisterAward 1, total 2, zero for the other two
     * counters and a rows hash h this gives ((33 * 31) * 31) * 31 + h = 983103 + h, wrapping on
     * int overflow.
     */
    public int hashCode() {
        int result = this.topRegisterAward;
        result = result * 31 + this.total;
        result = result * 31 + this.topChargeAward;
        result = result * 31 + this.topPerson;
        Object value = this.rows;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Compares the four counters by value before calling Intrinsics.areEqual on rows, so the rows
     * object's equals runs only when all the counters match.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof InviteInfoResultBean) {
                InviteInfoResultBean that = (InviteInfoResultBean)other;
                if (this.topRegisterAward == that.topRegisterAward && this.total == that.total && this.topChargeAward == that.topChargeAward && this.topPerson == that.topPerson && kotlin.jvm.internal.Intrinsics.areEqual(this.rows, that.rows)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
