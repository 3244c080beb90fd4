/*
 * Holds a user's profile as twelve values: eleven strings and an int sex, each with a getter and a
 * setter. Every string setter, the constructor and copy reject null through
 * Intrinsics.checkParameterIsNotNull, so the string fields stay non-null while values come in
 * through these methods. The componentN accessors, copy, the mask-based static copy, toString,
 * hashCode and equals all follow the constructor's parameter order. That order differs from the
 * order in which fields are declared in the class body: isNewComerDialog comes ninth, ahead of
 * mobilePhone, phoneType and userToken.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**用户个人信息的JavaBean*/

public final class PersonalInfoBean implements Serializable {
    @NotNull
    private String accountId;
    @NotNull
    private String accountName;
    /**
     * Stored as a plain int with no range check in the setter or the constructor, so any value
     * passes through unchanged.
     */
    private int sex;
    @NotNull
    private String address;
    @NotNull
    private String easeAccount;
    @NotNull
    private String easePassword;
    @NotNull
    private String emHasReg;
    @NotNull
    private String headerUrl;
    /**
     * Kept as a string rather than a boolean, so it is stored, hashed and compared as text only.
     */
    @NotNull
    private String isNewComerDialog;

    public final void setAccountId(@NotNull String accountId) {
            // The "<set-?>" label names the parameter in the exception thrown when null is passed;
            // the check runs before the assignment, so the old value stays in place.
            Intrinsics.checkParameterIsNotNull(accountId, "<set-?>");
               this.accountId = accountId;
            }

            public final void setAccountName(@NotNull String accountName) {
            Intrinsics.checkParameterIsNotNull(accountName, "<set-?>");
               this.accountName = accountName;
            }

            public final void setAddress(@NotNull String address) {
            Intrinsics.checkParameterIsNotNull(address, "<set-?>");
               this.address = address;
            }

            public final void setEaseAccount(@NotNull String easeAccount) {
            Intrinsics.checkParameterIsNotNull(easeAccount, "<set-?>");
               this.easeAccount = easeAccount;
            }

            public final void setEasePassword(@NotNull String easePassword) {
            Intrinsics.checkParameterIsNotNull(easePassword, "<set-?>");
               this.easePassword = easePassword;
            }

            public final void setEmHasReg(@NotNull String emHasReg) {
            Intrinsics.checkParameterIsNotNull(emHasReg, "<set-?>");
               this.emHasReg = emHasReg;
            }

            public final void setHeaderUrl(@NotNull String headerUrl) {
            Intrinsics.checkParameterIsNotNull(headerUrl, "<set-?>");
               this.headerUrl = headerUrl;
            }

            public final void setMobilePhone(@NotNull String mobilePhone) {
            Intrinsics.checkParameterIsNotNull(mobilePhone, "<set-?>");
               this.mobilePhone = mobilePhone;
            }

            public final void setIsNewComerDialog(@NotNull String isNewComerDialog) {
            Intrinsics.checkParameterIsNotNull(isNewComerDialog, "<set-?>");
               this.isNewComerDialog = isNewComerDialog;
            }

            public final void setPhoneType(@NotNull String phoneType) {
            Intrinsics.checkParameterIsNotNull(phoneType, "<set-?>");
               this.phoneType = phoneType;
            }

            public final void setUserToken(@NotNull String userToken) {
            Intrinsics.checkParameterIsNotNull(userToken, "<set-?>");
               this.userToken = userToken;
            }
    @NotNull
    public final String getAccountId() {
    return this.accountId;
    }

    @NotNull
    public final String getAccountName() {
    return this.accountName;
    }

    @NotNull
    public final String getAddress() {
    return this.address;
    }

    @NotNull
    public final String getEaseAccount() {
    return this.easeAccount;
    }

    @NotNull
    public final String getEasePassword() {
    return this.easePassword;
    }

