/*
 * Holds a ping URL and a ping time as two non-null strings. The constructor, both setters and the
 * typed copy reject null before assignment. The static copy merges arguments with the bean's own
 * values by bit mask and then calls the typed copy. equals, hashCode and toString use both fields,
 * URL first.
 */
package doll.com.cn.common.base;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonDataResultBean implements Serializable {
    @NotNull
    private String pingUrl;
    @NotNull
    private String pingTime;


    /**
     * Both arguments are checked before either field is set, so a null pingTime leaves nothing
     * assigned.
     */
    public CommonDataResultBean( @NotNull String pingUrl,  @NotNull String pingTime) {
        Intrinsics.checkParameterIsNotNull(pingUrl, "pingUrl");
        Intrinsics.checkParameterIsNotNull(pingTime, "pingTime");
        this.pingUrl = pingUrl;
        this.pingTime = pingTime;
    }


    public final void setPingTime( @NotNull String pingTime) {
        Intrinsics.checkParameterIsNotNull(pingTime, "<set-?>");
        this.pingTime = pingTime;
    }

    public final void setPingUrl( @NotNull String pingUrl) {
        Intrinsics.checkParameterIsNotNull(pingUrl, "<set-?>");
        this.pingUrl = pingUrl;
    }

    /**
     * Reads the same field as getPingTime, and getPingUrl2 likewise mirrors getPingUrl.
     */
    @NotNull
    public final String getPingTime2() {
        return this.pingTime;
    }
    @NotNull
    public final String getPingUrl2() {
        return this.pingUrl;
    }


    @NotNull
    public final CommonDataResultBean copy(@NotNull String pingUrl, @NotNull String pingTime) {
        Intrinsics.checkParameterIsNotNull(pingUrl, "pingUrl");
        Intrinsics.checkParameterIsNotNull(pingTime, "pingTime");
        return new CommonDataResultBean(pingUrl, pingTime);
    }

    // Copies the bean, taking each field from the bean itself when its bit in mask is set.
        public static CommonDataResultBean copy(CommonDataResultBean bean, String pingUrl, String pingTime, int mask, Object marker) {
        // Bit 1 is pingUrl and bit 2 is pingTime. Mask 2 keeps the bean's time with a new URL,
        // mask 0 uses both arguments, and mask 3 reproduces the bean.
        if ((mask & 1) != 0) {
            pingUrl = bean.pingUrl;
        }

        if ((mask & 2) != 0) {
            pingTime = bean.pingTime;
        }

        // The typed copy re-checks both strings, so a null argument whose bit is clear is rejected
        // here.
        return bean.copy(pingUrl, pingTime);
    }

    @NotNull
    public final String getPingUrl() {
        return this.pingUrl;
    }

    @NotNull
    public final String getPingTime() {
        return this.pingTime;
    }

    @Override
    public boolean equals( @Nullable Object other) {
        if (this != other) {
            if (other instanceof CommonDataResultBean) {
                CommonDataResultBean bean = (CommonDataResultBean) other;
                // Two beans are equal only when both strings match by String.equals.
                if (Intrinsics.areEqual(this.pingUrl, bean.pingUrl) && Intrinsics.areEqual(this.pingTime, bean.pingTime)) {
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
        String value = this.pingUrl;
        int pingTimeHash = 0;
        // The result is urlHash·31 + timeHash. For example, URL "a" (hash 97) and time "b" (hash
        // 98) give 3007 + 98 = 3105.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.pingTime;
        if (value != null) {
            pingTimeHash = value.hashCode();
        }

        return hash + pingTimeHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "CommonDataResultBean(pingUrl=" + this.pingUrl + ", pingTime=" + this.pingTime + ")";
    }
}
