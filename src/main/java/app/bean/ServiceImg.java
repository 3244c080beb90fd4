/*
 * Bundles an image String with two service code Strings as a mutable, serializable value, where
 * all three must be non-null. The constructor, setters and copy each check for null before
 * storing. equals, hashCode and toString read all three fields. The image comes first, then the
 * first code and the second. The constructor, copy, copy$default, the component methods, hashCode
 * and toString all use that order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceImg implements Serializable {
    @NotNull
    private String serviceCode1;
    @NotNull
    private String serviceCode2;
    @NotNull
    private String serviceImg;

    /**
     * A null argument throws before the assignment, so the old code stays in place. The same holds
     * for the other two setters.
     */
    public final void setServiceCode1(@NotNull String serviceCode1) {
        Intrinsics.checkParameterIsNotNull(serviceCode1, "<set-?>");
        this.serviceCode1 = serviceCode1;
    }

    public final void setServiceCode2(@NotNull String serviceCode2) {
        Intrinsics.checkParameterIsNotNull(serviceCode2, "<set-?>");
        this.serviceCode2 = serviceCode2;
    }

    public final void setServiceImg(@NotNull String serviceImg) {
        Intrinsics.checkParameterIsNotNull(serviceImg, "<set-?>");
        this.serviceImg = serviceImg;
    }

    /**
     * All three checks run before any field is set, so a single null argument leaves no instance
     * behind.
     */
    public ServiceImg(@NotNull String serviceImg, @NotNull String serviceCode1, @NotNull String serviceCode2) {
        Intrinsics.checkParameterIsNotNull(serviceImg, "serviceImg");
        Intrinsics.checkParameterIsNotNull(serviceCode1, "serviceCode1");
        Intrinsics.checkParameterIsNotNull(serviceCode2, "serviceCode2");
        this.serviceImg = serviceImg;
        this.serviceCode1 = serviceCode1;
        this.serviceCode2 = serviceCode2;
    }

    @NotNull
    public final String getServiceCode1() {
        return this.serviceCode1;
    }

    @NotNull
    public final String getServiceCode2() {
        return this.serviceCode2;
    }

    @NotNull
    public final String getServiceImg() {
        return this.serviceImg;
    }

    /**
     * Bit 1 of mask takes serviceImg from the source, bit 2 serviceCode1 and bit 4 serviceCode2.
     * For example, mask 6 keeps both codes and takes only the passed image.
     */
    public static ServiceImg copy$default(ServiceImg original, String serviceImg, String serviceCode1, String serviceCode2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            serviceImg = original.serviceImg;
        }
        if ((mask & 2) != 0) {
            serviceCode1 = original.serviceCode1;
        }
        if ((mask & 4) != 0) {
            serviceCode2 = original.serviceCode2;
        }
        return original.copy(serviceImg, serviceCode1, serviceCode2);
    }

    /**
     * The checks repeat the constructor's, so a null fails here with the parameter's own name
     * before the new instance is built.
     */
    @NotNull
    public final ServiceImg copy(@NotNull String serviceImg, @NotNull String serviceCode1, @NotNull String serviceCode2) {
        Intrinsics.checkParameterIsNotNull(serviceImg, "serviceImg");
        String code1 = serviceCode1;
        Intrinsics.checkParameterIsNotNull(code1, "serviceCode1");
        String code2 = serviceCode2;
        Intrinsics.checkParameterIsNotNull(code2, "serviceCode2");
        return new ServiceImg(serviceImg, code1, code2);
    }

    @NotNull
    public final String component1() {
        return this.serviceImg;
    }

    @NotNull
    public final String component2() {
        return this.serviceCode1;
    }

    @NotNull
    public final String component3() {
        return this.serviceCode2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof ServiceImg)) {
                return false;
            }
            ServiceImg other = (ServiceImg) obj;
            // All three Strings must match by equals, in the order image, first code, second code;
            // the first mismatch ends the check.
            if (!(Intrinsics.areEqual((Object) this.serviceImg, (Object) other.serviceImg) && Intrinsics.areEqual((Object) this.serviceCode1, (Object) other.serviceCode1) && Intrinsics.areEqual((Object) this.serviceCode2, (Object) other.serviceCode2))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String serviceImg = this.serviceImg;
        int serviceCode2Hash = 0;
        // Folds the three hashes as (imgHash * 31 + code1Hash) * 31 + code2Hash. For example, "a",
        // "b" and "c" give (97 * 31 + 98) * 31 + 99 = 96354.
        int afterServiceImg = (serviceImg != null ? serviceImg.hashCode() : 0) * 31;
        String serviceCode1 = this.serviceCode1;
        int afterServiceCode1 = (afterServiceImg + (serviceCode1 != null ? serviceCode1.hashCode() : 0)) * 31;
        String serviceCode2 = this.serviceCode2;
        // serviceCode2 is the last field, so its hash is added with no further multiply.
        if (serviceCode2 != null) {
            serviceCode2Hash = serviceCode2.hashCode();
        }
        return afterServiceCode1 + serviceCode2Hash;
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads "ServiceImg", not the class name.
        return "ServiceImg(serviceImg=" + this.serviceImg + ", serviceCode1=" + this.serviceCode1 + ", serviceCode2=" + this.serviceCode2 + ")";
    }
}
