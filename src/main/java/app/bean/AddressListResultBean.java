/*
 * Wraps one page of AddressListBean rows together with a separate total count, as a mutable
 * serializable value. The constructor, copy and setRows never accept a null rows, while total
 * takes any int and is not checked against rows.size(). equals and hashCode combine both fields,
 * so they follow the list's own element-wise equality.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike RoomListResultBean, rows here is passed to kotlin.jvm.internal.Intrinsics.f in the constructor, copy and
 * setRows. The list reference is stored as given, so changes made through the caller's reference
 * show up in this bean and in its hash.
 */
public final class AddressListResultBean implements Serializable {
    @NotNull
    private List<AddressListBean> rows;
    private int total;

    public final void setRows(@NotNull List<AddressListBean> rows) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rows, "<set-?>");
        this.rows = rows;
    }

    @NotNull
    public final List<AddressListBean> getRows() {
        return this.rows;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public AddressListResultBean(@NotNull List<AddressListBean> rows, int total) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rows, "rows");
        this.rows = rows;
        this.total = total;
    }

    @NotNull
    public final List<AddressListBean> component1() {
        return this.rows;
    }

    public final int component2() {
        return this.total;
    }

    @NotNull
    public final AddressListResultBean copy(@NotNull List<AddressListBean> rows, int total) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rows, "rows");
        return new AddressListResultBean(rows, total);
    }

    /**
     * Bit 1 of mask keeps the source rows and bit 2 keeps the source total. Mask 3 therefore
     * returns a bean equal to the source that shares its list.
     */
    public static AddressListResultBean copy$default(AddressListResultBean addressListResultBean, List rows, int total, int mask, Object marker) {
        if ((mask & 1) != 0) {
            rows = addressListResultBean.rows;
        }

        if ((mask & 2) != 0) {
            total = addressListResultBean.total;
        }

        return addressListResultBean.copy(rows, total);
    }

    @NotNull
    public String toString() {
        return "AddressListResultBean(rows=" + this.rows + ", total=" + this.total + ")";
    }

    /**
     * The result is the rows hash times 31 plus total. For an empty list, whose List hash is 1,
     * and a total of 4 this gives 35.
     */
    public int hashCode() {
        List value = this.rows;
        return (value != null ? value.hashCode() : 0) * 31 + this.total;
    }

    /**
     * Equal only to another AddressListResultBean whose list is equal by the list's own equals and
     * whose total is the same.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AddressListResultBean) {
                AddressListResultBean that = (AddressListResultBean)other;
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
