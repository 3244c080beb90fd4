/*
 * Wraps a single non-null time string and bases equality, hashing and text form only on it. The
 * constructor, setter and instance copy each reject null, so time stays non-null. The static copy
 * keeps the source's time when mask bit 1 is set, then goes through the instance copy and its
 * check.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchRecordFilter implements Serializable {
    @NotNull
    private String time;

    public CatchRecordFilter(@NotNull String time) {
        // Throws on a null time before assigning, so no object is left holding null.
        Intrinsics.checkParameterIsNotNull(time, "time");
        this.time = time;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }


    public final void setTime(@NotNull String time) {
        Intrinsics.checkParameterIsNotNull(time, "<set-?>");
        this.time = time;
    }

    // A set bit 1 in mask keeps the source's time instead of the given one.
    public static CatchRecordFilter copy(CatchRecordFilter source, String time, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.time : time);
    }

    @NotNull
    public final CatchRecordFilter copy(@NotNull String time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        return new CatchRecordFilter(time);
    }

    @NotNull
    public final String getTimeValue() {
        return this.time;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {

            if (other instanceof CatchRecordFilter) {
                CatchRecordFilter bean = (CatchRecordFilter) other;
                // Two filters are equal exactly when their time strings are equal.
                if (Intrinsics.areEqual(this.time, bean.time)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the time string's own hash, which keeps it in step with equals.
        return this.time != null ? this.time.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "CatchRecordFilterBean(time=" + this.time + ")";
    }

}