    @NotNull
    public final String getEmHasReg() {
    return this.emHasReg;
    }

    @NotNull
    public final String getHeaderUrl() {
    return this.headerUrl;
    }

    @NotNull
    public final String getMobilePhone() {
    return this.mobilePhone;
    }

    /**
     * Declared after the getters that read it; position in the class body has no effect, because
     * the constructor assigns every field.
     */
    @NotNull
    private String mobilePhone;
    @NotNull
    private String phoneType;

    @NotNull
    public final String getPhoneType() {
    return this.phoneType;
    }

    public final int getSex() {
    return this.sex;
    }

    /**
     * Unlike the string setters, this one has no null check, because an int cannot be null.
     */
    public final void setSex(int sex) {
           this.sex = sex;
    }

    @NotNull
    private String userToken;

    @NotNull
    public final String getUserToken() {
    return this.userToken;
    }

    @NotNull
    public final String getIsNewComerDialog() {
    return this.isNewComerDialog;
    }

    /**
     * All eleven string checks run before any assignment, so a null argument throws and no partly
     * filled bean is returned.
     */
    public PersonalInfoBean(@NotNull String accountId, @NotNull String accountName, int sex, @NotNull String address, @NotNull String easeAccount, @NotNull String easePassword, @NotNull String emHasReg, @NotNull String headerUrl, @NotNull String isNewComerDialog, @NotNull String mobilePhone, @NotNull String phoneType, @NotNull String userToken) {
        super();
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(accountName, "accountName");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(easeAccount, "easeAccount");
        Intrinsics.checkParameterIsNotNull(easePassword, "easePassword");
        Intrinsics.checkParameterIsNotNull(emHasReg, "emHasReg");
        Intrinsics.checkParameterIsNotNull(headerUrl, "headerUrl");
        Intrinsics.checkParameterIsNotNull(isNewComerDialog, "isNewComerDialog");
        Intrinsics.checkParameterIsNotNull(mobilePhone, "mobilePhone");
        Intrinsics.checkParameterIsNotNull(phoneType, "phoneType");
        Intrinsics.checkParameterIsNotNull(userToken, "userToken");
        this.accountId = accountId;
        this.accountName = accountName;
        this.sex = sex;
        this.address = address;
        this.easeAccount = easeAccount;
        this.easePassword = easePassword;
        this.emHasReg = emHasReg;
        this.headerUrl = headerUrl;
        this.isNewComerDialog = isNewComerDialog;
        this.mobilePhone = mobilePhone;
        this.phoneType = phoneType;
        this.userToken = userToken;
    }
    /**
     * component1 to component12 follow constructor order. Note that component9 is isNewComerDialog
     * and component10 is mobilePhone, which is not the order of the field declarations above.
     */
    @NotNull
    public final String component1() {
    return this.accountId;
    }

    @NotNull
    public final String component2() {
    return this.accountName;
    }

    public final int component3() {
    return this.sex;
    }

    @NotNull
    public final String component4() {
    return this.address;
    }

    @NotNull
    public final String component5() {
    return this.easeAccount;
    }

    @NotNull
    public final String component6() {
    return this.easePassword;
    }

    @NotNull
    public final String component7() {
    return this.emHasReg;
    }

    @NotNull
    public final String component8() {
    return this.headerUrl;
    }

    @NotNull
    public final String component9() {
    return this.isNewComerDialog;
    }

    @NotNull
    public final String component10() {
    return this.mobilePhone;
    }

    @NotNull
    public final String component11() {
    return this.phoneType;
    }

    @NotNull
    public final String component12() {
    return this.userToken;
    }

