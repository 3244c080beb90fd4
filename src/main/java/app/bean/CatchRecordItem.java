/*
 * Holds one record row: a record id, an integer appeal status, a picture URL, a caught time, a
 * product name and a status string, all strings nullable. No argument is null-checked, so any
 * string field can be null, and equals, hashCode and toString all handle that. The static copy
 * chooses each field from the source or the given arguments by mask bit and passes the result to
 * the instance copy, which builds through the constructor. CatchRecordResult keeps a list of these
 * rows, so the equality and hash defined here feed into its own.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchRecordItem implements Serializable {
    @Nullable
    private String recordId;
    private int appealStatus;
    @Nullable
    private String productPicUrl;
    @Nullable
    private String caughtDateTime;
    @Nullable
    private String productName;
    @Nullable
    private String status;

    /**
     * Stores every argument as given, nulls included, with no checks.
     */
    public CatchRecordItem( String recordId, int appealStatus, String productPicUrl, String caughtDateTime, String productName, String status) {
        this.recordId = recordId;
        this.appealStatus = appealStatus;
        this.productPicUrl = productPicUrl;
        this.caughtDateTime = caughtDateTime;
        this.productName = productName;
        this.status = status;
    }

    public final void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public final void setProductName(@Nullable  String productName) {
        this.productName = productName;
    }

    public final void setProductPicUrl(@Nullable  String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public final void setRecordId(@Nullable  String recordId) {
        this.recordId = recordId;
    }

    public final void setStatus(@Nullable  String status) {
        this.status = status;
    }
    public final int getAppealStatus() {
        return this.appealStatus;
    }

    @Nullable  public final String getCaughtDateTime() {
        return this.caughtDateTime;
    }

    @Nullable  public final String getProductName() {
        return this.productName;
    }

    @Nullable  public final String getProductPicUrl() {
        return this.productPicUrl;
    }

    @Nullable  public final String getRecordId() {
        return this.recordId;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

          public final void setCaughtDateTime(@Nullable  String caughtDateTime) {
        this.caughtDateTime = caughtDateTime;
    }

    // Each bit set in mask keeps the source's value instead of the given one.
    public static CatchRecordItem copy(CatchRecordItem source, String recordId, int appealStatus, String productPicUrl, String caughtDateTime, String productName, String status, int mask, Object marker) {
        // Bits run 1 for recordId through 32 for status in declaration order. For example, mask 1
        // | 32 = 33 keeps the source's recordId and status and takes the other four values from
        // the arguments.
        return source.copy((mask & 1) != 0 ? source.recordId : recordId, (mask & 2) != 0 ? source.appealStatus : appealStatus, (mask & 4) != 0 ? source.productPicUrl : productPicUrl, (mask & 8) != 0 ? source.caughtDateTime : caughtDateTime, (mask & 16) != 0 ? source.productName : productName, (mask & 32) != 0 ? source.status : status);
    }

    @NotNull
    public final CatchRecordItem copy(@Nullable String recordId, int appealStatus, @Nullable String productPicUrl, @Nullable String caughtDateTime, @Nullable  String productName, @Nullable String status) {
        // Passes every argument straight to the constructor, so the copy shares the same string
        // objects as the values given.
        return new CatchRecordItem(recordId, appealStatus, productPicUrl, caughtDateTime, productName, status);
    }

    @Nullable
    public final String getRecordIdValue() {
        return this.recordId ;
    }

    public final int getAppealStatusValue() {
        return this.appealStatus;
    }

    @Nullable
    public final String getProductPicUrlValue() {
        return this.productPicUrl;
    }

    @Nullable
    public final String getCaughtDateTimeValue() {
        return this.caughtDateTime;
    }

    @Nullable
    public final String getProductNameValue() {
        return this.productName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check answers true first. A null or a different type gives false.
        if (this != other) {
            if (other instanceof CatchRecordItem) {
                CatchRecordItem bean = (CatchRecordItem) other;
                // All four string fields are compared null-safely through Intrinsics.areEqual, and
                // appealStatus with ==.
                if (Intrinsics.areEqual(this.recordId, bean.recordId) && this.appealStatus == bean.appealStatus && Intrinsics.areEqual(this.productPicUrl, bean.productPicUrl) && Intrinsics.areEqual(this.caughtDateTime, bean.caughtDateTime) && Intrinsics.areEqual(this.productName, bean.productName) && Intrinsics.areEqual(this.status, bean.status)) {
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
    @Nullable
    public final String statusValue() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier polynomial over the fields in equals order, with null strings
        // counting 0. For example, all strings null and appealStatus 3 gives 3 * 31^4 = 2770563.
        String text = this.recordId ;
        int hash = ((text != null ? text.hashCode() : 0) * 31 + this.appealStatus) * 31;
        text = this.productPicUrl ;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.caughtDateTime ;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.productName;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.status ;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Fields print in declaration order, with null strings shown as "null".
        return "CatchRecordItemBean(recordId=" + this.recordId + ", appealStatus=" + this.appealStatus + ", productPicUrl=" + this.productPicUrl  + ", caughtDateTime=" + this.caughtDateTime + ", productName=" + this.productName + ", status=" + this.status + ")";
    }

}
