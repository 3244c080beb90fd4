/*
 * Value object holding four non-null strings and an int type, with value-based equals and hashCode
 * and a toString that lists every field. The constructor, the setters and copy all null-check the
 * strings, so these methods never leave a string field null. The componentN methods, copy, equals,
 * hashCode and toString all use constructor order (coverImgUrl, coverRefLink, tempid, coverImgId,
 * type), not declaration order, so a new field must be placed consistently in each of them.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：Banner模型
 */

public final class BannerBean implements Serializable {

    @NotNull
    private String coverImgId;

    @NotNull
    private String coverImgUrl;

    @NotNull
    private String coverRefLink;

    @NotNull
    private String tempid;

    private int type;

    /**
     * All four strings are checked before any field is assigned, so a null argument throws and no
     * instance is built; type accepts any int, including zero or negatives.
     */
    public BannerBean(@NotNull String coverImgUrl, @NotNull String coverRefLink, @NotNull String tempid, @NotNull String coverImgId, int type) {
        Intrinsics.checkParameterIsNotNull(coverImgUrl, "coverImgUrl");
        Intrinsics.checkParameterIsNotNull(coverRefLink, "coverRefLink");
        Intrinsics.checkParameterIsNotNull(tempid, "tempid");
        Intrinsics.checkParameterIsNotNull(coverImgId, "coverImgId");
        this.coverImgUrl = coverImgUrl;
        this.coverRefLink = coverRefLink;
        this.tempid = tempid;
        this.coverImgId = coverImgId;
        this.type = type;
    }

    @NotNull
    public final String getCoverImgId() {
        return this.coverImgId;
    }

    @NotNull
    public final String getCoverImgUrl() {
        return this.coverImgUrl;
    }

    @NotNull
    public final String getCoverRefLink() {
        return this.coverRefLink;
    }

    @NotNull
    public final String getTempid() {
        return this.tempid;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Each string setter rejects null, and the exception message names the parameter <set-?>
     * rather than the field.
     */
    public final void setCoverImgId(@NotNull String coverImgId) {
        Intrinsics.checkParameterIsNotNull(coverImgId, "<set-?>");
        this.coverImgId = coverImgId;
    }

    public final void setCoverImgUrl(@NotNull String coverImgUrl) {
        Intrinsics.checkParameterIsNotNull(coverImgUrl, "<set-?>");
        this.coverImgUrl = coverImgUrl;
    }

    public final void setCoverRefLink(@NotNull String coverRefLink) {
        Intrinsics.checkParameterIsNotNull(coverRefLink, "<set-?>");
        this.coverRefLink = coverRefLink;
    }

    public final void setTempid(@NotNull String tempid) {
        Intrinsics.checkParameterIsNotNull(tempid, "<set-?>");
        this.tempid = tempid;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * component1 to component5 follow constructor order, so component1 is coverImgUrl, not the
     * first-declared coverImgId.
     */
    @NotNull
    public final String component1() {
        return this.coverImgUrl;
    }

    @NotNull
    public final String component2() {
        return this.coverRefLink;
    }

    @NotNull
    public final String component3() {
        return this.tempid;
    }

    @NotNull
    public final String component4() {
        return this.coverImgId;
    }

    public final int component5() {
        return this.type;
    }

    /**
     * Each set bit in mask keeps this bean's current value instead of the matching argument: 1
     * coverImgUrl, 2 coverRefLink, 4 tempid, 8 coverImgId, 16 type. With mask 30 only coverImgUrl
     * comes from the arguments, and a null passed for a kept string is never checked.
     */
    public static BannerBean copy(BannerBean bannerBean, String coverImgUrl, String coverRefLink, String tempid, String coverImgId, int type, int mask, Object obj) {
        return bannerBean.copy((mask & 1) != 0 ? bannerBean.coverImgUrl : coverImgUrl, (mask & 2) != 0 ? bannerBean.coverRefLink : coverRefLink, (mask & 4) != 0 ? bannerBean.tempid : tempid, (mask & 8) != 0 ? bannerBean.coverImgId : coverImgId, (mask & 16) != 0 ? bannerBean.type : type
        );
    }

    @NotNull
    public final BannerBean copy(@NotNull String coverImgUrl, @NotNull String coverRefLink, @NotNull String tempid, @NotNull String coverImgId, int type) {
        Intrinsics.checkParameterIsNotNull(coverImgUrl, "coverImgUrl");
        Intrinsics.checkParameterIsNotNull(coverRefLink, "coverRefLink");
        Intrinsics.checkParameterIsNotNull(tempid, "tempid");
        Intrinsics.checkParameterIsNotNull(coverImgId, "coverImgId");
        return new BannerBean(coverImgUrl, coverRefLink, tempid, coverImgId, type);
    }

    @Override
    @NotNull
    public String toString() {
        return "BannerBean(coverImgUrl=" + this.coverImgUrl + ", coverRefLink=" + this.coverRefLink + ", tempid=" + this.tempid + ", coverImgId=" + this.coverImgId + ", type=" + this.type + ")";
    }

    /**
     * Folds the fields with multiplier 31 in constructor order, with null counting as 0. For
     * strings "a", "b", "c", "d" (97, 98, 99, 100) and type 1: 97*31+98 = 3105, *31+99 = 96354,
     * *31+100 = 2987074, *31+1 = 92599295.
     */
    @Override
    public int hashCode() {
        String value = this.coverImgUrl;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.coverRefLink;
        int next = ((value != null ? value.hashCode() : 0) + hash) * 31;
        value = this.tempid;
        hash = ((value != null ? value.hashCode() : 0) + next) * 31;
        value = this.coverImgId;
        return ((value != null ? value.hashCode() : 0) + hash) * 31 + this.type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BannerBean) {
                BannerBean bean = (BannerBean) other;
                // Two beans are equal when all four strings match by null-safe equals and the
                // types match; the check stops at the first mismatch.
                if (Intrinsics.areEqual((Object) this.coverImgUrl, (Object) bean.coverImgUrl) && Intrinsics.areEqual((Object) this.coverRefLink, (Object) bean.coverRefLink) && Intrinsics.areEqual((Object) this.tempid, (Object) bean.tempid) && Intrinsics.areEqual((Object) this.coverImgId, (Object) bean.coverImgId) && this.type == bean.type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
