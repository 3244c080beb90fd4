/*
 * Holds one fetch record for a product, with its appeal status, as a mutable, serializable value
 * of nine fields. Equality, hashing and text output read all nine fields. The constructor, copy
 * and every String setter reject null Strings, while the two int fields accept any value. Every
 * field has a setter, and equals and hashCode read those same fields. A record changed while it
 * sits in a hash set or is used as a map key can therefore no longer be found there.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are declared alphabetically, but the constructor, copy, copy$default, the component
 * methods, hashCode and toString all use a different order. That order is fetchDateTime, fetchId,
 * productId, appealStatus, dealType, fetchDescription, fetchStatus, productPicUrl, productName. A
 * new field must be added in the same position everywhere.
 */
public final class AppealGameRecord implements Serializable {
    private int appealStatus;
    @NotNull
    private String dealType;
    @NotNull
    private String fetchDateTime;
    @NotNull
    private String fetchDescription;
    @NotNull
    private String fetchId;
    @NotNull
    private String fetchStatus;
    private int productId;
    @NotNull
    private String productName;
    @NotNull
    private String productPicUrl;

    public final void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public final void setFetchDateTime(@NotNull String fetchDateTime) {
        // Each String setter checks before assigning, so a null argument throws and the old value
        // stays in place. The "<set-?>" text is the parameter name the check reports.
        Intrinsics.checkParameterIsNotNull(fetchDateTime, "<set-?>");
        this.fetchDateTime = fetchDateTime;
    }

    public final void setFetchDescription(@NotNull String fetchDescription) {
        Intrinsics.checkParameterIsNotNull(fetchDescription, "<set-?>");
        this.fetchDescription = fetchDescription;
    }

    public final void setFetchId(@NotNull String fetchId) {
        Intrinsics.checkParameterIsNotNull(fetchId, "<set-?>");
        this.fetchId = fetchId;
    }

    public final void setFetchStatus(@NotNull String fetchStatus) {
        Intrinsics.checkParameterIsNotNull(fetchStatus, "<set-?>");
        this.fetchStatus = fetchStatus;
    }

