/*
 * Carries one record as twelve properties: the strings fetchDateTime, address, addresseeName,
 * phoneNum, logisticsCompany, id, productPicUrl, trackingNumber and productName, plus the ints
 * productId, outProductPrice and status. Every property is nullable or primitive and none is
 * validated, so any combination is accepted, including all-null strings and negative ints. The
 * constructor, copy, copy$default, component1 to component12, equals, hashCode and toString all
 * follow one fixed field order, which must be kept aligned across all of them if a property is
 * added or moved.
 */
package app.bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductCaughtDetailResultBean implements Serializable {
    @Nullable
    private String fetchDateTime;
    @Nullable
    private String address;
    /**
     * productId is an int, separate from the nullable String id; equals and hashCode treat them as
     * unrelated fields.
     */
    private int productId;
    private int outProductPrice;
    @Nullable
    private String addresseeName;
    @Nullable
    private String phoneNum;
    @Nullable
    private String logisticsCompany;
    @Nullable
    private String id;
    @Nullable
    private String productPicUrl;
    @Nullable
    private String trackingNumber;
    /**
     * status is a raw int; no range or set of allowed codes is checked here, and it takes part in
     * equals and hashCode like any other field.
     */
    private int status;
    @Nullable
    private String productName;

    /**
     * Parameters arrive in the same order as component1 through component12, so positional callers
     * must keep fetchDateTime first and productName last.
     */
    public ProductCaughtDetailResultBean(@Nullable String fetchDateTime, @Nullable String address, int productId, int outProductPrice, @Nullable String addresseeName, @Nullable String phoneNum, @Nullable String logisticsCompany, @Nullable String id, @Nullable String productPicUrl, @Nullable String trackingNumber, int status, @Nullable String productName) {
        this.fetchDateTime = fetchDateTime;
        this.address = address;
        this.productId = productId;
        this.outProductPrice = outProductPrice;
        this.addresseeName = addresseeName;
        this.phoneNum = phoneNum;
        this.logisticsCompany = logisticsCompany;
        this.id = id;
        this.productPicUrl = productPicUrl;
        this.trackingNumber = trackingNumber;
        this.status = status;
        this.productName = productName;
    }
    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }
    public final void setFetchDateTime(@Nullable String fetchDateTime) {
        this.fetchDateTime = fetchDateTime;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setLogisticsCompany(@Nullable String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public final void setPhoneNum(@Nullable String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    public final void setProductPicUrl(@Nullable String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public final void setTrackingNumber(@Nullable String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }
    @Nullable
    public final String getAddress() {
        return address;
    }

    @Nullable
    public final String getAddresseeName() {
        return addresseeName;
    }

    @Nullable
    public final String getFetchDateTime() {
        return fetchDateTime;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getLogisticsCompany() {
        return logisticsCompany;
    }

    public final int getOutProductPrice() {
        return outProductPrice;
    }

    @Nullable
    public final String getPhoneNum() {
        return phoneNum;
    }

    public final int getProductId() {
        return productId;
    }

    @Nullable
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

    @Nullable
    public final String getTrackingNumber() {
        return trackingNumber;
    }

    public final void setOutProductPrice(int outProductPrice) {
        this.outProductPrice = outProductPrice;
    }

    public final void setAddresseeName(@Nullable String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    // Kotlin default-argument bridge: every bit set in mask keeps the current value of that property.
    public static ProductCaughtDetailResultBean copy$default(ProductCaughtDetailResultBean bean, String fetchDateTime,
            String address, int productId, int outProductPrice, String addresseeName, String phoneNum,
            String logisticsCompany, String id, String productPicUrl, String trackingNumber, int status,
            String productName, int mask, Object marker) {
        // Each bit selects one constructor position: 1 fetchDateTime, 2 address, 4 productId, 8
        // outProductPrice, 0x10 addresseeName, 0x20 phoneNum, 0x40 logisticsCompany, 0x80 id,
        // 0x100 productPicUrl, 0x200 trackingNumber, 0x400 status, 0x800 productName. For example
        // mask 0xDFF keeps everything except trackingNumber, so only the passed tracking number is
        // applied.
        return bean.copy((mask & 1) != 0 ? bean.fetchDateTime : fetchDateTime,
                (mask & 2) != 0 ? bean.address : address, (mask & 4) != 0 ? bean.productId : productId,
                (mask & 8) != 0 ? bean.outProductPrice : outProductPrice,
                (mask & 0x10) != 0 ? bean.addresseeName : addresseeName,
                (mask & 0x20) != 0 ? bean.phoneNum : phoneNum,
                (mask & 0x40) != 0 ? bean.logisticsCompany : logisticsCompany, (mask & 0x80) != 0 ? bean.id : id,
                (mask & 0x100) != 0 ? bean.productPicUrl : productPicUrl,
                (mask & 0x200) != 0 ? bean.trackingNumber : trackingNumber, (mask & 0x400) != 0 ? bean.status : status,
                (mask & 0x800) != 0 ? bean.productName : productName);
    }

    @NotNull
    public final ProductCaughtDetailResultBean copy(@Nullable String fetchDateTime, @Nullable String address,
            int productId, int outProductPrice, @Nullable String addresseeName, @Nullable String phoneNum,
            @Nullable String logisticsCompany, @Nullable String id, @Nullable String productPicUrl,
            @Nullable String trackingNumber, int status, @Nullable String productName) {
        // Builds a new instance instead of changing this one; String values are shared by
        // reference, and since String is immutable, later setter calls on either bean do not
        // affect the other.
        return new ProductCaughtDetailResultBean(fetchDateTime, address, productId, outProductPrice, addresseeName,
                phoneNum, logisticsCompany, id, productPicUrl, trackingNumber, status, productName);
    }

    @Nullable
    public final String component1() {
        return fetchDateTime;
    }

    @Nullable
    public final String component2() {
        return address;
    }

    /**
     * The componentN accessors return fields by position; component3 is productId and component11
     * is status, matching copy's argument order.
     */
    public final int component3() {
        return productId;
    }

    public final int component4() {
        return outProductPrice;
    }

    @Nullable
    public final String component5() {
        return addresseeName;
    }

    @Nullable
    public final String component6() {
        return phoneNum;
    }

    @Nullable
    public final String component7() {
        return logisticsCompany;
    }

    @Nullable
    public final String component8() {
        return id;
    }

    @Nullable
    public final String component9() {
        return productPicUrl;
    }

    @Nullable
    public final String component10() {
        return trackingNumber;
    }

    public final int component11() {
        return status;
    }

    @Nullable
    public final String component12() {
        return productName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof ProductCaughtDetailResultBean) {
                ProductCaughtDetailResultBean other = (ProductCaughtDetailResultBean) o;
                // The four int fields are compared with ==; the eight strings go through
                // Intrinsics.areEqual, so two nulls count as equal while null and any non-null
                // string differ.
                if (kotlin.jvm.internal.Intrinsics.areEqual(fetchDateTime, other.fetchDateTime)
                        && kotlin.jvm.internal.Intrinsics.areEqual(address, other.address)
                        && productId == other.productId && outProductPrice == other.outProductPrice
                        && kotlin.jvm.internal.Intrinsics.areEqual(addresseeName, other.addresseeName)
                        && kotlin.jvm.internal.Intrinsics.areEqual(phoneNum, other.phoneNum)
                        && kotlin.jvm.internal.Intrinsics.areEqual(logisticsCompany, other.logisticsCompany)
                        && kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)
                        && kotlin.jvm.internal.Intrinsics.areEqual(productPicUrl, other.productPicUrl)
                        && kotlin.jvm.internal.Intrinsics.areEqual(trackingNumber, other.trackingNumber)
                        && status == other.status
                        && kotlin.jvm.internal.Intrinsics.areEqual(productName, other.productName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String fetchDateTime = this.fetchDateTime;
        // Starts from fetchDateTime's hash (0 when null) times 31; each later field is added and
        // the sum multiplied by 31 again, with int overflow wrapping silently.
        int result = (fetchDateTime != null ? fetchDateTime.hashCode() : 0) * 31;
        String address = this.address;
        // address, productId and outProductPrice are folded in one expression. With fetchDateTime
        // and address null, productId 5 and outProductPrice 10, the value after this line is ((0 *
        // 31 + 5) * 31 + 10) * 31 = 5115.
        result = (((result + (address != null ? address.hashCode() : 0)) * 31 + productId) * 31 + outProductPrice) * 31;
        String addresseeName = this.addresseeName;
        result = (result + (addresseeName != null ? addresseeName.hashCode() : 0)) * 31;
        String phoneNum = this.phoneNum;
        result = (result + (phoneNum != null ? phoneNum.hashCode() : 0)) * 31;
        String logisticsCompany = this.logisticsCompany;
        result = (result + (logisticsCompany != null ? logisticsCompany.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String productPicUrl = this.productPicUrl;
        result = (result + (productPicUrl != null ? productPicUrl.hashCode() : 0)) * 31;
        String trackingNumber = this.trackingNumber;
        // status is added right after trackingNumber, the same place it holds in equals and the
        // constructor.
        result = ((result + (trackingNumber != null ? trackingNumber.hashCode() : 0)) * 31 + status) * 31;
        String productName = this.productName;
        // productName is added last without a further multiply, so it contributes its plain hash.
        return result + (productName != null ? productName.hashCode() : 0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Prints every field, including phoneNum, address and addresseeName, so logging an
        // instance writes those values in full.
        return "ProductCaughtDetailResultBean(fetchDateTime=" + this.fetchDateTime + ", address=" + this.address + ", productId=" + this.productId + ", outProductPrice=" + this.outProductPrice + ", addresseeName=" + this.addresseeName + ", phoneNum=" + this.phoneNum + ", logisticsCompany=" + this.logisticsCompany + ", id=" + this.id + ", productPicUrl=" + this.productPicUrl + ", trackingNumber=" + this.trackingNumber + ", status=" + this.status + ", productName=" + this.productName + ")";
    }

}
