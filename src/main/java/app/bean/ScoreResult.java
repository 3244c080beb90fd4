/*
 * Holds a point amount stored as a String, lavePoint, together with an int deposit, as a mutable,
 * serializable value. Because the points are text, they are compared and hashed as text. For
 * example, "10" and "010" make two results unequal even though the numbers match. lavePoint is
 * rejected when null by the constructor, setter and copy, while deposit takes any int.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreResult implements Serializable {
    private int deposit;
    @NotNull
    private String lavePoint;

    public final void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public ScoreResult(@NotNull String lavePoint, int deposit) {
        Intrinsics.checkParameterIsNotNull(lavePoint, "lavePoint");
        this.lavePoint = lavePoint;
        this.deposit = deposit;
    }

    public final int getDeposit() {
        return this.deposit;
    }

    @NotNull
    public final String getLavePoint() {
        return this.lavePoint;
    }

    public final void setLavePoint(@NotNull String lavePoint) {
        Intrinsics.checkParameterIsNotNull(lavePoint, "<set-?>");
        this.lavePoint = lavePoint;
    }

    /**
     * Bit 1 of mask takes lavePoint from the source and bit 2 takes deposit, so mask 2 changes
     * only the points.
     */
    public static ScoreResult copy$default(ScoreResult scoreResult, String lavePoint, int deposit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            lavePoint = scoreResult.lavePoint;
        }
        if ((mask & 2) != 0) {
            deposit = scoreResult.deposit;
        }
        return scoreResult.copy(lavePoint, deposit);
    }

    @NotNull
    public final String component1() {
        return this.lavePoint;
    }

    public final int component2() {
        return this.deposit;
    }

    @NotNull
    public final ScoreResult copy(@NotNull String lavePoint, int deposit) {
        Intrinsics.checkParameterIsNotNull(lavePoint, "lavePoint");
        return new ScoreResult(lavePoint, deposit);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScoreResult)) {
                return false;
            }
            ScoreResult scoreResult = (ScoreResult) obj;
            // Equal only when lavePoint matches by String equals and deposit by ==.
            if (!(Intrinsics.areEqual((Object) this.lavePoint, (Object) scoreResult.lavePoint) && this.deposit == scoreResult.deposit)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String lavePoint = this.lavePoint;
        // Example: lavePoint "5", whose hash is 53, and deposit 2 give 53 * 31 + 2 = 1645.
        return ((lavePoint != null ? lavePoint.hashCode() : 0) * 31) + this.deposit;
    }

    @Override
    @NotNull
    public String toString() {
        return "ScoreResult(lavePoint=" + this.lavePoint + ", deposit=" + this.deposit + ")";
    }
}