    public final void setProductName(@NotNull String productName) {
        Intrinsics.checkParameterIsNotNull(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setProductPicUrl(@NotNull String productPicUrl) {
        Intrinsics.checkParameterIsNotNull(productPicUrl, "<set-?>");
        this.productPicUrl = productPicUrl;
    }

    /**
     * All seven String checks run before any assignment, so a null argument throws and no
     * half-built record exists. The int arguments are stored without any range check.
     */
    public AppealGameRecord(@NotNull String fetchDateTime, @NotNull String fetchId, int productId, int appealStatus, @NotNull String dealType, @NotNull String fetchDescription, @NotNull String fetchStatus, @NotNull String productPicUrl, @NotNull String productName) {
        Intrinsics.checkParameterIsNotNull(fetchDateTime, "fetchDateTime");
        Intrinsics.checkParameterIsNotNull(fetchId, "fetchId");
        Intrinsics.checkParameterIsNotNull(dealType, "dealType");
        Intrinsics.checkParameterIsNotNull(fetchDescription, "fetchDescription");
        Intrinsics.checkParameterIsNotNull(fetchStatus, "fetchStatus");
        Intrinsics.checkParameterIsNotNull(productPicUrl, "productPicUrl");
        Intrinsics.checkParameterIsNotNull(productName, "productName");
        this.fetchDateTime = fetchDateTime;
        this.fetchId = fetchId;
        this.productId = productId;
        this.appealStatus = appealStatus;
        this.dealType = dealType;
        this.fetchDescription = fetchDescription;
        this.fetchStatus = fetchStatus;
        this.productPicUrl = productPicUrl;
        this.productName = productName;
    }

    public final int getAppealStatus() {
        return this.appealStatus;
    }

    @NotNull
    public final String getDealType() {
        return this.dealType;
    }

    @NotNull
    public final String getFetchDateTime() {
        return this.fetchDateTime;
    }

    @NotNull
    public final String getFetchDescription() {
        return this.fetchDescription;
    }

    @NotNull
    public final String getFetchId() {
        return this.fetchId;
    }

    @NotNull
    public final String getFetchStatus() {
        return this.fetchStatus;
    }

    public final int getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    @NotNull
    public final String getProductPicUrl() {
        return this.productPicUrl;
    }

    public final void setDealType(@NotNull String dealType) {
        Intrinsics.checkParameterIsNotNull(dealType, "<set-?>");
        this.dealType = dealType;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Each set bit of mask takes that argument from the source record instead of the passed value.
     * The bits are 1 fetchDateTime, 2 fetchId, 4 productId, 8 appealStatus, 16 dealType, 32
     * fetchDescription, 64 fetchStatus, 128 productPicUrl and 256 productName. For example, mask
     * 510 sets every bit except 1, so only the passed fetchDateTime is used and the other eight
     * come from the source. The source record must not be null, because its fields and its copy
     * method are both read.
     */
    public static AppealGameRecord copy$default(AppealGameRecord appealGameRecord, String fetchDateTime, String fetchId, int productId, int appealStatus, String dealType, String fetchDescription, String fetchStatus, String productPicUrl, String productName, int mask, Object marker) {
        AppealGameRecord source = appealGameRecord;
        int defaults = mask;
        return appealGameRecord.copy((defaults & 1) != 0 ? source.fetchDateTime : fetchDateTime, (defaults & 2) != 0 ? source.fetchId : fetchId, (defaults & 4) != 0 ? source.productId : productId, (defaults & 8) != 0 ? source.appealStatus : appealStatus, (defaults & 16) != 0 ? source.dealType : dealType, (defaults & 32) != 0 ? source.fetchDescription : fetchDescription, (defaults & 64) != 0 ? source.fetchStatus : fetchStatus, (defaults & 128) != 0 ? source.productPicUrl : productPicUrl, (defaults & 256) != 0 ? source.productName : productName);
    }

    /**
     * Builds a new, independent record; changing one afterwards through its setters does not
     * affect the other. The Strings are shared with the arguments, which is harmless because
     * Strings are immutable. The checks here repeat the constructor's, so a null still fails with
     * the parameter's own name.
     */
    @NotNull
    public final AppealGameRecord copy(@NotNull String fetchDateTime, @NotNull String fetchId, int productId, int appealStatus, @NotNull String dealType, @NotNull String fetchDescription, @NotNull String fetchStatus, @NotNull String productPicUrl, @NotNull String productName) {
        Intrinsics.checkParameterIsNotNull(fetchDateTime, "fetchDateTime");
        Intrinsics.checkParameterIsNotNull(fetchId, "fetchId");
        Intrinsics.checkParameterIsNotNull(dealType, "dealType");
        Intrinsics.checkParameterIsNotNull(fetchDescription, "fetchDescription");
        String checkedFetchStatus = fetchStatus;
        Intrinsics.checkParameterIsNotNull(checkedFetchStatus, "fetchStatus");
        String checkedPicUrl = productPicUrl;
        Intrinsics.checkParameterIsNotNull(checkedPicUrl, "productPicUrl");
        String checkedProductName = productName;
        Intrinsics.checkParameterIsNotNull(checkedProductName, "productName");
        return new AppealGameRecord(fetchDateTime, fetchId, productId, appealStatus, dealType, fetchDescription, checkedFetchStatus, checkedPicUrl, checkedProductName);
    }

    /**
     * component1 to component9 return the fields in constructor order, so destructuring reads
     * fetchDateTime first and productName last.
     */
    @NotNull
    public final String component1() {
        return this.fetchDateTime;
    }

    @NotNull
    public final String component2() {
        return this.fetchId;
    }

    public final int component3() {
        return this.productId;
    }

    public final int component4() {
        return this.appealStatus;
    }

    @NotNull
    public final String component5() {
        return this.dealType;
    }

    @NotNull
    public final String component6() {
        return this.fetchDescription;
    }

    @NotNull
    public final String component7() {
        return this.fetchStatus;
    }

    @NotNull
    public final String component8() {
        return this.productPicUrl;
    }

    @NotNull
    public final String component9() {
        return this.productName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once. Otherwise obj must be an AppealGameRecord, and null fails
        // the instanceof test. All nine fields must then match, Strings by equals and ints by ==.
        if (this != obj) {
            if (!(obj instanceof AppealGameRecord)) {
                return false;
            }
            AppealGameRecord appealGameRecord = (AppealGameRecord) obj;
            // The first clause negates the conjunction of the two leading String checks, so the
            // condition becomes true, and false is returned, as soon as any one field differs.
            if (!(Intrinsics.areEqual((Object) this.fetchDateTime, (Object) appealGameRecord.fetchDateTime) && Intrinsics.areEqual((Object) this.fetchId, (Object) appealGameRecord.fetchId)) || this.productId != appealGameRecord.productId || this.appealStatus != appealGameRecord.appealStatus || !Intrinsics.areEqual((Object) this.dealType, (Object) appealGameRecord.dealType) || !Intrinsics.areEqual((Object) this.fetchDescription, (Object) appealGameRecord.fetchDescription) || !Intrinsics.areEqual((Object) this.fetchStatus, (Object) appealGameRecord.fetchStatus) || !Intrinsics.areEqual((Object) this.productPicUrl, (Object) appealGameRecord.productPicUrl) || !Intrinsics.areEqual((Object) this.productName, (Object) appealGameRecord.productName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as running = running * 31 + fieldHash. Ints are
        // added as they are and a null String counts as 0. This keeps equal records at equal
        // hashes, and int overflow simply wraps.
        String fetchDateTime = this.fetchDateTime;
        int productNameHash = 0;
        int afterDateTime = (fetchDateTime != null ? fetchDateTime.hashCode() : 0) * 31;
        String fetchId = this.fetchId;
        // Folds fetchId, productId and appealStatus in one expression, giving ((afterDateTime +
        // fetchIdHash) * 31 + productId) * 31 + appealStatus. It ends with a further multiply by
        // 31, ready for dealType.
        int afterAppealStatus = (((((afterDateTime + (fetchId != null ? fetchId.hashCode() : 0)) * 31) + this.productId) * 31) + this.appealStatus) * 31;
        String dealType = this.dealType;
        int afterDealType = (afterAppealStatus + (dealType != null ? dealType.hashCode() : 0)) * 31;
        String fetchDescription = this.fetchDescription;
        int afterDescription = (afterDealType + (fetchDescription != null ? fetchDescription.hashCode() : 0)) * 31;
        String fetchStatus = this.fetchStatus;
        int afterFetchStatus = (afterDescription + (fetchStatus != null ? fetchStatus.hashCode() : 0)) * 31;
        String productPicUrl = this.productPicUrl;
        int afterPicUrl = (afterFetchStatus + (productPicUrl != null ? productPicUrl.hashCode() : 0)) * 31;
        String productName = this.productName;
        // productName is the last field, so its hash is added with no further multiply.
        if (productName != null) {
            productNameHash = productName.hashCode();
        }
        return afterPicUrl + productNameHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads "AppealGameRecord", not the class name. Logs or tests that match
        // this text must use the label.
        return "AppealGameRecord(fetchDateTime=" + this.fetchDateTime + ", fetchId=" + this.fetchId + ", productId=" + this.productId + ", appealStatus=" + this.appealStatus + ", dealType=" + this.dealType + ", fetchDescription=" + this.fetchDescription + ", fetchStatus=" + this.fetchStatus + ", productPicUrl=" + this.productPicUrl + ", productName=" + this.productName + ")";
    }
}
