/*
 * Carries a single non-null code string as a mutable serializable value; the constructor, copy and
 * setCode each throw on null before storing it. Equality and hash depend on code alone, so two
 * events with the same code behave as the same map key.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InviteCodeEvent implements Serializable {
    @NotNull
    private String code;

    public InviteCodeEvent(@NotNull String code) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(code, "code");
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final void setCode(@NotNull String code) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    @NotNull
    public final String component1() {
        return this.code;
    }

    @NotNull
    public final InviteCodeEvent copy(@NotNull String code) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(code, "code");
        return new InviteCodeEvent(code);
    }

    /**
     * Mask bit 1 reuses the source bean's code in place of the argument; when the bit is clear,
     * copy null-checks the argument.
     */
    public static InviteCodeEvent copy$default(InviteCodeEvent inviteCodeEvent, String code, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = inviteCodeEvent.code;
        }

        return inviteCodeEvent.copy(code);
    }

    @NotNull
    public String toString() {
        return "InviteCodeEvent(code=" + this.code + ")";
    }

    /**
     * Returns the String hash of code unchanged, for example 97 for "a".
     */
    public int hashCode() {
        String value = this.code;
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof InviteCodeEvent) {
                InviteCodeEvent that = (InviteCodeEvent)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.code, that.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
