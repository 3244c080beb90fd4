/*
 * Carries a single optional haspostage string with a getter, setter, copy and value-based
 * equality. Nothing here checks for null, so null may come in through the constructor, setter or
 * copy and is kept as is.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestDeliverResult implements Serializable {
    @Nullable
    private String haspostage;

    @Nullable
    public final String getHaspostage() {
        return this.haspostage;
    }

    public final void setHaspostage(@Nullable String haspostage) {
        this.haspostage = haspostage;
    }

    public RequestDeliverResult(@Nullable String haspostage) {
        this.haspostage = haspostage;
    }

    @Nullable
    public final String component1() {
        return this.haspostage;
    }

    @NotNull
    public final RequestDeliverResult copy(@Nullable String haspostage) {
        return new RequestDeliverResult(haspostage);
    }

    // Takes this object's value for each argument whose bit is set in mask.
    public static RequestDeliverResult copy$default(RequestDeliverResult result, String haspostage, int mask, Object marker) {
        // With mask 1 the copy keeps this object's haspostage, and with mask 0 it takes the passed
        // value, even a null one.
        if ((mask & 1) != 0) {
            haspostage = result.haspostage;
        }

        return result.copy(haspostage);
    }

    public String toString() {
        // Prints RequestDeliverResult, not the class name. A null value prints as null.
        return "RequestDeliverResult(haspostage=" + this.haspostage + ")";
    }

    public int hashCode() {
        String haspostage = this.haspostage;
        // A null value hashes to 0, and equals agrees, since areEqual treats two nulls as equal.
        return haspostage != null ? haspostage.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // Any other type, and null, make equals return false.
            if (other instanceof RequestDeliverResult) {
                RequestDeliverResult that = (RequestDeliverResult)other;
                if (Intrinsics.areEqual(this.haspostage, that.haspostage)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
