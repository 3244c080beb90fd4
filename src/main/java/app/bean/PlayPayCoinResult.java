/*
 * Pairs two non-null strings, an authority id and a fetch id. The constructor, both setters and
 * the instance copy each reject null, so both fields stay non-null. The static copy picks each
 * field by mask bit (1 for authorityId, 2 for fetchId), then passes through the instance copy and
 * its checks. equals, hashCode and toString use both fields in that order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayPayCoinResult implements Serializable {
    @NotNull
    private String authorityId;
    @NotNull
    private String fetchId;

    public PlayPayCoinResult(@NotNull String authorityId, @NotNull String fetchId) {
        // The checks run in order before any assignment. A null authorityId throws before fetchId
        // is even examined.
        Intrinsics.checkParameterIsNotNull(authorityId, "authorityId");
        Intrinsics.checkParameterIsNotNull(fetchId, "fetchId");
        this.authorityId = authorityId;
        this.fetchId = fetchId;
    }

    public final void setAuthorityId(@NotNull String authorityId) {
        Intrinsics.checkParameterIsNotNull(authorityId, "<set-?>");
        this.authorityId = authorityId;
    }

    public final void setFetchId(@NotNull String fetchId) {
        Intrinsics.checkParameterIsNotNull(fetchId, "<set-?>");
        this.fetchId = fetchId;
    }

    @NotNull
    public final String getAuthorityId() {
        return this.authorityId;
    }


    @NotNull
    public final String getFetchId() {
        return this.fetchId;
    }



    // Each bit set in mask keeps the source's value instead of the given one.
    public static PlayPayCoinResult copy(PlayPayCoinResult source, String authorityId, String fetchId, int mask, Object marker) {
        // For example, mask 2 keeps the source's fetchId and takes the given authorityId. If that
        // given value is null, the instance copy throws.
        return source.copy((mask & 1) != 0 ? source.authorityId : authorityId, (mask & 2) != 0 ? source.fetchId : fetchId);
    }

    @NotNull
    public final PlayPayCoinResult copy(@NotNull String authorityId, @NotNull String fetchId) {
        Intrinsics.checkParameterIsNotNull(authorityId, "authorityId");
        Intrinsics.checkParameterIsNotNull(fetchId, "fetchId");
        return new PlayPayCoinResult(authorityId, fetchId);
    }

    @NotNull
    public final String getAuthorityIdValue() {
        return this.authorityId;
    }

    @NotNull
    public final String getFetchIdValue() {
        return this.fetchId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PlayPayCoinResult) {
                PlayPayCoinResult bean = (PlayPayCoinResult) other;
                // Equal only when both ids match.
                if (Intrinsics.areEqual(this.authorityId, bean.authorityId) && Intrinsics.areEqual(this.fetchId, bean.fetchId)) {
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
        String text = this.authorityId  ;
        // The result is authorityId's hash times 31 plus fetchId's hash.
        int hash = (text != null ? text.hashCode() : 0) * 31;
        text = this.fetchId ;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PlayPayCoinResult(authorityId=" + this.authorityId  + ", fetchId=" + this.fetchId  + ")";
    }


}
