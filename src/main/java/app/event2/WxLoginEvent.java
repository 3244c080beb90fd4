/*
 * Pairs a WxLoginType with a code string in a mutable, Serializable object. The constructors,
 * setters and copy keep both fields non-null. The one-argument constructor delegates to the
 * two-argument one with an empty code, so callers that report only a type still satisfy the
 * non-null rule on code. Equality and hash use both fields.
 */
package app.event2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxLoginEvent implements Serializable {


    @NotNull
    private WxLoginType type;
    @NotNull
    private String code;

    public final void setCode(@NotNull String code) {
        Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }


    public WxLoginEvent(@NotNull WxLoginType type, @NotNull String code) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.type = type;
        this.code = code;
    }

    @NotNull
    public final WxLoginType getType() {
        return this.type;
    }

    /**
     * Delegating keeps both null checks in one constructor; code becomes "" rather than null.
     */
    public WxLoginEvent(@NotNull WxLoginType type) {
        this(type, "");
    }

    public final void setType(@NotNull WxLoginType type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    // Copies the event; each set mask bit keeps the current value instead of the given one.
    public static WxLoginEvent copy$default(WxLoginEvent event, WxLoginType type, String code, int mask, Object marker) {
        // Mask 1 keeps the current type and mask 2 the current code. Mask 3 ignores both arguments
        // and returns a plain copy.
        if ((mask & 1) != 0) {
            type = event.type;
        }

        if ((mask & 2) != 0) {
            code = event.code;
        }

        return event.copy(type, code);
    }

    @NotNull
    public final WxLoginEvent copy(@NotNull WxLoginType type, @NotNull String code) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(code, "code");
        return new WxLoginEvent(type, code);
    }

    @NotNull
    public final WxLoginType getTypeValue() {
        return this.type;
    }

    /**
     * Returns the same field as getCode, as getTypeValue does for getType.
     */
    @NotNull
    public final String getCodeValue() {
        return this.code;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof WxLoginEvent) {
                WxLoginEvent other = (WxLoginEvent) o;
                if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual((Object) this.code, (Object) other.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        WxLoginType type = this.type;
        // Worked example: the hash is type.hashCode() * 31 + code.hashCode(). The enum part is an
        // identity hash, so the total varies between runs.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String code = this.code;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "WxLoginEvent(type=" + this.type + ", code=" + this.code + ")";
    }
}
