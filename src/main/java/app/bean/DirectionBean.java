/*
 * Carries three required strings, direction, delay and hd, as one value object. The constructor,
 * copy and each setter reject null through Intrinsics.checkParameterIsNotNull, which keeps the
 * fields non-null when set through these methods. Equality, hashing and the text form use all
 * three fields in declaration order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectionBean implements Serializable {

    @NotNull
    private String direction;
    @NotNull
    private String delay;
    @NotNull
    private String hd;

    @NotNull
    public final DirectionBean copy(@NotNull String direction, @NotNull String delay, @NotNull String hd) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        Intrinsics.checkParameterIsNotNull(delay, "delay");
        Intrinsics.checkParameterIsNotNull(hd, "hd");
        return new DirectionBean(direction, delay, hd);
    }

    @Override
    @NotNull
    public String toString() {
        return "DirectionBean(direction=" + this.direction + ", delay=" + this.delay + ", hd=" + this.hd + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof DirectionBean) {
                DirectionBean bean = (DirectionBean) object;
                // String equality decides each field, so two beans built from separate but equal
                // strings compare equal.
                if (Intrinsics.areEqual((Object) this.direction, (Object) bean.direction) && Intrinsics.areEqual((Object) this.delay, (Object) bean.delay) && Intrinsics.areEqual((Object) this.hd, (Object) bean.hd)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The null checks keep hashing from failing if a field is null anyway. Worked example:
        // direction "a" (97), delay "b" (98) and hd "c" (99) give (97*31+98)*31 = 96255, plus 99 =
        // 96354.
        String string = this.direction;
        int n = 0;
        int hash = string != null ? string.hashCode() : 0;
        string = this.delay;
        hash = (hash * 31 + (string != null ? string.hashCode() : 0)) * 31;
        string = this.hd;
        if (string != null) {
            n = string.hashCode();
        }
        return hash + n;
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static DirectionBean copy$default(DirectionBean directionBean, String direction, String delay, String hd, int n, Object object) {
        // A null passed for a cleared bit reaches copy and fails its null check; set the bit to
        // keep the current value instead.
        if ((n & 1) != 0) {
            direction = directionBean.direction;
        }
        if ((n & 2) != 0) {
            delay = directionBean.delay;
        }
        if ((n & 4) != 0) {
            hd = directionBean.hd;
        }
        return directionBean.copy(direction, delay, hd);
    }

    /**
     * getDirection and readDirection, getDelay and readDelay, getHd and readHd return the same
     * fields, so either name of each pair gives identical results.
     */
    @NotNull
    public final String getDirection() {
        return direction;
    }
    @NotNull
    public final String getDelay() {
        return delay;
    }
    @NotNull
    public final String getHd() {
        return hd;
    }

    @NotNull
    public final String readDirection() {
        return this.direction;
    }

    @NotNull
    public final String readDelay() {
        return this.delay;
    }

    @NotNull
    public final String readHd() {
        return this.hd;
    }

    public final void setDirection(@NotNull String direction) {
        Intrinsics.checkParameterIsNotNull(direction, "<set-?>");
        this.direction = direction;
    }

    public final void setDelay(@NotNull String delay) {
        Intrinsics.checkParameterIsNotNull(delay, "<set-?>");
        this.delay = delay;
    }

    public final void setHd(@NotNull String hd) {
        Intrinsics.checkParameterIsNotNull(hd, "<set-?>");
        this.hd = hd;
    }

    public DirectionBean(@NotNull String direction, @NotNull String delay, @NotNull String hd) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        Intrinsics.checkParameterIsNotNull(delay, "delay");
        Intrinsics.checkParameterIsNotNull(hd, "hd");
        this.direction = direction;
        this.delay = delay;
        this.hd = hd;
    }
}
