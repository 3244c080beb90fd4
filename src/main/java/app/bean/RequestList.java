/*
 * Describes a paged list request: rows, page and order as non-null strings, plus an optional
 * filter of any type T. Every constructor funnels into the four-argument one, and the
 * three-argument form leaves the filter null. Constructor, components, copy, copy$default,
 * hashCode and toString all follow the order rows, page, order, filter, which differs from the
 * field order. Equality and hashing cover those four values and ignore T, since generics are
 * erased at run time.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestList<T> implements Serializable {
    @Nullable
    private T filter;
    @NotNull
    private String order;
    @NotNull
    private String page;
    @NotNull
    private String rows;

    public final void setOrder(@NotNull String order) {
        Intrinsics.checkParameterIsNotNull(order, "<set-?>");
        this.order = order;
    }

    public final void setPage(@NotNull String page) {
        Intrinsics.checkParameterIsNotNull(page, "<set-?>");
        this.page = page;
    }

    public final void setRows(@NotNull String rows) {
        Intrinsics.checkParameterIsNotNull(rows, "<set-?>");
        this.rows = rows;
    }

    @Nullable
    public final T getFilter() {
        return this.filter;
    }

    @NotNull
    public final String getOrder() {
        return this.order;
    }

    @NotNull
    public final String getPage() {
        return this.page;
    }

    @NotNull
    public final String getRows() {
        return this.rows;
    }


    public final void setFilter(@Nullable T filter) {
        this.filter = filter;
    }

    /**
     * rows, page and order are checked before any field is set. filter may be null and is stored
     * by reference.
     */
    public RequestList(@NotNull String rows, @NotNull String page, @NotNull String order, @Nullable T filter) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.rows = rows;
        this.page = page;
        this.order = order;
        this.filter = filter;
    }

    // sort is only null-checked; the list keeps no sort field.
    public RequestList(@NotNull String rows, @NotNull String page, @NotNull String order, T filter, @NotNull String sort) {
        // The delegated constructor has already checked rows, page and order, so these repeats
        // pass. A null sort is caught only after the fields are set, and the exception still keeps
        // the object from the caller.
        this(rows, page, order, filter);
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(order, "order");
        Intrinsics.checkParameterIsNotNull(sort, "sort");
    }

    public RequestList(@NotNull String rows, @NotNull String page, @NotNull String order) {
        // Passes null as filter, so getFilter and component4 return null until setFilter is
        // called.
        this(rows, page, order, null);
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(order, "order");
    }

    @NotNull
    public final String component1() {
        return this.rows;
    }

    @NotNull
    public final String component2() {
        return this.page;
    }

    @NotNull
    public final String component3() {
        return this.order;
    }

    @Nullable
    public final T component4() {
        return this.filter;
    }

    @NotNull
    public final RequestList<T> copy(@NotNull String rows, @NotNull String page, @NotNull String order, @Nullable T filter) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(order, "order");
        return new RequestList(rows, page, order, filter);
    }

    // Takes this object's value for each argument whose bit is set in mask.
    public static RequestList copy$default(RequestList list, String rows, String page, String order, Object filter, int mask, Object marker) {
        // Bits: 1 rows, 2 page, 4 order, 8 filter. A mask of 6 keeps page and order from list and
        // takes rows and filter as passed.
        if ((mask & 1) != 0) {
            rows = list.rows;
        }

        if ((mask & 2) != 0) {
            page = list.page;
        }

        if ((mask & 4) != 0) {
            order = list.order;
        }

        if ((mask & 8) != 0) {
            filter = list.filter;
        }

        // Any Object can arrive here as filter. copy's checks still reject a null rows, page or
        // order whose bit is clear.
        return list.copy(rows, page, order, filter);
    }

    public String toString() {
        // The label reads RequestListBean, and filter prints through its own toString, or as null.
        return "RequestListBean(rows=" + this.rows + ", page=" + this.page + ", order=" + this.order + ", filter=" + this.filter + ")";
    }

    public int hashCode() {
        String value = this.rows;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.page;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.order;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Object filter = this.filter;
        return result + (filter != null ? filter.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // The check ignores T, so two lists with equal strings and both filters null compare
            // equal whatever their declared type arguments.
            if (other instanceof RequestList) {
                RequestList that = (RequestList)other;
                if (Intrinsics.areEqual(this.rows, that.rows) && Intrinsics.areEqual(this.page, that.page) && Intrinsics.areEqual(this.order, that.order) && Intrinsics.areEqual(this.filter, that.filter)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
