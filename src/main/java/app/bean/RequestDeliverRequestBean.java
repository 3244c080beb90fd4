/*
 * Gathers a remark, an optional addressId, a versionType, a list of fetchIds, a product count and
 * a postage amount into one request value. remark, versionType and fetchIds are null-checked in
 * the constructor and copy, while addressId may be null. fetchIds is final and has no setter, so
 * the bean keeps the same list for its life, though the list's contents can still change through
 * getFetchIds, readFetchIds or the caller's reference. Equality, hashing and the text form use all
 * six fields in declaration order.
 */
package app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestDeliverRequestBean implements Serializable {

    @NotNull
    private String remark;
    @Nullable
    private String addressId;
    @NotNull
    private String versionType;
    /**
     * Stored as the exact ArrayList passed in, so adding or removing ids changes this bean's
     * equality and hash.
     */
    @NotNull
    private final ArrayList<String> fetchIds;
    private int productNum;
    private int postage;

    /**
     * The new bean holds the passed list itself, so a copy made with the current fetchIds sees
     * later changes made through the original bean.
     */
    @NotNull
    public final RequestDeliverRequestBean copy(@NotNull String remark, @Nullable String addressId, @NotNull String versionType, @NotNull ArrayList<String> arrayList, int productNum, int postage) {
        Intrinsics.checkParameterIsNotNull(remark, "remark");
        Intrinsics.checkParameterIsNotNull(versionType, "versionType");
        Intrinsics.checkParameterIsNotNull(arrayList, "fetchIds");
        return new RequestDeliverRequestBean(remark, addressId, versionType, arrayList, productNum, postage);
    }

    @Override
    @NotNull
    public String toString() {
        return "RequestDeliverRequestBean(remark=" + this.remark + ", addressId=" + this.addressId + ", versionType=" + this.versionType + ", fetchIds=" + this.fetchIds + ", productNum=" + this.productNum + ", postage=" + this.postage + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof RequestDeliverRequestBean) {
                RequestDeliverRequestBean bean = (RequestDeliverRequestBean) object;
                // ArrayList equality compares ids in order, so the same ids in another order make
                // the beans unequal.
                if (Intrinsics.areEqual((Object) this.remark, (Object) bean.remark) && Intrinsics.areEqual((Object) this.addressId, (Object) bean.addressId) && Intrinsics.areEqual((Object) this.versionType, (Object) bean.versionType) && Intrinsics.areEqual(this.fetchIds, bean.fetchIds) && this.productNum == bean.productNum && this.postage == bean.postage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: remark "a" (97), addressId null, versionType "b" (98), an empty fetchIds
        // (1), productNum 2 and postage 10 reach 2892765 before the list, then (2892765+1)*31+2 =
        // 89675748, and times 31 overflows int to -1515019108, plus 10 = -1515019098; negative
        // results like this are normal.
        String string = this.remark;
        int n = 0;
        int hash = string != null ? string.hashCode() : 0;
        string = this.addressId;
        hash = (hash * 31 + (string != null ? string.hashCode() : 0)) * 31;
        string = this.versionType;
        hash = (hash + (string != null ? string.hashCode() : 0)) * 31;
        ArrayList<String> arrayList = this.fetchIds;
        if (arrayList != null) {
            n = arrayList.hashCode();
        }
        return ((hash + n) * 31 + this.productNum) * 31 + this.postage;
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static RequestDeliverRequestBean copy$default(RequestDeliverRequestBean requestDeliverRequestBean, String remark, String addressId, String versionType, ArrayList arrayList, int productNum, int postage, int mask, Object object) {
        // For example mask 48 (bits 16 and 32) keeps productNum and postage and takes the other
        // four from the arguments, so with bit 2 clear a null addressId clears it in the copy.
        if ((mask & 1) != 0) {
            remark = requestDeliverRequestBean.remark;
        }
        if ((mask & 2) != 0) {
            addressId = requestDeliverRequestBean.addressId;
        }
        if ((mask & 4) != 0) {
            versionType = requestDeliverRequestBean.versionType;
        }
        if ((mask & 8) != 0) {
            arrayList = requestDeliverRequestBean.fetchIds;
        }
        if ((mask & 16) != 0) {
            productNum = requestDeliverRequestBean.productNum;
        }
        if ((mask & 32) != 0) {
            postage = requestDeliverRequestBean.postage;
        }
        return requestDeliverRequestBean.copy(remark, addressId, versionType, arrayList, productNum, postage);
    }

    /**
     * Each of the six fields has both a get and a read accessor returning the same value; only
     * remark, addressId, versionType, productNum and postage have setters.
     */
    @Nullable
    public final String getAddressId() {
        return addressId;
    }
    @NotNull
    public final ArrayList<String> getFetchIds() {
        return fetchIds;
    }
    public final int getPostage() {
        return postage;
    }
    public final int getProductNum() {
        return productNum;
    }
    @NotNull
    public final String getRemark() {
        return remark;
    }

    @NotNull
    public final String readRemark() {
        return this.remark;
    }

    public final void setRemark(@NotNull String remark) {
        Intrinsics.checkParameterIsNotNull(remark, "<set-?>");
        this.remark = remark;
    }

    @Nullable
    public final String readAddressId() {
        return this.addressId;
    }

    public final void setAddressId(@Nullable String addressId) {
        this.addressId = addressId;
    }

    @NotNull
    public final String readVersionType() {
        return this.versionType;
    }

    @NotNull
    public final String getVersionType() {
        return versionType;
    }

    @NotNull
    public final ArrayList<String> readFetchIds() {
        return this.fetchIds;
    }

    public final int readProductNum() {
        return this.productNum;
    }

    /**
     * No range check applies; productNum and postage accept zero or negative values as given.
     */
    public final void setProductNum(int n) {
        this.productNum = n;
    }

    public final int readPostage() {
        return this.postage;
    }

    public final void setPostage(int n) {
        this.postage = n;
    }

    public final void setVersionType(@NotNull String versionType) {
        Intrinsics.checkParameterIsNotNull(versionType, "<set-?>");
        this.versionType = versionType;
    }

    public RequestDeliverRequestBean(@NotNull String remark, @Nullable String addressId, @NotNull String versionType, @NotNull ArrayList<String> arrayList, int productNum, int postage) {
        Intrinsics.checkParameterIsNotNull(remark, "remark");
        Intrinsics.checkParameterIsNotNull(versionType, "versionType");
        Intrinsics.checkParameterIsNotNull(arrayList, "fetchIds");
        this.remark = remark;
        this.addressId = addressId;
        this.versionType = versionType;
        this.fetchIds = arrayList;
        this.productNum = productNum;
        this.postage = postage;
    }
}
