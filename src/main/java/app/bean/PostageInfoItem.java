/*
 * Wraps one nullable tip string and bases equality, hashing and text form only on it. The static
 * copy keeps the source's tip when mask bit 1 is set and otherwise uses the given one, then builds
 * a new object through the instance copy and the constructor.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostageInfoItem implements Serializable {
    @Nullable
    private String tip;

    /**
     * Nothing is checked, so a null tip is stored as is.
     */
    public PostageInfoItem(@Nullable String tip) {
        this.tip = tip;
    }

    @Nullable
    public final String getTip() {
        return this.tip;
    }

    public final void setTip(@Nullable String tip) {
        this.tip = tip;
    }

    // A set bit 1 in mask keeps the source's tip instead of the given one.
    public static PostageInfoItem copy(PostageInfoItem source, String tip, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.tip : tip);
    }

    @NotNull
    public final PostageInfoItem copy(@Nullable  String tip) {
        return new PostageInfoItem(tip);
    }

    @Nullable
    public final String getTipValue() {
        return this.tip ;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PostageInfoItem) {
                PostageInfoItem bean = (PostageInfoItem) other;
                // Two items are equal when their tips are equal, including when both are null.
                if (Intrinsics.areEqual(this.tip, bean.tip)) {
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
        // A null tip hashes to 0, so two null-tip items hash alike, matching equals.
        return this.tip != null ? this.tip.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "PostageInfoItemBean(tip=" + this.tip  + ")";
    }


}
