/*
 * Holds one address entry as a mutable, serializable value made of five strings, a numeric id and
 * a selection flag, set through the constructor, copy or per-field setters. copy builds a fresh
 * bean from explicit arguments, while copy$default first fills any argument whose mask bit is set
 * from an existing bean and then calls copy. equals, hashCode and toString all read the same seven
 * fields in constructor order, so two beans with matching fields compare equal and hash alike
 * whatever their identity.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only phoneNum is passed to kotlin.jvm.internal.Intrinsics.f, in the constructor, copy and setPhoneNum. addressInfo,
 * remark, tempid and userName go straight into their fields. isSelected is part of equality and
 * hash, so toggling selection makes the bean unequal to its earlier copy and moves it in any hash
 * set.
 */
public final class AddressListBean implements Serializable {
    @Nullable
    private String addressInfo;
    @NotNull
    private String phoneNum;
    @Nullable
    private String remark;
    @Nullable
    private String tempid;
    @Nullable
    private String userName;
    /**
     * Plain int with no range check; zero or negative ids are stored and compared like any other
     * value.
     */
    private int addressId;
    private boolean isSelected;

    public final void setAddressInfo(@Nullable String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public final void setPhoneNum(@NotNull String phoneNum) {
        // Throws before the assignment when given null, so a failed call leaves the previous
        // number in place.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phoneNum, "<set-?>");
        this.phoneNum = phoneNum;
    }

    public final void setRemark(@Nullable String remark) {
        this.remark = remark;
    }

    public final void setTempid(@Nullable String tempid) {
        this.tempid = tempid;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    public final int getAddressId() {
        return this.addressId;
    }

    @Nullable
    public final String getAddressInfo() {
        return this.addressInfo;
    }

    @NotNull
    public final String getPhoneNum() {
        return this.phoneNum;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    @Nullable
    public final String getTempid() {
        return this.tempid;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The null check runs before any field is written, so a null phoneNum fails the whole
     * construction; no other argument is validated.
     */
    public AddressListBean(@Nullable String addressInfo, @NotNull String phoneNum, @Nullable String remark, @Nullable String tempid, @Nullable String userName, int addressId, boolean isSelected) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phoneNum, "phoneNum");
        this.addressInfo = addressInfo;
        this.phoneNum = phoneNum;
        this.remark = remark;
        this.tempid = tempid;
        this.userName = userName;
        this.addressId = addressId;
        this.isSelected = isSelected;
    }

    /**
     * component1 to component7 return the fields in constructor parameter order, addressInfo first
     * and isSelected last.
     */
    @Nullable
    public final String component1() {
        return this.addressInfo;
    }

    @NotNull
    public final String component2() {
        return this.phoneNum;
    }

    @Nullable
    public final String component3() {
        return this.remark;
    }

    @Nullable
    public final String component4() {
        return this.tempid;
    }

    @Nullable
    public final String component5() {
        return this.userName;
    }

    public final int component6() {
        return this.addressId;
    }

    public final boolean component7() {
        return this.isSelected;
    }

    @NotNull
    public final AddressListBean copy(@Nullable String addressInfo, @NotNull String phoneNum, @Nullable String remark, @Nullable String tempid, @Nullable String userName, int addressId, boolean isSelected) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phoneNum, "phoneNum");
        return new AddressListBean(addressInfo, phoneNum, remark, tempid, userName, addressId, isSelected);
    }

    /**
     * Each mask bit selects one parameter, in constructor order, to be replaced by the source
     * bean's field: bit 1 is addressInfo and bit 64 is isSelected. For example mask 66 (2 | 64)
     * keeps the source phoneNum and isSelected and takes the other five values from the arguments.
     * A clear bit uses the argument as passed, so a null phoneNum with bit 2 clear makes copy
     * throw.
     */
    public static AddressListBean copy$default(AddressListBean addressListBean, String addressInfo, String phoneNum, String remark, String tempid, String userName, int addressId, boolean isSelected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            addressInfo = addressListBean.addressInfo;
        }

        if ((mask & 2) != 0) {
            phoneNum = addressListBean.phoneNum;
        }

        if ((mask & 4) != 0) {
            remark = addressListBean.remark;
        }

        if ((mask & 8) != 0) {
            tempid = addressListBean.tempid;
        }

        if ((mask & 16) != 0) {
            userName = addressListBean.userName;
        }

        if ((mask & 32) != 0) {
            addressId = addressListBean.addressId;
        }

        if ((mask & 64) != 0) {
            isSelected = addressListBean.isSelected;
        }

        return addressListBean.copy(addressInfo, phoneNum, remark, tempid, userName, addressId, isSelected);
    }

    @NotNull
    public String toString() {
        return "AddressListBean(addressInfo=" + this.addressInfo + ", phoneNum=" + this.phoneNum + ", remark=" + this.remark + ", tempid=" + this.tempid + ", userName=" + this.userName + ", addressId=" + this.addressId + ", isSelected=" + this.isSelected + ")";
    }

    /**
     * Folds the fields in constructor order as result = (result + field) * 31, with null strings
     * counting as 0 and isSelected adding 1 or 0 at the end; int overflow wraps silently. With all
     * five strings null, addressId 5 and isSelected true the result is 5 * 31 + 1 = 156.
     */
    public int hashCode() {
        String value = this.addressInfo;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.phoneNum;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.remark;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.tempid;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.userName;
        result = ((result + (value != null ? value.hashCode() : 0)) * 31 + this.addressId) * 31;
        boolean selected = this.isSelected;
        if (selected) {
            selected = true;
        }

        return result + (selected ? 1 : 0);
    }

    /**
     * Identity short-circuits to true. Otherwise other must be an AddressListBean, so null or any
     * other type gives false. The strings are compared with Intrinsics.areEqual, which treats two
     * nulls as equal, and then addressId and isSelected are compared by value.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AddressListBean) {
                AddressListBean that = (AddressListBean)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.addressInfo, that.addressInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNum, that.phoneNum) && kotlin.jvm.internal.Intrinsics.areEqual(this.remark, that.remark) && kotlin.jvm.internal.Intrinsics.areEqual(this.tempid, that.tempid) && kotlin.jvm.internal.Intrinsics.areEqual(this.userName, that.userName) && this.addressId == that.addressId && this.isSelected == that.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
