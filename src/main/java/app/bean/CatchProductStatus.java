/*
 * Holds one product record as fifteen mutable fields: fetch identifiers and time, product id, name
 * and picture URL, several integer codes and amounts, a selection flag and a count. Objects are
 * made by the constructor, changed through setters, and duplicated through copy. The static copy
 * picks each field from either the source or the given arguments by mask bit, then hands the
 * result to the instance copy, which calls the constructor. equals, hashCode and toString all
 * cover the same fifteen fields in declaration order, so records with matching fields compare
 * equal and hash alike.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchProductStatus implements Serializable {
    @Nullable
    private String fetchDateTime;
    private int valueMi;
    private int productId;
    private int incomeType;
    private int type;
    private int valueFen;
    @NotNull
    private String productName;
    @Nullable
    private String fetchId;
    private int isMi;
    @Nullable
    private String id;
    @Nullable
    private String productPicUrl;
    private int status;
    private int isOutStock;
    private boolean isSelected;
    private int num;

    public CatchProductStatus(@Nullable String fetchDateTime, int valueMi, int productId, int incomeType, int type, int valueFen, @NotNull String productName, @Nullable String fetchId, int isMi, @Nullable String id, @Nullable String productPicUrl, int status, int isOutStock, boolean isSelected, int num) {
        // Throws before any field is assigned, so a null name never reaches productName.
        Intrinsics.checkParameterIsNotNull(productName, "productName");
        this.fetchDateTime = fetchDateTime;
        this.valueMi = valueMi;
        this.productId = productId;
        this.incomeType = incomeType;
        this.type = type;
        this.valueFen = valueFen;
        this.productName = productName;
        this.fetchId = fetchId;
        this.isMi = isMi;
        this.id = id;
        this.productPicUrl = productPicUrl;
        this.status = status;
        this.isOutStock = isOutStock;
        this.isSelected = isSelected;
        this.num = num;
    }

    public final int getValueMi() {
        return valueMi;
    }

    public final int getIsMi() {
        return isMi;
    }

    public final int getIsOutStock() {
        return isOutStock;
    }

    public final boolean getIsSelected() {
        return isSelected;
    }

    public final void setFetchDateTime(@Nullable String fetchDateTime) {
        this.fetchDateTime = fetchDateTime;
    }

    public final void setFetchId(@Nullable String fetchId) {
        this.fetchId = fetchId;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setProductName(@NotNull String productName) {
        // The label passed here is the parameter name reported if the check fails.
        Intrinsics.checkParameterIsNotNull(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValueFen(int valueFen) {
        this.valueFen = valueFen;
    }


    public final void setValueMi(int valueMi) {
        this.valueMi = valueMi;
    }

    @Nullable
    public final String getFetchDateTime() {
        return fetchDateTime;
    }

    @Nullable
    public final String getFetchId() {
        return fetchId;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    public final int getIncomeType() {
        return incomeType;
    }

    public final int getNum() {
        return num;
    }

    public final int getProductId() {
        return productId;
    }

    @NotNull
    public final String getProductName() {
        return productName;
    }

    @Nullable
    public final String getProductPicUrl() {
        return productPicUrl;
    }

    public final int getStatus() {
        return status;
    }

    public final int getType() {
        return type;
    }

    public final int getValueFen() {
        return valueFen;
    }

    public final void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public final void setIsMi(int isMi) {
        this.isMi = isMi;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setIsOutStock(int isOutStock) {
        this.isOutStock = isOutStock;
    }

    public final void setProductPicUrl(@Nullable String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public final void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Each bit set in mask keeps the source's value instead of the given one.
    public static CatchProductStatus copy(CatchProductStatus source, String fetchDateTime, int valueMi, int productId, int incomeType, int type, int valueFen, String productName, String fetchId, int isMi, String id, String productPicUrl, int status, int isOutStock, boolean isSelected, int num, int mask, Object marker) {
        // Bit positions follow declaration order, from 1 for fetchDateTime up to 16384 for num.
        // For example, mask 2048 | 16384 = 18432 keeps the source's status and num and takes every
        // other value from the arguments. Mask 0 takes all arguments as given. A null productName
        // that is not masked still reaches the null check in the instance copy.
        return source.copy((mask & 1) != 0 ? source.fetchDateTime : fetchDateTime, (mask & 2) != 0 ? source.valueMi : valueMi, (mask & 4) != 0 ? source.productId : productId, (mask & 8) != 0 ? source.incomeType : incomeType, (mask & 16) != 0 ? source.type : type, (mask & 32) != 0 ? source.valueFen : valueFen, (mask & 64) != 0 ? source.productName : productName, (mask & 128) != 0 ? source.fetchId : fetchId, (mask & 256) != 0 ? source.isMi : isMi, (mask & 512) != 0 ? source.id : id, (mask & 1024) != 0 ? source.productPicUrl : productPicUrl, (mask & 2048) != 0 ? source.status : status, (mask & 4096) != 0 ? source.isOutStock : isOutStock, (mask & 8192) != 0 ? source.isSelected : isSelected, (mask & 16384) != 0 ? source.num : num);
    }

    @NotNull
    public final CatchProductStatus copy(@Nullable String fetchDateTime, int valueMi, int productId, int incomeType, int type, int valueFen, @NotNull String productName, @Nullable String fetchId, int isMi, @Nullable String id, @Nullable String productPicUrl, int status, int isOutStock, boolean isSelected, int num) {
        // Repeats the constructor's check because this copy is public and can be called directly,
        // not only through the static overload.
        Intrinsics.checkParameterIsNotNull(productName, "productName");
        return new CatchProductStatus(fetchDateTime, valueMi, productId, incomeType, type, valueFen, productName, fetchId, isMi, id, productPicUrl, status, isOutStock, isSelected, num);
    }

    /**
     * Returns the same field as getFetchDateTime; each ...Value accessor below mirrors a plain
     * getter and reads the field directly.
     */
    @Nullable
    public final String getFetchDateTimeValue() {
        return fetchDateTime;
    }

    @Nullable
    public final String getIdValue() {
        return id;
    }

    @Nullable
    public final String getProductPicUrlValue() {
        return productPicUrl;
    }

    public final int getStatusValue() {
        return status;
    }

    public final int getIsOutStockValue() {
        return isOutStock;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check answers true first. A null or a different type fails instanceof and
        // gives false.
        if (this != other) {
            if (other instanceof CatchProductStatus) {
                CatchProductStatus bean = (CatchProductStatus) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Ints
                // and the boolean are compared with ==. Any field added to the class must be added
                // here and in hashCode together.
                if (Intrinsics.areEqual(this.fetchDateTime, bean.fetchDateTime) && this.valueMi == bean.valueMi && this.productId == bean.productId && this.incomeType == bean.incomeType && this.type == bean.type && this.valueFen == bean.valueFen && Intrinsics.areEqual(this.productName, bean.productName) && Intrinsics.areEqual(this.fetchId, bean.fetchId) && this.isMi == bean.isMi && Intrinsics.areEqual(this.id, bean.id) && Intrinsics.areEqual(this.productPicUrl, bean.productPicUrl) && this.status == bean.status && this.isOutStock == bean.isOutStock && this.isSelected == bean.isSelected && this.num == bean.num) {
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

    public final boolean isSelectedValue() {
        return isSelected;
    }


    public final int numValue() {
        return num;
    }

    public final int valueMiValue() {
        return valueMi;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-multiplier hash over the fields in the same order equals compares
        // them. A null string contributes 0, and int overflow simply wraps.
        int hash = this.fetchDateTime != null ? this.fetchDateTime.hashCode() : 0;
        // Folds the five int fields that follow fetchDateTime into the running hash before the
        // string fields are added.
        int prefix = (((((hash * 31 + this.valueMi) * 31 + this.productId) * 31 + this.incomeType) * 31 + this.type) * 31 + this.valueFen) * 31;
        String text = this.productName;
        hash = (prefix + (text != null ? text.hashCode() : 0)) * 31;
        text = this.fetchId;
        hash = ((hash + (text != null ? text.hashCode() : 0)) * 31 + this.isMi) * 31;
        String value = this.id;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.productPicUrl;
        hash = (((hash + (value != null ? value.hashCode() : 0)) * 31 + this.status) * 31 + this.isOutStock) * 31;
        boolean selected = this.isSelected;
        // The boolean adds 1 when true and 0 when false. So with isSelected true and num 2, the
        // last step yields (hash + 1) * 31 + 2.
        byte selectedHash = 1;
        if (!selected) {
            selectedHash = 0;
        }

        return (hash + selectedHash) * 31 + this.num;
    }

    public final int productIdValue() {
        return productId;
    }

    public final int incomeTypeValue() {
        return incomeType;
    }

    public final int typeValue() {
        return type;
    }

    public final int valueFenValue() {
        return valueFen;
    }

    @NotNull
    public final String productNameValue() {
        return productName;
    }

    @Nullable
    public final String fetchIdValue() {
        return fetchId;
    }

    public final int isMiValue() {
        return isMi;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field by name in declaration order. Null strings print as "null".
        return "CatchProductStatus(fetchDateTime=" + this.fetchDateTime + ", valueMi=" + this.valueMi + ", productId=" + this.productId + ", incomeType=" + this.incomeType + ", type=" + this.type + ", valueFen=" + this.valueFen + ", productName=" + this.productName + ", fetchId=" + this.fetchId + ", isMi=" + this.isMi + ", id=" + this.id + ", productPicUrl=" + this.productPicUrl + ", status=" + this.status + ", isOutStock=" + this.isOutStock + ", isSelected=" + this.isSelected + ", num=" + this.num + ")";
    }


}
