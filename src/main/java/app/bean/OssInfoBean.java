/*
 * Carries four required strings (an access key id, a security token, an access key secret and an
 * expiration) as a mutable, serializable value object. The constructor, each setter and the
 * instance copy all reject null through Intrinsics.checkParameterIsNotNull before storing or
 * building anything. The static copy chooses per field between the bean's value and the given one,
 * then goes through the instance copy, so it gets the same checks. equals, hashCode and toString
 * read all four fields in declaration order.
 */
package app.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssInfoBean implements Serializable {
    @NotNull
    private String accessKeyId;

    @NotNull
    private String securityToken;

    @NotNull
    private String accessKeySecret;

    @NotNull
    private String expiration;

    public OssInfoBean(@NotNull String accessKeyId,
                       @NotNull String securityToken,
                       @NotNull String accessKeySecret,
                       @NotNull String expiration) {
        // All four checks run before any assignment, so a null argument throws before any field is
        // set. The second argument only names the parameter for the error.
        Intrinsics.checkParameterIsNotNull(accessKeyId, "accessKeyId");
        Intrinsics.checkParameterIsNotNull(securityToken, "securityToken");
        Intrinsics.checkParameterIsNotNull(accessKeySecret, "accessKeySecret");
        Intrinsics.checkParameterIsNotNull(expiration, "expiration");
        this.accessKeyId = accessKeyId;
        this.securityToken = securityToken;
        this.accessKeySecret = accessKeySecret;
        this.expiration = expiration;
    }

    public final void setAccessKeyId(@NotNull String accessKeyId) {
        // Rejects null just as the constructor does; the other three setters carry the same check
        // with the same label.
        Intrinsics.checkParameterIsNotNull(accessKeyId, "<set-?>");
        this.accessKeyId = accessKeyId;
    }

    public final void setAccessKeySecret(@NotNull String accessKeySecret) {
        Intrinsics.checkParameterIsNotNull(accessKeySecret, "<set-?>");
        this.accessKeySecret = accessKeySecret;
    }

    public final void setExpiration(@NotNull String expiration) {
        Intrinsics.checkParameterIsNotNull(expiration, "<set-?>");
        this.expiration = expiration;
    }

    public final void setSecurityToken(@NotNull String securityToken) {
        Intrinsics.checkParameterIsNotNull(securityToken, "<set-?>");
        this.securityToken = securityToken;
    }

    @NotNull
    public final String getAccessKeyId2() {
        return this.accessKeyId;
    }

    @NotNull
    public final String getAccessKeySecret2() {
        return this.accessKeySecret;
    }

    @NotNull
    public final String getExpiration2() {
        return this.expiration;
    }

    @NotNull
    public final String getSecurityToken2() {
        return this.securityToken;
    }

    // Each set bit in mask keeps the bean's own value for that field instead of the given one.
    public static OssInfoBean copy(OssInfoBean bean, String accessKeyId, String securityToken, String accessKeySecret, String expiration, int mask, Object marker){
        // Bits 1, 2, 4 and 8 map to accessKeyId, securityToken, accessKeySecret and expiration.
        // For example, mask 10 (8+2) keeps the bean's securityToken and expiration and takes the
        // given id and secret. A null given value whose bit is clear reaches the instance copy's
        // check and throws there.
        return bean.copy((mask & 1) != 0 ? bean.accessKeyId : accessKeyId, (mask & 2) != 0 ? bean.securityToken : securityToken, (mask & 4) != 0 ? bean.accessKeySecret : accessKeySecret, (mask & 8) != 0 ? bean.expiration : expiration);
    }

    @NotNull
    public final OssInfoBean copy(@NotNull String accessKeyId,
                           @NotNull String securityToken,
                           @NotNull String accessKeySecret,
                           @NotNull String expiration) {
        Intrinsics.checkParameterIsNotNull(accessKeyId, "accessKeyId");
        Intrinsics.checkParameterIsNotNull(securityToken, "securityToken");
        Intrinsics.checkParameterIsNotNull(accessKeySecret, "accessKeySecret");
        Intrinsics.checkParameterIsNotNull(expiration, "expiration");
        return new OssInfoBean(accessKeyId, securityToken, accessKeySecret, expiration);
    }

    @NotNull
    public final String getAccessKeyId1() {
        return this.accessKeyId;
    }

    @NotNull
    public final String getSecurityToken1() {
        return this.securityToken;
    }

    @NotNull
    public final String getAccessKeySecret1() {
        return this.accessKeySecret;
    }

    @NotNull
    public final String getExpiration1() {
        return this.expiration;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof OssInfoBean) {
                OssInfoBean other = (OssInfoBean) o;
                // The && chain stops at the first field that differs, comparing in declaration
                // order.
                if (Intrinsics.areEqual(this.accessKeyId, other.accessKeyId) && Intrinsics.areEqual(this.securityToken, other.securityToken) && Intrinsics.areEqual(this.accessKeySecret, other.accessKeySecret) && Intrinsics.areEqual(this.expiration, other.expiration)) {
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
        String value = this.accessKeyId;
        // Folds the four hashes as ((id*31 + token)*31 + secret)*31 + expiration, with int
        // wrap-around and 0 for a null field. For example, all four set to "a" (hash 97) give
        // 97*31+97 = 3104, then 3104*31+97 = 96321, then 96321*31+97 = 2986048.
        int result = ((value != null ? value.hashCode() : 0) * 31 + (this.securityToken != null ? this.securityToken.hashCode() : 0)) * 31 + (this.accessKeySecret != null ? this.accessKeySecret.hashCode() : 0);
        value = this.expiration;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "OssInfoBean(accessKeyId=" + this.accessKeyId + ", securityToken=" + this.securityToken + ", accessKeySecret=" + this.accessKeySecret + ", expiration=" + this.expiration + ")";
    }
}
