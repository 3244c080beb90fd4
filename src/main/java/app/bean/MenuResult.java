/*
 * Wraps a list of menu partitions in rows together with an int total, as one serializable value
 * compared by both. The list is stored by reference and never copied. Changes made through the
 * caller's list, or through the one getRows returns, show up in this object and in its equals and
 * hashCode. No link between total and the list's size is checked here.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuResult implements Serializable {
    @NotNull
    private List<MainMenuPartition> rows;
    private int total;

    /**
     * Only rows is checked for null; an empty list is accepted.
     */
    public MenuResult(@NotNull List<MainMenuPartition> rows, int total) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        this.rows = rows;
        this.total = total;
    }

    public final void setRows(@NotNull List<MainMenuPartition> rows) {
        Intrinsics.checkParameterIsNotNull(rows, "<set-?>");
        this.rows = rows;
    }

    @NotNull
    public final List<MainMenuPartition> getRows() {
        return this.rows;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public static MenuResult copy$default(MenuResult menuResult, List<MainMenuPartition> rows, int total, int mask, Object marker) {
        if ((mask & 1) != 0) {
            rows = menuResult.rows;
        }
        if ((mask & 2) != 0) {
            total = menuResult.total;
        }
        return menuResult.copy(rows, total);
    }

    @NotNull
    public final MenuResult copy(@NotNull List<MainMenuPartition> rows, int total) {
        Intrinsics.checkParameterIsNotNull(rows, "rows");
        return new MenuResult(rows, total);
    }

    @NotNull
    public final List<MainMenuPartition> component1() {
        return this.rows;
    }

    public final int component2() {
        return this.total;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof MenuResult)) {
                return false;
            }
            MenuResult menuResult = (MenuResult) obj;
            // List equality compares elements in order, so it relies on MainMenuPartition.equals,
            // which compares all three partition fields.
            if (!(Intrinsics.areEqual(this.rows, menuResult.rows) && this.total == menuResult.total)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<MainMenuPartition> rows = this.rows;
        // Example: an empty list, whose hash is 1, and total 5 give 1 * 31 + 5 = 36.
        return ((rows != null ? rows.hashCode() : 0) * 31) + this.total;
    }

    @Override
    @NotNull
    public String toString() {
        return "MenuResult(rows=" + this.rows + ", total=" + this.total + ")";
    }
}