    /**
     * Repeats the constructor's null checks, so a null string fails here under its own parameter
     * name before the constructor is reached.
     */
    @NotNull
    public final PersonalInfoBean copy(@NotNull String accountId, @NotNull String accountName, int sex, @NotNull String address, @NotNull String easeAccount, @NotNull String easePassword, @NotNull String emHasReg, @NotNull String headerUrl, @NotNull String isNewComerDialog, @NotNull String mobilePhone, @NotNull String phoneType, @NotNull String userToken) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(accountName, "accountName");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(easeAccount, "easeAccount");
        Intrinsics.checkParameterIsNotNull(easePassword, "easePassword");
        Intrinsics.checkParameterIsNotNull(emHasReg, "emHasReg");
        Intrinsics.checkParameterIsNotNull(headerUrl, "headerUrl");
        Intrinsics.checkParameterIsNotNull(isNewComerDialog, "isNewComerDialog");
        Intrinsics.checkParameterIsNotNull(mobilePhone, "mobilePhone");
        Intrinsics.checkParameterIsNotNull(phoneType, "phoneType");
        Intrinsics.checkParameterIsNotNull(userToken, "userToken");
        return new PersonalInfoBean(accountId, accountName, sex, address, easeAccount, easePassword, emHasReg, headerUrl, isNewComerDialog, mobilePhone, phoneType, userToken);
    }

   // Each value whose bit is set in mask is taken from bean instead of the argument.
   public static PersonalInfoBean copy(PersonalInfoBean bean, String accountId, String accountName, int sex, String address, String easeAccount, String easePassword, String emHasReg, String headerUrl, String isNewComerDialog, String mobilePhone, String phoneType, String userToken, int mask, Object marker)  {
      // Bit values double per parameter in constructor order, from 1 for accountId up to 2048 for
      // userToken. Mask 4095 sets all twelve bits and returns a bean equal to the source, while
      // mask 0 uses only the arguments.
      if((mask & 1) != 0) {
         accountId = bean.accountId;
      }

      if((mask & 2) != 0) {
         accountName = bean.accountName;
      }

      // sex is the only int, so this bit only chooses between the argument and bean.sex, with no
      // null check involved either way.
      if((mask & 4) != 0) {
         sex = bean.sex;
      }

      if((mask & 8) != 0) {
         address = bean.address;
      }

      if((mask & 16) != 0) {
         easeAccount = bean.easeAccount;
      }

      if((mask & 32) != 0) {
         easePassword = bean.easePassword;
      }

      if((mask & 64) != 0) {
         emHasReg = bean.emHasReg;
      }

      if((mask & 128) != 0) {
         headerUrl = bean.headerUrl;
      }

      // Bit 256 is isNewComerDialog, the ninth constructor parameter, which puts mobilePhone,
      // phoneType and userToken at 512, 1024 and 2048.
      if((mask & 256) != 0) {
         isNewComerDialog = bean.isNewComerDialog;
      }

      if((mask & 512) != 0) {
         mobilePhone = bean.mobilePhone;
      }

      if((mask & 1024) != 0) {
         phoneType = bean.phoneType;
      }

      if((mask & 2048) != 0) {
         userToken = bean.userToken;
      }

      // An argument whose bit is clear still goes through copy's null checks, so passing null for
      // an unmasked string throws instead of producing a bean with a null field.
      return bean.copy(accountId, accountName, sex, address, easeAccount, easePassword, emHasReg, headerUrl, isNewComerDialog, mobilePhone, phoneType, userToken);
   }

   @Override
   @NotNull
   public String toString() {
      return "PersonalInfoBean(accountId=" + this.accountId + ", accountName=" + this.accountName + ", sex=" + this.sex + ", address=" + this.address + ", easeAccount=" + this.easeAccount + ", easePassword=" + this.easePassword + ", emHasReg=" + this.emHasReg + ", headerUrl=" + this.headerUrl + ", isNewComerDialog=" + this.isNewComerDialog + ", mobilePhone=" + this.mobilePhone + ", phoneType=" + this.phoneType + ", userToken=" + this.userToken + ")";
   }

   @Override
   public int hashCode() {
      // Each string contributes its String.hashCode, or 0 when null, so the result depends only on
      // field contents and not on object identity.
      String value = this.accountId;
      int accountIdHash;
      if(value != null) {
         accountIdHash = value.hashCode();
      } else {
         accountIdHash = 0;
      }

      // sex is read here but folded in third, after accountName, matching the order in which
      // equals compares the fields.
      int sex = this.sex;
      value = this.accountName;
      int accountNameHash;
      if(value != null) {
         accountNameHash = value.hashCode();
      } else {
         accountNameHash = 0;
      }

      value = this.address;
      int addressHash;
      if(value != null) {
         addressHash = value.hashCode();
      } else {
         addressHash = 0;
      }

      value = this.easeAccount;
      int easeAccountHash;
      if(value != null) {
         easeAccountHash = value.hashCode();
      } else {
         easeAccountHash = 0;
      }

      value = this.easePassword;
      int easePasswordHash;
      if(value != null) {
         easePasswordHash = value.hashCode();
      } else {
         easePasswordHash = 0;
      }

      value = this.emHasReg;
      int emHasRegHash;
      if(value != null) {
         emHasRegHash = value.hashCode();
      } else {
         emHasRegHash = 0;
      }

      value = this.headerUrl;
      int headerUrlHash;
      if(value != null) {
         headerUrlHash = value.hashCode();
      } else {
         headerUrlHash = 0;
      }

      value = this.isNewComerDialog;
      int isNewComerDialogHash;
      if(value != null) {
         isNewComerDialogHash = value.hashCode();
      } else {
         isNewComerDialogHash = 0;
      }

      value = this.mobilePhone;
      int mobilePhoneHash;
      if(value != null) {
         mobilePhoneHash = value.hashCode();
      } else {
         mobilePhoneHash = 0;
      }

      value = this.phoneType;
      int phoneTypeHash;
      if(value != null) {
         phoneTypeHash = value.hashCode();
      } else {
         phoneTypeHash = 0;
      }

      value = this.userToken;
      int userTokenHash;
      if(value != null) {
         userTokenHash = value.hashCode();
      } else {
         userTokenHash = 0;
      }

      // Folds the twelve parts left to right with factor 31, so swapping any two fields in this
      // chain changes the hash. Intermediate values overflow and wrap in int arithmetic without
      // error.
      return ((((((((((accountIdHash * 31 + accountNameHash) * 31 + sex) * 31 + addressHash) * 31 + easeAccountHash) * 31 + easePasswordHash) * 31 + emHasRegHash) * 31 + headerUrlHash) * 31 + isNewComerDialogHash) * 31 + mobilePhoneHash) * 31 + phoneTypeHash) * 31 + userTokenHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference short-circuits to true. Any other object must be a PersonalInfoBean
      // whose twelve values all match, with strings compared through Intrinsics.areEqual, which
      // treats two nulls as equal.
      if(this != other) {
         if(other instanceof PersonalInfoBean) {
            PersonalInfoBean bean = (PersonalInfoBean)other;
            // The && chain stops at the first differing value, so the comparison ends as soon as
            // two beans are found to differ.
            if(Intrinsics.areEqual(this.accountId, bean.accountId) && Intrinsics.areEqual(this.accountName, bean.accountName) && this.sex == bean.sex && Intrinsics.areEqual(this.address, bean.address) && Intrinsics.areEqual(this.easeAccount, bean.easeAccount) && Intrinsics.areEqual(this.easePassword, bean.easePassword) && Intrinsics.areEqual(this.emHasReg, bean.emHasReg) && Intrinsics.areEqual(this.headerUrl, bean.headerUrl) && Intrinsics.areEqual(this.isNewComerDialog, bean.isNewComerDialog) && Intrinsics.areEqual(this.mobilePhone, bean.mobilePhone) && Intrinsics.areEqual(this.phoneType, bean.phoneType) && Intrinsics.areEqual(this.userToken, bean.userToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
