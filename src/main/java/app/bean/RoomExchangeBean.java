/*
 * Pairs two string values, point and coin, in a mutable, serializable record whose construction
 * and setters reject null. getPointValue and getCoinValue return the same fields as getPoint and
 * getCoin. equals and hashCode cover both fields, so a bean changed after use as a hash key is no
 * longer found under its old hash.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomExchangeBean implements Serializable {
    @NotNull
    private String point;

    @NotNull
    private String coin;

    /**
     * Both strings are checked before assignment, so a null throws before either field is set.
     */
    public RoomExchangeBean(@NotNull String point, @NotNull String coin) {
        Intrinsics.checkParameterIsNotNull(point, "point");
        Intrinsics.checkParameterIsNotNull(coin, "coin");
        this.point = point;
        this.coin = coin;
    }

    public final void setCoin(@NotNull String coin) {
        Intrinsics.checkParameterIsNotNull(coin, "<set-?>");
        this.coin = coin;
    }

    public final void setPoint(@NotNull String point) {
        Intrinsics.checkParameterIsNotNull(point, "<set-?>");
        this.point = point;
    }

    @NotNull
    public final String getCoin() {
        return this.coin;
    }

    @NotNull
    public final String getPoint() {
        return this.point;
    }

    @NotNull
    public final RoomExchangeBean copy(@NotNull String point, @NotNull String coin) {
        Intrinsics.checkParameterIsNotNull(point, "point");
        Intrinsics.checkParameterIsNotNull(coin, "coin");
        return new RoomExchangeBean(point, coin);
    }

    // Each set bit in mask keeps the source bean's value for that argument
    public static RoomExchangeBean copy$default(RoomExchangeBean bean, String point, String coin, int mask, Object marker) {
        // For example, mask 2 keeps coin from bean and takes the passed point, while mask 3 copies
        // both fields.
        if ((mask & 1) != 0) {
            point = bean.point;
        }

        if ((mask & 2) != 0) {
            coin = bean.coin;
        }

        // copy re-checks both strings, so an argument whose bit is clear must not be null.
        return bean.copy(point, coin);
    }

    /**
     * A second accessor for point that returns the same reference as getPoint.
     */
    @NotNull
    public final String getPointValue() {
        return this.point;
    }

    @NotNull
    public final String getCoinValue() {
        return this.coin;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RoomExchangeBean) {
                RoomExchangeBean bean = (RoomExchangeBean) other;
                // Both fields use a null-tolerant string equality, and both must match.
                if (Intrinsics.areEqual(this.point, bean.point) && Intrinsics.areEqual(this.coin, bean.coin)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.point;
        int coinHash = 0;
        // The point hash is multiplied by 31, then the coin hash is added, and a null field counts
        // as 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.coin;
        if (text != null) {
            coinHash = text.hashCode();
        }

        return result + coinHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomExchangeBean(point=" + this.point + ", coin=" + this.coin + ")";
    }
}
