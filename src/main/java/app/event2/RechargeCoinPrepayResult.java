/*
 * Carries six nullable strings and one long in a mutable, Serializable object. No value is
 * checked: the constructor, setters and copy all accept null for every string. equals, hashCode
 * and toString cover all seven fields, so two results are equal only when every string matches,
 * nulls included, and the longs are identical. Each setter changes the hash, so an instance should
 * not be altered while it is held in a hash-based set or used as a map key.
 */
package app.event2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeCoinPrepayResult implements Serializable {


    @Nullable
    private String appid;
    @Nullable
    private String sign;
    @Nullable
    private String partnerid;
    @Nullable
    private String prepayid;
    @Nullable
    private String noncestr;
    @Nullable
    private String timestamp;
    /**
     * As a primitive long, this field can never be null, and both equals and copy treat it as a
     * plain number.
     */
    private long verifyCode;

    public RechargeCoinPrepayResult(
            @Nullable String appid,
            @Nullable String sign,
            @Nullable String partnerid,
            @Nullable String prepayid,
            @Nullable String noncestr,
            @Nullable String timestamp,
            long verifyCode) {
        super();
        this.appid = appid;
        this.sign = sign;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.verifyCode = verifyCode;
    }

    @Nullable
    public final String getAppid() {
        return this.appid;
    }

    public final void setAppid(@Nullable String appid) {
        this.appid = appid;
    }

    @Nullable
    public final String getSign() {
        return this.sign;
    }

    public final void setSign(@Nullable String sign) {
        this.sign = sign;
    }

    @Nullable
    public final String getPartnerid() {
        return this.partnerid;
    }

    public final void setPartnerid(@Nullable String partnerid) {
        this.partnerid = partnerid;
    }

    @Nullable
    public final String getPrepayid() {
        return this.prepayid;
    }

    public final void setPrepayid(@Nullable String prepayid) {
        this.prepayid = prepayid;
    }

    @Nullable
    public final String getNoncestr() {
        return this.noncestr;
    }

    public final void setNoncestr(@Nullable String noncestr) {
        this.noncestr = noncestr;
    }

    @Nullable
    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(@Nullable String timestamp) {
        this.timestamp = timestamp;
    }

    public final long getVerifyCode() {
        return this.verifyCode;
    }

    public final void setVerifyCode(long verifyCode) {
        this.verifyCode = verifyCode;
    }

    // Copies the result; each set mask bit keeps the current value instead of the given one.
    public static RechargeCoinPrepayResult copy$default(RechargeCoinPrepayResult result, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp, long verifyCode, int mask, Object marker) {
        // Mask bits follow parameter order: 1 appid, 2 sign, 4 partnerid, 8 prepayid, 16 noncestr,
        // 32 timestamp, 64 verifyCode. Mask 127 ignores every argument and gives a field-for-field
        // copy. Mask 64 replaces all six strings and keeps only verifyCode.
        if ((mask & 1) != 0) {
            appid = result.appid;
        }

        if ((mask & 2) != 0) {
            sign = result.sign;
        }

        if ((mask & 4) != 0) {
            partnerid = result.partnerid;
        }

        if ((mask & 8) != 0) {
            prepayid = result.prepayid;
        }

        if ((mask & 16) != 0) {
            noncestr = result.noncestr;
        }

        if ((mask & 32) != 0) {
            timestamp = result.timestamp;
        }

        if ((mask & 64) != 0) {
            verifyCode = result.verifyCode;
        }

        return result.copy(appid, sign, partnerid, prepayid, noncestr, timestamp, verifyCode);
    }

    /**
     * Performs no null checks, so any string argument, null included, passes straight into the new
     * instance.
     */
    @NotNull
    public final RechargeCoinPrepayResult copy(
            @Nullable String appid,
            @Nullable String sign,
            @Nullable String partnerid,
            @Nullable String prepayid,
            @Nullable String noncestr,
            @Nullable String timestamp,
            long verifyCode) {
        return new RechargeCoinPrepayResult(appid, sign, partnerid, prepayid, noncestr, timestamp, verifyCode);
    }

    /**
     * Like getTimestampValue and getVerifyCodeValue further down, each ...Value getter returns the
     * same field as the matching plain getter.
     */
    @Nullable
    public final String getAppidValue() {
        return this.appid;
    }

    @Nullable
    public final String getSignValue() {
        return this.sign;
    }

    @Nullable
    public final String getPartneridValue() {
        return this.partnerid;
    }

    @Nullable
    public final String getPrepayidValue() {
        return this.prepayid;
    }

    @Nullable
    public final String getNoncestrValue() {
        return this.noncestr;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof RechargeCoinPrepayResult) {
                RechargeCoinPrepayResult other = (RechargeCoinPrepayResult) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                // verifyCode is compared with == because it is primitive.
                if (Intrinsics.areEqual((Object) this.appid, (Object) other.appid) && Intrinsics.areEqual((Object) this.sign, (Object) other.sign) && Intrinsics.areEqual((Object) this.partnerid, (Object) other.partnerid) && Intrinsics.areEqual((Object) this.prepayid, (Object) other.prepayid) && Intrinsics.areEqual((Object) this.noncestr, (Object) other.noncestr) && Intrinsics.areEqual((Object) this.timestamp, (Object) other.timestamp) && this.verifyCode == other.verifyCode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final String getTimestampValue() {
        return this.timestamp;
    }

    public final long getVerifyCodeValue() {
        return this.verifyCode;
    }

    @Override
    public int hashCode() {
        int result = this.appid != null ? this.appid.hashCode() : 0;
        // Each string contributes its hashCode, or 0 when null, folded in field order with
        // multiplier 31. Long's hash is (int)(v ^ (v >>> 32)), so verifyCode 5 contributes 5 and
        // 1L << 32 contributes 1.
        result = (((((result * 31 + (this.sign != null ? this.sign.hashCode() : 0)) * 31 + (this.partnerid != null ? this.partnerid.hashCode() : 0)) * 31 + (this.prepayid != null ? this.prepayid.hashCode() : 0)) * 31 + (this.noncestr != null ? this.noncestr.hashCode() : 0)) * 31 + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 31 + Long.valueOf(this.verifyCode).hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field; a null string prints as the word null.
        return "RechargeCoinPrepayResult(appid=" + this.appid + ", sign=" + this.sign + ", partnerid=" + this.partnerid + ", prepayid=" + this.prepayid + ", noncestr=" + this.noncestr + ", timestamp=" + this.timestamp + ", verifyCode=" + this.verifyCode + ")";
    }
}
