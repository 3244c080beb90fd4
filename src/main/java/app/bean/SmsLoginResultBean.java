/*
 * Holds ten login-result fields, eight nullable objects and two ints, with value equality,
 * hashing, copying and a toString that prints every field. No value is null-checked anywhere, so
 * callers must handle null in any object field. The constructor, the componentN methods, copy,
 * equals, hashCode and toString all use constructor order, which puts userToken last although it
 * is declared second. Keep all of them in step when adding or moving a field.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：登录数据返回类
 */

public final class SmsLoginResultBean implements Serializable {
    @Nullable
    private String accountId;

    /**
     * Declared second, but it is the tenth constructor argument and component10.
     */
    @Nullable
    private String userToken;

    @Nullable
    private String accountName;

    @Nullable
    private String address;

    @Nullable
    private String easePassword;

    @Nullable
    private String headerUrl;

    /**
     * A boxed Boolean, so it has three states: true, false and null. Unboxing it while it is null
     * throws NullPointerException.
     */
    @Nullable
    private Boolean isNewComerDialog;

    @Nullable
    private String mobilePhone;

    /**
     * phoneType and sex are plain ints with no range check; any value, including 0 or a negative,
     * is stored as given.
     */
    private int phoneType;

    private int sex;

    /**
     * Parameters run accountId, accountName, address, easePassword, headerUrl, isNewComerDialog,
     * mobilePhone, phoneType, sex, userToken. The compiler cannot tell the adjacent String
     * parameters apart, so argument order must be checked by hand.
     */
    public SmsLoginResultBean(@Nullable String accountId, @Nullable String accountName, @Nullable String address,
                              @Nullable String easePassword, @Nullable String headerUrl, @Nullable Boolean isNewComerDialog,
                              @Nullable String mobilePhone, int phoneType, int sex, @Nullable String userToken) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.address = address;
        this.easePassword = easePassword;
        this.headerUrl = headerUrl;
        this.isNewComerDialog = isNewComerDialog;
        this.mobilePhone = mobilePhone;
        this.phoneType = phoneType;
        this.sex = sex;
        this.userToken = userToken;
    }

    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }

    public final void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    @Nullable
    public final String getAccountName() {
        return this.accountName;
    }

    public final void setAccountName(@Nullable String accountName) {
        this.accountName = accountName;
    }

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    @Nullable
    public final String getEasePassword() {
        return this.easePassword;
    }

    public final void setEasePassword(@Nullable String easePassword) {
        this.easePassword = easePassword;
    }

    @Nullable
    public final String getHeaderUrl() {
        return this.headerUrl;
    }

    public final void setHeaderUrl(@Nullable String headerUrl) {
        this.headerUrl = headerUrl;
    }

    /**
     * The getter keeps the is prefix, but the setter is setNewComerDialog, without it.
     */
    @Nullable
    public final Boolean isNewComerDialog() {
        return this.isNewComerDialog;
    }

    public final void setNewComerDialog(@Nullable Boolean isNewComerDialog) {
        this.isNewComerDialog = isNewComerDialog;
    }

    @Nullable
    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    public final void setMobilePhone(@Nullable String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public final int getPhoneType() {
        return this.phoneType;
    }

    public final void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    @Nullable
    public final String getUserToken() {
        return this.userToken;
    }

    public final void setUserToken(@Nullable String userToken) {
        this.userToken = userToken;
    }

    /**
     * component1 to component10 follow constructor order, so component10 is userToken.
     */
    @Nullable
    public final String component1() {
        return this.accountId;
    }

    @Nullable
    public final String component2() {
        return this.accountName;
    }

    @Nullable
    public final String component3() {
        return this.address;
    }

    @Nullable
    public final String component4() {
        return this.easePassword;
    }

    @Nullable
    public final String component5() {
        return this.headerUrl;
    }

    @Nullable
    public final Boolean component6() {
        return this.isNewComerDialog;
    }

    @Nullable
    public final String component7() {
        return this.mobilePhone;
    }

    public final int component8() {
        return this.phoneType;
    }

    public final int component9() {
        return this.sex;
    }

    @Nullable
    public final String component10() {
        return this.userToken;
    }

    /**
     * Each set bit in mask keeps this bean's current value instead of the argument, with bits in
     * constructor order from 1 for accountId to 512 for userToken. Mask 1023 keeps every field,
     * and mask 511 takes only userToken from the arguments.
     */
    public static SmsLoginResultBean copy(SmsLoginResultBean bean, String accountId, String accountName, String address,
                                          String easePassword, String headerUrl, Boolean isNewComerDialog, String mobilePhone,
                                          int phoneType, int sex, String userToken, int mask, Object obj) {
        return bean.copy((mask & 1) != 0 ? bean.accountId : accountId, (mask & 2) != 0 ? bean.accountName : accountName,
                (mask & 4) != 0 ? bean.address : address, (mask & 8) != 0 ? bean.easePassword : easePassword,
                (mask & 16) != 0 ? bean.headerUrl : headerUrl, (mask & 32) != 0 ? bean.isNewComerDialog : isNewComerDialog,
                (mask & 64) != 0 ? bean.mobilePhone : mobilePhone, (mask & 128) != 0 ? bean.phoneType : phoneType,
                (mask & 256) != 0 ? bean.sex : sex, (mask & 512) != 0 ? bean.userToken : userToken
        );
    }

    @NotNull
    public final SmsLoginResultBean copy(@Nullable String accountId, @Nullable String accountName, @Nullable String address,
                                         @Nullable String easePassword, @Nullable String headerUrl, @Nullable Boolean isNewComerDialog,
                                         @Nullable String mobilePhone, int phoneType, int sex, @Nullable String userToken) {
        // Builds a new instance straight from the arguments and leaves this bean unchanged.
        return new SmsLoginResultBean(accountId, accountName, address, easePassword, headerUrl, isNewComerDialog,
                mobilePhone, phoneType, sex, userToken);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field in constructor order; null fields appear as the text null.
        return "SmsLoginResultBean(accountId=" + this.accountId + ", accountName=" + this.accountName + ", address="
                + this.address + ", easePassword=" + this.easePassword + ", headerUrl=" + this.headerUrl + ", isNewComerDialog="
                + this.isNewComerDialog + ", mobilePhone=" + this.mobilePhone + ", phoneType=" + this.phoneType + ", sex=" + this.sex + ", userToken=" + this.userToken + ")";
    }

    @Override
    public int hashCode() {
        // Folds the ten fields with multiplier 31 in constructor order, with null counting as 0.
        // The locals hash, next and fieldHash are reused for different fields along the way.
        String value = this.accountId;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.accountName;
        int next;
        if (value != null) {
            next = value.hashCode();
        } else {
            next = 0;
        }

        // After this step hash holds (accountId*31 + accountName)*31.
        hash = (hash + next) * 31;
        value = this.address;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        next = (hash + fieldHash) * 31;
        value = this.easePassword;
        int passwordHash;
        if (value != null) {
            passwordHash = value.hashCode();
        } else {
            passwordHash = 0;
        }

        next = (next + passwordHash) * 31;
        value = this.headerUrl;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // prefix holds the chain through headerUrl, already multiplied by 31 for the next field.
        int prefix = (next + fieldHash) * 31;
        Boolean newComerDialog = this.isNewComerDialog;
        if (newComerDialog != null) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so a null flag (0) hashes
            // differently from both.
            hash = newComerDialog.hashCode();
        } else {
            hash = 0;
        }

        value = this.mobilePhone;
        if (value != null) {
            next = value.hashCode();
        } else {
            next = 0;
        }

        // Appends isNewComerDialog, mobilePhone, phoneType and sex in that order, then one last
        // *31 for userToken. With prefix 0, flag null, mobilePhone null, phoneType 1 and sex 2:
        // (((0 + 0)*31 + 0)*31 + 1)*31 + 2 = 33, then 33*31 = 1023.
        hash = ((((prefix + hash) * 31 + next) * 31 + this.phoneType) * 31 + this.sex) * 31;
        value = this.userToken;
        if (value != null) {
            next = value.hashCode();
        } else {
            next = 0;
        }

        return hash + next;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SmsLoginResultBean) {
                SmsLoginResultBean bean = (SmsLoginResultBean) other;
                // All ten fields must match: strings and the Boolean by null-safe equals, the two
                // ints by ==. Evaluation stops at the first mismatch.
                if (Intrinsics.areEqual((Object) this.accountId, (Object) bean.accountId) && Intrinsics.areEqual((Object) this.accountName, (Object) bean.accountName) && Intrinsics.areEqual((Object) this.address, (Object) bean.address) && Intrinsics.areEqual((Object) this.easePassword, (Object) bean.easePassword) && Intrinsics.areEqual((Object) this.headerUrl, (Object) bean.headerUrl) && Intrinsics.areEqual(this.isNewComerDialog, bean.isNewComerDialog) && Intrinsics.areEqual((Object) this.mobilePhone, (Object) bean.mobilePhone) && this.phoneType == bean.phoneType && this.sex == bean.sex && Intrinsics.areEqual((Object) this.userToken, (Object) bean.userToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
