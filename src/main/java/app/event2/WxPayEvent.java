/*
 * Wraps one WxPayType in a mutable, Serializable object whose equals, hashCode and toString all
 * follow that single field. The constructor, setter and copy throw on a null type.
 */
package app.event2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxPayEvent implements Serializable {


    @NotNull
    private WxPayType type;


    public WxPayEvent(@NotNull WxPayType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    @NotNull
    public final WxPayType getType() {
        return this.type;
    }

    public final void setType(@NotNull WxPayType type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    // Copies the event; a set mask bit keeps the current value instead of the given one.
    public static WxPayEvent copy$default(WxPayEvent event, WxPayType type, int mask, Object marker) {
        // With mask 1 the given type is ignored, so passing null copies the current type without
        // failing the null check. Mask 0 passes the argument on to copy.
        if ((mask & 1) != 0) {
            type = event.type;
        }

        return event.copy(type);
    }

    @NotNull
    public final WxPayEvent copy(@NotNull WxPayType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new WxPayEvent(type);
    }

    /**
     * Returns the same field as getType.
     */
    @NotNull
    public final WxPayType getTypeValue() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof WxPayEvent) {
                WxPayEvent other = (WxPayEvent) o;
                if (Intrinsics.areEqual(this.type, other.type)) {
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
        // The enum hash is identity-based, so it differs across runs, though equal events within
        // one run share it.
        WxPayType type = this.type;
        return type != null ? type.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "WxPayEvent(type=" + this.type + ")";
    }
}
