/*
 * Wraps a nullable list of RoomListBean rows and a total count as a mutable serializable value. No
 * argument is checked, so the constructor, copy and setRows can all set rows to null, and callers
 * of getRows must handle null.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomListResultBean implements Serializable {
    @Nullable
    private List<RoomListBean> rows;
    private int total;

    public final void setRows(@Nullable List<RoomListBean> rows) {
        this.rows = rows;
    }

    @Nullable
    public final List<RoomListBean> getRows() {
        return this.rows;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public RoomListResultBean(@Nullable List<RoomListBean> rows, int total) {
        this.rows = rows;
        this.total = total;
    }

    @Nullable
    public final List<RoomListBean> component1() {
        return this.rows;
    }

    public final int component2() {
        return this.total;
    }

    @NotNull
    public final RoomListResultBean copy(@Nullable List<RoomListBean> rows, int total) {
        return new RoomListResultBean(rows, total);
    }

    /**
     * Bit 1 of mask reuses the source rows and bit 2 reuses the source total. With mask 1, a null
     * rows argument still yields the source list.
     */
    public static RoomListResultBean copy$default(RoomListResultBean roomListResultBean, List rows, int total, int mask, Object marker) {
        if ((mask & 1) != 0) {
            rows = roomListResultBean.rows;
        }

        if ((mask & 2) != 0) {
            total = roomListResultBean.total;
        }

        return roomListResultBean.copy(rows, total);
    }

    @NotNull
    public String toString() {
        return "RoomListResultBean(rows=" + this.rows + ", total=" + this.total + ")";
    }

    /**
     * A null rows counts as 0, so a bean with no list and total 3 hashes to 3, while an empty list
     * (hash 1) with total 3 gives 34.
     */
    public int hashCode() {
        List value = this.rows;
        return (value != null ? value.hashCode() : 0) * 31 + this.total;
    }

    /**
     * Intrinsics.areEqual matches two null lists, but a null list never equals an empty one, so
     * those two beans are unequal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RoomListResultBean) {
                RoomListResultBean that = (RoomListResultBean)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.rows, that.rows) && this.total == that.total) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
