/*
 * Holds a balance kept as a non-null string together with a hasTicket flag, as a mutable
 * serializable value. balance is compared as text, so two balances with the same amount written
 * differently are not equal. The constructor, copy and setBalance throw on a null balance, while
 * hasTicket takes either value.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainCoinsResultBean implements Serializable {
    @NotNull
    private String balance;
    private boolean hasTicket;

    public final void setBalance(@NotNull String balance) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(balance, "<set-?>");
        this.balance = balance;
    }

    @NotNull
    public final String getBalance() {
        return this.balance;
    }

    public final boolean getHasTicket() {
        return this.hasTicket;
    }

    public final void setHasTicket(boolean hasTicket) {
        this.hasTicket = hasTicket;
    }

    public MainCoinsResultBean(@NotNull String balance, boolean hasTicket) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(balance, "balance");
        this.balance = balance;
        this.hasTicket = hasTicket;
    }

    @NotNull
    public final String component1() {
        return this.balance;
    }

    public final boolean component2() {
        return this.hasTicket;
    }

    @NotNull
    public final MainCoinsResultBean copy(@NotNull String balance, boolean hasTicket) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(balance, "balance");
        return new MainCoinsResultBean(balance, hasTicket);
    }

    /**
     * Mask bit 1 keeps the source balance and bit 2 keeps the source hasTicket; mask 0 uses both
     * arguments as passed.
     */
    public static MainCoinsResultBean copy$default(MainCoinsResultBean mainCoinsResultBean, String balance, boolean hasTicket, int mask, Object marker) {
        if ((mask & 1) != 0) {
            balance = mainCoinsResultBean.balance;
        }

        if ((mask & 2) != 0) {
            hasTicket = mainCoinsResultBean.hasTicket;
        }

        return mainCoinsResultBean.copy(balance, hasTicket);
    }

    @NotNull
    public String toString() {
        return "MainCoinsResultBean(balance=" + this.balance + ", hasTicket=" + this.hasTicket + ")";
    }

    /**
     * The result is the balance hash times 31, plus 1 when hasTicket is true. A balance of "a"
     * (hash 97) with a ticket gives 97 * 31 + 1 = 3008.
     */
    public int hashCode() {
        String value = this.balance;
        int result = (value != null ? value.hashCode() : 0) * 31;
        boolean ticket = this.hasTicket;
        if (ticket) {
            ticket = true;
        }

        return result + (ticket ? 1 : 0);
    }

    /**
     * Identity returns true at once; otherwise both balance strings and both flags must match.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof MainCoinsResultBean) {
                MainCoinsResultBean that = (MainCoinsResultBean)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.balance, that.balance) && this.hasTicket == that.hasTicket) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
