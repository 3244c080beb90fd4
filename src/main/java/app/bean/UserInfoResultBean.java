/*
 * Holds a user profile result as a mutable, serializable value object with seven optional strings
 * (score, address, portrait URL, user name, unread count, head_photo, succeed rate) and two plain
 * ints, coins and sex. Each of the nine fields has one setter and two getters that return the same
 * field. The head_photo field is reached through setHeadPhoto and getHeadPhoto1/2. The static copy
 * resolves each of the nine arguments against a bit mask and hands them to the instance copy,
 * which calls the constructor. equals, hashCode and toString all read the nine fields in
 * constructor order, so changing the field list means updating all three.
 */
package app.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoResultBean implements Serializable {
    @Nullable
    private String score;
    @Nullable
    private String address;
    private int coins;
    private int sex;
    @Nullable
    private String userPortraitUrl;
    @Nullable
    private String userName;
    @Nullable
    private String unReadCount;
    @Nullable
    private String head_photo;
    @Nullable
    private String succeedRate;

    /**
     * Takes the nine values in the order that copy, equals, hashCode and toString also use.
     * Nothing is checked, so any string may be null and coins or sex may be any int, including
     * negatives.
     */
    public UserInfoResultBean(@Nullable String score, @Nullable String address, int coins, int sex, @Nullable String userPortraitUrl, @Nullable String userName, @Nullable String unReadCount, @Nullable String head_photo, @Nullable String succeedRate) {
        this.score = score;
        this.address = address;
        this.coins = coins;
        this.sex = sex;
        this.userPortraitUrl = userPortraitUrl;
        this.userName = userName;
        this.unReadCount = unReadCount;
        this.head_photo = head_photo;
        this.succeedRate = succeedRate;
    }

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setScore(@Nullable String score) {
        this.score = score;
    }

    public final void setSucceedRate(@Nullable String succeedRate) {
        this.succeedRate = succeedRate;
    }

    public final void setUnReadCount(@Nullable String unReadCount) {
        this.unReadCount = unReadCount;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    public final void setUserPortraitUrl(@Nullable String userPortraitUrl) {
        this.userPortraitUrl = userPortraitUrl;
    }

    @Nullable
    public final String getAddress2() {
        return this.address;
    }

    public final int getCoins2() {
        return this.coins;
    }

    @Nullable
    public final String getHeadPhoto2() {
        return this.head_photo;
    }

    @Nullable
    public final String getScore2() {
        return this.score;
    }

    public final int getSex2() {
        return this.sex;
    }

    @Nullable
    public final String getSucceedRate2() {
        return this.succeedRate;
    }

    @Nullable
    public final String getUnReadCount2() {
        return this.unReadCount;
    }

    @Nullable
    public final String getUserName2() {
        return this.userName;
    }

    @Nullable
    public final String getUserPortraitUrl2() {
        return this.userPortraitUrl;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final void setHeadPhoto(@Nullable String headPhoto) {
        this.head_photo = headPhoto;
    }

    // Each set bit in mask keeps the bean's own value for that field instead of the given one.
    public static UserInfoResultBean copy(UserInfoResultBean bean, String score, String address, int coins, int sex, String userPortraitUrl,
                                          String userName, String unReadCount, String headPhoto, String succeedRate, int mask, Object marker){
       // Bits 1, 2, 4 through 256 map in order to score, address, coins, sex, userPortraitUrl,
       // userName, unReadCount, headPhoto and succeedRate. For example, mask 12 (4+8) keeps the
       // bean's coins and sex and takes every other value from the arguments. Mask 511, with all
       // nine bits set, returns a copy equal to bean.
       return bean.copy((mask & 1) != 0 ? bean.score : score,
                (mask & 2) != 0 ? bean.address : address,
                (mask & 4) != 0 ? bean.coins : coins,
                (mask & 8) != 0 ? bean.sex : sex,
                (mask & 16) != 0 ? bean.userPortraitUrl : userPortraitUrl,
                (mask & 32) != 0 ? bean.userName : userName,
                (mask & 64) != 0 ? bean.unReadCount : unReadCount,
                (mask & 128) != 0 ? bean.head_photo : headPhoto,
                (mask & 256) != 0 ? bean.succeedRate : succeedRate);
    }

    @NotNull
    public final UserInfoResultBean copy(@Nullable String score,
                                        @Nullable String address,
                                        int coins,
                                        int sex,
                                        @Nullable String userPortraitUrl,
                                        @Nullable String userName,
                                        @Nullable String unReadCount,
                                        @Nullable String headPhoto,
                                        @Nullable String succeedRate) {
        // Creates a separate instance, so later setter calls on either bean leave the other's
        // fields as they were.
        return new UserInfoResultBean(score, address, coins, sex, userPortraitUrl, userName, unReadCount, headPhoto, succeedRate);
    }

    @Nullable
    public final String getScore1() {
        return this.score;
    }

    @Nullable
    public final String getAddress1() {
        return this.address;
    }

    public final int getCoins1() {
        return this.coins;
    }

    public final int getSex1() {
        return this.sex;
    }

    @Nullable
    public final String getUserPortraitUrl1() {
        return this.userPortraitUrl;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof UserInfoResultBean) {
                UserInfoResultBean other = (UserInfoResultBean) o;
                // The ints are compared with == and the strings with the null-safe
                // Intrinsics.areEqual. The chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.score, other.score) && Intrinsics.areEqual(this.address, other.address) && this.coins == other.coins && this.sex == other.sex && Intrinsics.areEqual(this.userPortraitUrl, other.userPortraitUrl) && Intrinsics.areEqual(this.userName, other.userName) && Intrinsics.areEqual(this.unReadCount, other.unReadCount) && Intrinsics.areEqual(this.head_photo, other.head_photo) && Intrinsics.areEqual(this.succeedRate, other.succeedRate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final String getUserName1() {
        return this.userName;
    }

    @Nullable
    public final String getUnReadCount1() {
        return this.unReadCount;
    }

    @Nullable
    public final String getHeadPhoto1() {
        return this.head_photo;
    }

    @Override
    public int hashCode() {
        String value = this.score;
        int succeedRateHash = 0;
        // Starts the 31-multiplier fold from score and address, with a null string contributing 0.
        int result = (value != null ? value.hashCode() : 0) * 31 + (this.address != null ? this.address.hashCode() : 0);
        int coins = this.coins;
        // coins and sex join the fold as their raw int values. For example, score and address both
        // null with coins 5 and sex 1 give (0*31+5)*31+1 = 156 at this point. Later
        // multiplications may overflow and wrap, which a hash code allows.
        int withNumbers = (result * 31 + coins) * 31 + this.sex;
        value = this.userPortraitUrl;
        result = withNumbers * 31 + (value != null ? value.hashCode() : 0);
        value = this.userName;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.unReadCount;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.head_photo;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.succeedRate;
        if (value != null) {
            succeedRateHash = value.hashCode();
        }

        // succeedRateHash keeps its initial 0 when succeedRate is null, matching how the other
        // string fields treat null.
        return result * 31 + succeedRateHash;
    }

    @Nullable
    public final String getSucceedRate1() {
        return this.succeedRate;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists each field under its field name, so head_photo keeps its underscore even though
        // its accessors use HeadPhoto.
        return "UserInfoResultBean(score=" + this.score + ", address=" + this.address + ", coins=" + this.coins + ", sex=" + this.sex + ", userPortraitUrl=" + this.userPortraitUrl + ", userName=" + this.userName + ", unReadCount=" + this.unReadCount + ", head_photo=" + this.head_photo + ", succeedRate=" + this.succeedRate + ")";
    }
}
