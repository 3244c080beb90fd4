/*
 * Wraps a single AlipayPayType in a mutable, Serializable object whose equality, hash and text
 * form all come from that one value. The constructor, setter and copy each reject a null type
 * through Intrinsics, which throws before any field is assigned. A copy is always a new instance,
 * so the original is never changed by copying.
 */
package app.event2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlipayPayEvent implements Serializable {


    @NotNull
    private AlipayPayType type;


    public AlipayPayEvent(
            @NotNull AlipayPayType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    @NotNull
    public final AlipayPayType getType() {
        return this.type;
    }

    public final void setType(@NotNull AlipayPayType type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    // Copies the event; a set mask bit keeps the current value instead of the given one.
    public static AlipayPayEvent copy$default(AlipayPayEvent event, AlipayPayType type, int mask, Object marker) {
        // With mask 1 the type argument is ignored, so copy$default(e, null, 1, null) copies e's
        // type without tripping copy's null check. With mask 0, a null type reaches copy and
        // throws.
        if ((mask & 1) != 0) {
            type = event.type;
        }

        return event.copy(type);
    }

    @NotNull
    public final AlipayPayEvent copy(@NotNull AlipayPayType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new AlipayPayEvent(type);
    }

    /**
     * Returns the same field as getType.
     */
    @NotNull
    public final AlipayPayType getTypeValue() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof AlipayPayEvent) {
                AlipayPayEvent other = (AlipayPayEvent) o;
                if (Intrinsics.areEqual(this.type, other.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * An enum's hashCode is its identity hash, so this value can differ from one run to the next
     * even for equal events.
     */
    @Override
    public int hashCode() {
        AlipayPayType type = this.type;
        return type != null ? type.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "AlipayPayEvent(type=" + this.type + ")";
    }
}
