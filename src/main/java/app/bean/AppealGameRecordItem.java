/*
 * Pairs an int appeal status with a non-null appeal result String as a mutable, serializable
 * value. equals, hashCode and toString all read both fields. The constructor, copy, copy$default
 * and the two component methods all take or return the status first and the result second.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppealGameRecordItem implements Serializable {
    @NotNull
    private String appealResult;
    private int appealStatus;

    public final void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    /**
     * The result String is checked before either field is set, so a null result throws and no
     * instance is created.
     */
    public AppealGameRecordItem(int appealStatus, @NotNull String appealResult) {
        Intrinsics.checkParameterIsNotNull(appealResult, "appealResult");
        this.appealStatus = appealStatus;
        this.appealResult = appealResult;
    }

    @NotNull
    public final String getAppealResult() {
        return this.appealResult;
    }

    public final int getAppealStatus() {
        return this.appealStatus;
    }

    public final void setAppealResult(@NotNull String appealResult) {
        Intrinsics.checkParameterIsNotNull(appealResult, "<set-?>");
        this.appealResult = appealResult;
    }

    /**
     * Bit 1 of mask replaces the passed appealStatus with the source's, and bit 2 does the same
     * for appealResult. Mask 3 therefore yields a record equal to the source, and mask 0 uses only
     * the passed values.
     */
    public static AppealGameRecordItem copy$default(AppealGameRecordItem appealGameRecordItem, int appealStatus, String appealResult, int mask, Object marker) {
        if ((mask & 1) != 0) {
            appealStatus = appealGameRecordItem.appealStatus;
        }
        if ((mask & 2) != 0) {
            appealResult = appealGameRecordItem.appealResult;
        }
        return appealGameRecordItem.copy(appealStatus, appealResult);
    }

    public final int component1() {
        return this.appealStatus;
    }

    @NotNull
    public final AppealGameRecordItem copy(int appealStatus, @NotNull String appealResult) {
        Intrinsics.checkParameterIsNotNull(appealResult, "appealResult");
        return new AppealGameRecordItem(appealStatus, appealResult);
    }

    @NotNull
    public final String component2() {
        return this.appealResult;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppealGameRecordItem)) {
                return false;
            }
            AppealGameRecordItem appealGameRecordItem = (AppealGameRecordItem) obj;
            // Two items are equal only when the statuses match by == and the result Strings match
            // by equals.
            if (!(this.appealStatus == appealGameRecordItem.appealStatus && Intrinsics.areEqual((Object) this.appealResult, (Object) appealGameRecordItem.appealResult))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: appealStatus 2 and appealResult "a", whose hash is 97, give 2 * 31 + 97 = 159.
        int partial = this.appealStatus * 31;
        String appealResult = this.appealResult;
        return partial + (appealResult != null ? appealResult.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "AppealGameRecordItem(appealStatus=" + this.appealStatus + ", appealResult=" + this.appealResult + ")";
    }
}
